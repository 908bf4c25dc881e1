/*
 * Binds each recommended product to a row: a tagged title, an image chosen by product type, a
 * discounted or regular price block, sale and seeding counts, and an optional user comment. All
 * the work happens in convert, which sets each block's visibility on every bind so a recycled row
 * does not keep a block shown for an earlier item.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.FaceRecommendGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.setDrawableText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceHomeGoodsAdapter : BaseQuickAdapter<FaceRecommendGoodsBean, BaseViewHolderEx>(
    R.layout.item_face_home_goods
) {
    override fun convert(holder: BaseViewHolderEx, item: FaceRecommendGoodsBean) {
        val tvOriginPrice = holder.getView<AppCompatTextView>(R.id.tv_origin_price)
        item?.apply {
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tag = label_row
            val text = name ?: ""
            setDrawableText(context, tag, tvTitle, text)
            // Products with product_type "2" show cover_image, and every other type, null
            // included, shows thumb; a null URL becomes an empty string.
            if (product_type == "2") {
                ImageUtil.display(
                    context, cover_image ?: "", holder.getView<ImageView>(R.id.thumb)
                )
            } else {
                ImageUtil.display(context, thumb ?: "", holder.getView<ImageView>(R.id.thumb))
            }

            // A discount counts only when it parses above zero, so "0" falls to the regular
            // branch. With discounts_price "59.9" and is_qin "1" the row shows "¥59.9", hides
            // layout_price and shows the struck-through original price; with any other is_qin,
            // layout_price stays visible and the original price is hidden.
            if (!discounts_price.isNullOrEmpty() && NumberUtils.string2Double(discounts_price) > 0) {
                holder.setText(R.id.tv_love_price, "¥$discounts_price")
                    .setGone(R.id.layout_love_price, false)
                    .setGone(R.id.layout_price, is_qin == "1")
                tvOriginPrice.visibility = if (is_qin == "1") View.VISIBLE else View.GONE
            } else {
                tvOriginPrice.visibility = View.GONE
                holder.setText(R.id.tv_love_price, "")
                    .setGone(R.id.layout_love_price, true)
                    .setGone(R.id.layout_price, false)
            }
            tvOriginPrice.text = "原价:¥${price ?: ""}"
            // OR-ing the strike-through flag is idempotent, so rebinding a recycled view leaves it
            // unchanged.
            tvOriginPrice.paintFlags = tvOriginPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)

            // The divider is shown only when both sale_format and seeding_format are non-empty,
            // and the comment block is hidden when seeding is null.
            holder.setText(R.id.tv_price, renderBalanceText(price ?: ""))
                .setText(R.id.tv_plant_grass_num, seeding_format ?: "")
                .setGone(R.id.tv_plant_grass_num, seeding_format.isNullOrEmpty())
                .setText(R.id.tv_sale_num, sale_format ?: "")
                .setGone(
                    R.id.view,
                    sale_format.isNullOrEmpty() or seeding_format.isNullOrEmpty()
                )
                .setGone(R.id.layout_comment, seeding == null)

            holder.apply {
                seeding?.let {
                    ImageUtil.display(context, it.avatar ?: "", getView<ImageView>(R.id.img_avatar))
                    ImageUtil.display(context, it.user_level ?: "", getView<ImageView>(R.id.img_level))
                    // A null or unparsable color falls back to #f747b6, because Color.parseColor
                    // throws IllegalArgumentException on bad input and runCatching turns that into
                    // the default.
                    setText(R.id.tv_nickname, it.user_nicename ?: "")
                        .setTextColor(
                            R.id.tv_nickname,
                            runCatching { Color.parseColor(it.color ?: "#f747b6") }
                                .getOrDefault(Color.parseColor("#f747b6"))
                        )
                        .setText(R.id.tv_comment_content, it.content ?: "")
                }
            }
        }
    }
}
