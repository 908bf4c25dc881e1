/*
 * Fills a recommended product card of a package result using the same layout and the same field
 * rules as MallEvaluateRecommendAdapter, but reads MallEvaluateResultPackageBean.ProductsBean.
 * Changes to one of these binders usually need to be mirrored in the other so the shared layout
 * behaves the same.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuicore.util.NumberUtils
import com.belvito.common.bean.MallEvaluateResultPackageBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.setDrawableText
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MallEvaluateResultRecommendAdapter :
    BaseQuickAdapter<MallEvaluateResultPackageBean.ProductsBean, BaseViewHolderEx>(R.layout.item_mall_evaluate_result_recommend) {

    override fun convert(
        holder: BaseViewHolderEx,
        item: MallEvaluateResultPackageBean.ProductsBean
    ) {
        item?.apply {
            ImageUtil.display(this@MallEvaluateResultRecommendAdapter.context,
                cover_image ?: "",(holder.getView(R.id.img_package) as ImageView),false
            )
            setDrawableText(this@MallEvaluateResultRecommendAdapter.context,
                label_row,(holder.getView(R.id.tv_package_name) as TextView),name ?: "")
            // The discount row is gone when discounts_price is empty or parses to a value <= 0.
            // The pension row follows the same rule for xfyl_money, and the shop row is gone only
            // when shop_name is empty.
            holder.setText(R.id.tv_sale_num, sale_format ?: "")
                .setText(R.id.tv_package_price, renderBalanceText(price ?: "",12f))
                .setText(R.id.tv_love_price, "¥${discounts_price ?: ""}")
                .setText(R.id.tv_shop_name, shop_name ?: "")
                .setText(R.id.tv_pension, "养¥${xfyl_money ?: ""}")
                .setGone(R.id.layout_love_price, discounts_price.isNullOrEmpty() || NumberUtils.string2Double(
                    discounts_price
                ) <= 0)
                .setGone(R.id.tv_shop_name, shop_name.isNullOrEmpty())
                .setGone(R.id.tv_pension, xfyl_money.isNullOrEmpty() || NumberUtils.string2Float(
                    xfyl_money
                ) <= 0)
        }
    }

}
