/*
 * Binds one horizontal goods row from a HorizontalGoodsBean: image, labelled name, price block,
 * promotion description and event tags, then wires taps to a detail page. convert first picks one
 * of two price layouts from the vip field and decides which price views are gone. It then sets the
 * shared texts, whose visibility the branch has already fixed; tv_original_price is filled in
 * every time but is shown only in the vip branch with a positive discounts_price. Tag rendering
 * and the description background run inside a try that swallows exceptions, so a failure there
 * leaves the rest of the row bound.
 */
package com.belvito.common.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.HorizontalGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.help.PackTagHelper
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.setDrawableText
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.BaseViewHolderEx
import unnamed.corner
import unnamed.gradient
import unnamed.setShape

class HorizontalCommonGoodsAdapter :
    BaseQuickAdapter<HorizontalGoodsBean, BaseViewHolderEx>(R.layout.item_horizontal_common_goods) {
    override fun convert(holder: BaseViewHolderEx, item: HorizontalGoodsBean) {
        val tvDesc = holder.getView<AppCompatTextView>(R.id.tv_desc)
        if (item != null) {
            ImageUtil.display(context, item.image ?: "", holder.getView<ImageView>(R.id.img_package), false)
            setDrawableText(
                context,
                item.label_row,
                holder.getView<TextView>(R.id.tv_package_name),
                item.name ?: ""
            )
            // When vip parses to a positive number, the row becomes discount-aware. For example,
            // discounts_price "9.9" with price "12" shows 9.9 in red with ¥12 as the original
            // price, hides the sales count and shows the love price tag. With discounts_price "0",
            // it shows 12 in dark text, hides the original price and shows sale_format if that is
            // non-empty.
            if (NumberUtils.string2Int(item.vip ?: "") > 0) {
                //vip价格
                holder.setText(
                    R.id.tv_price1,
                    renderBalanceText(
                        if (NumberUtils.string2Float(item.discounts_price.orEmpty()) > 0f) item.discounts_price.orEmpty() else item.price.orEmpty(),
                        12f
                    )
                )
                    .setTextColor(
                        R.id.tv_price1, if (NumberUtils.string2Float(item.discounts_price.orEmpty()) > 0f
                        ) Color.parseColor("#FF2A1D") else Color.parseColor("#232221")
                    )
                    .setTextColor(
                        R.id.tv_unit1, if (NumberUtils.string2Float(item.discounts_price.orEmpty()) > 0f
                        ) Color.parseColor("#FF2A1D") else Color.parseColor("#232221")
                    )
                    .setGone(
                        R.id.tv_original_price, (NumberUtils.string2Float(item.discounts_price.orEmpty()) <= 0f)
                                || item.price.orEmpty().isNullOrEmpty()
                    )
                    .setGone(R.id.tv_love_reduce, true)
                    .setGone(R.id.img_ind, true)
                    .setGone(
                        R.id.tv_sale_num, (NumberUtils.string2Float(item.discounts_price.orEmpty()) > 0f)
                                || item.sale_format.orEmpty().isNullOrEmpty()
                    )
                    .setGone(
                        R.id.tv_love_price_tag,
                        NumberUtils.string2Float(item.discounts_price.orEmpty()) <= 0f
                    )
            } else {
                //普通价格
                holder.setText(R.id.tv_price1, renderBalanceText(item.price ?: "", 12f))
                    .setTextColor(R.id.tv_price1, Color.parseColor("#232221"))
                    .setTextColor(R.id.tv_unit1, Color.parseColor("#232221"))
                    .setGone(R.id.tv_original_price, true)
                    .setGone(
                        R.id.tv_love_reduce,
                        item.discounts_desc.isNullOrEmpty()
                    )
                    .setGone(
                        R.id.img_ind,
                        item.discounts_desc.isNullOrEmpty()
                    )
                    .setGone(R.id.tv_love_price_tag, true)
                    .setGone(
                        R.id.tv_sale_num,
                        !item.discounts_desc.isNullOrEmpty()
                    )
            }
            // These setters run after either branch. They only fill texts for views the branch may
            // have hidden; the description colour falls back to #FC5B01 when event_arr.color is
            // missing or cannot be parsed.
            holder.setText(R.id.tv_original_price, "¥" + (item.price ?: ""))
                .setText(R.id.tv_sale_num, item.sale_format ?: "")
                .setText(R.id.tv_love_reduce, item.discounts_desc ?: "")
                .setGone(R.id.tv_desc, item.event_arr?.title.isNullOrEmpty())
                .setText(R.id.tv_desc, item.event_arr?.title ?: "")
                .setTextColor(R.id.tv_desc, runCatching { Color.parseColor(item.event_arr?.color ?: "#FC5B01") }.getOrDefault(Color.parseColor("#FC5B01")))
                .setVisible(R.id.layout_active, !item.event_label.isNullOrEmpty())
                .setGone(R.id.layout_tag, item.event_label.isNullOrEmpty())

            try {
                PackTagHelper.reFreshData(
                    item.event_label,
                    holder.getView<LinearLayoutCompat>(R.id.layout_active_container)
                )
                item.event_arr?.let {
                    // The background is a left-to-right gradient fading to transparent. The
                    // replace inserts a 33 alpha after the hash, so "#FC5B01" becomes "#33FC5B01";
                    // an empty background_color makes every stop transparent.
                    tvDesc.setShape(
                        corner(2) + gradient(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            if (it.background_color.isNullOrEmpty()) "#00000000"
                            else it.background_color.replace("#", "#33", true),
                            if (it.background_color.isNullOrEmpty()) "#00000000"
                            else it.background_color.replace("#", "#33", true),
                            "#00000000"
                        )
                    )
                }
            } catch (e: Exception) {
            }

            // Taps are dropped while DoubleClickHelper reports a repeat within 500. Routing
            // prefers package_id over goods_id, and an id that is empty or "0" is skipped, so a
            // bean with neither does nothing.
            holder.itemView.setOnClickListener {
                if (DoubleClickHelper.isOnDoubleClick(500)) return@setOnClickListener
                if (item.package_id.isNullOrEmpty().not() && "0" != item.package_id.orEmpty()) {
                    RouteUtil.jumpPackageDetailPage(item.package_id)
                } else if (item.goods_id.isNullOrEmpty().not() && "0" != item.goods_id.orEmpty()) {
                    RouteUtil.forwardGoodsDetail(item.goods_id, 0)
                }
            }

            // The tag area gets its own listener with the same throttling and package-then-goods
            // routing as the whole row.
            holder.getView<LinearLayoutCompat>(R.id.layout_tag).setOnClickListener {
                if (DoubleClickHelper.isOnDoubleClick(500)) return@setOnClickListener
                if (item.package_id.isNullOrEmpty().not() && "0" != item.package_id.orEmpty()) {
                    RouteUtil.jumpPackageDetailPage(item.package_id)
                } else if (item.goods_id.isNullOrEmpty().not() && "0" != item.goods_id.orEmpty()) {
                    RouteUtil.forwardGoodsDetail(item.goods_id, 0)
                }
            }
        }
    }
}
