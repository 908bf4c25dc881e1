/*
 * Binds recommended goods cards: a title with a label drawable, an image picked by product type,
 * an optional discount price, sales text, a free-postage tag, a balance-rendered price and an
 * optional "养¥" amount tag. Every optional view is set explicitly to shown or gone on each bind,
 * so a recycled holder never keeps the visibility of the item it showed before.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.FaceRecommendGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceResultRecommendGoodsAdapter : BaseQuickAdapter<FaceRecommendGoodsBean, BaseViewHolderEx>(R.layout.item_face_result_recommend) {
    override fun convert(holder: BaseViewHolderEx, item: FaceRecommendGoodsBean) {
        item?.let {
            setDrawableText(context,item.label_row, holder.getView<TextView>(R.id.tv_title), item.name)
            // Product type "2" uses cover_image and every other type uses thumb.
            if (it.product_type == "2") {
                ImageUtil.display(context, it.cover_image ?: "",holder.getView(R.id.thumb))
            } else {
                ImageUtil.display(context, it.thumb ?: "",holder.getView(R.id.thumb))
            }
            // The discount block shows only for a non-empty value that parses above zero: "9.90"
            // shows "¥9.90", while "0" clears the text and hides the block.
            if (!it.discounts_price.isNullOrEmpty() && NumberUtils.string2Double(it.discounts_price) > 0) {
                holder.setText(R.id.tv_love_price, "¥${item.discounts_price}")
                holder.setGone(R.id.layout_love_price, false)
            } else {
                holder.setText(R.id.tv_love_price, "")
                holder.setGone(R.id.layout_love_price, true)
            }

            holder.setText(R.id.tv_sale_num, it.sale_format ?: "")
                .setGone(
                    R.id.tv_free_postage, item.product_type == "2" || it.postage.isNullOrEmpty() || !(NumberUtils.string2Double(it.postage) > 0)
                )
                .setText(R.id.tv_price, renderBalanceText(it.price ?: "", 12f))

            // An empty value, a zero or negative value and any parsing exception all hide the tag
            // in the same way.
            if (!TextUtils.isEmpty(item.xfyl_money)) {
                try {
                    if (NumberUtils.string2Float(item.xfyl_money) > 0) {
                        holder.setGone(R.id.tv_pension, false)
                        val moneyText: String = String.format("养¥%s", item.xfyl_money)
                        holder.setText(R.id.tv_pension, moneyText)
                    } else {
                        holder.setGone(R.id.tv_pension, true)
                    }
                } catch (e: Exception) {
                    holder.setGone(R.id.tv_pension, true)
                }
            } else {
                holder.setGone(R.id.tv_pension, true)
            }
        }
    }
}
