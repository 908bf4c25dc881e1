package com.pelbelia.mall.adapter

import android.content.Context

/**
 * 礼品详情内容：showText 为 true 时第 0 项是富文本内容，其余是详情图片（与商品详情相同的展示）。
 */
class GiftDetailContentAdapter(context: Context, list: List<String>, showText: Boolean) :
    GoodsDetailAdapter(context, list, showText)
