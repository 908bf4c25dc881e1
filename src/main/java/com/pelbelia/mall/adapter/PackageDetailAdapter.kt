package com.pelbelia.mall.adapter

import android.content.Context

/**
 * 套餐详情：showText 为 true 时第 0 项是套餐说明文字，其余是详情图片（与商品详情相同的展示）。
 */
class PackageDetailAdapter(context: Context, list: List<String>, showText: Boolean) :
    GoodsDetailAdapter(context, list, showText)
