/*
 * Binds one recommended goods item into a row with thumbnail, labelled name, price block, sales or
 * collection count, event tag and a top-three ranking badge. The collect flag set on the adapter
 * picks the count text and its icon. Each item's vip value picks between a discount-price layout
 * and a plain-price layout. Both branches set the same group of views, so a recycled row keeps
 * nothing from the item it showed before.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.UserRecommendGoodsBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.help.PackTagHelper
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.setDrawableText
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

import unnamed.corner
import unnamed.gradient
import unnamed.setShape

class UserCenterGoodsAdapter : BaseQuickAdapter<UserRecommendGoodsBean.GoodsBean, BaseViewHolderEx>(R.layout.item_user_center_goods, null) {

    private var mType = 1

    /**
     * When true, rows show the collection count with a collection icon instead of the sales count
     * with a hot icon; convert reads it on each bind, so rows already bound keep the old look
     * until they are rebound.
     */
    private var mIsCollect = false

    fun setType(type: Int) {
        this.mType = type
    }

    fun isCollect(isCollect: Boolean) {
        this.mIsCollect = isCollect
    }

    override fun convert(holder: BaseViewHolderEx, item: UserRecommendGoodsBean.GoodsBean) {
        val tvDesc = holder.getView<AppCompatTextView>(R.id.tv_desc)
        if (item == null) return
        // The icon is set again on every bind because holders are reused across items.
        if (mIsCollect) {
            holder.getView<AppCompatTextView>(R.id.tv_pay_num).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_collection), null, null, null)
        } else {
            holder.getView<AppCompatTextView>(R.id.tv_pay_num).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_hot), null, null, null)
        }
        holder.getView<AppCompatTextView>(R.id.tv_pay_num).compoundDrawablePadding = SizeUtils.dp2px(2f)

        ImageUtil.display(context, item.thumb ?: "", holder.getView(R.id.img_thumb), false)
        setDrawableText(
            context, item.label_row, holder.getView<TextView>(R.id.tv_content),
            item.name ?: ""
        )
        if (mIsCollect)
            holder.setText(R.id.tv_pay_num, item.collect_format ?: "")
        else
            holder.setText(R.id.tv_pay_num, item.sale_format ?: "")
        // A positive vip value selects the discount layout: when discounts_price parses above zero
        // it is shown in the highlight colour, the original price and price tag become visible and
        // the count is hidden; for example price 19.9 with discounts_price 9.9 shows 9.9 plus the
        // original 19.9.
        if (NumberUtils.string2Int(item.vip ?: "") > 0) {
            val price = if (NumberUtils.string2Float(item.discounts_price ?: "") > 0)
                item.discounts_price ?: ""
            else
                item.price ?: ""
            holder.setText(R.id.tv_price1, price.renderBalanceText(12f))
                .setTextColor(
                    R.id.tv_price1,
                    if (NumberUtils.string2Float(item.discounts_price ?: "") > 0) Color.parseColor("#FF2A1D") else Color.parseColor(
                        "#232221"
                    )
                )
                .setTextColor(
                    R.id.tv_unit1,
                    if (NumberUtils.string2Float(item.discounts_price ?: "") > 0) Color.parseColor("#FF2A1D") else Color.parseColor(
                        "#232221"
                    )
                )
                .setGone(R.id.tv_original_price, NumberUtils.string2Float(item.discounts_price ?: "") <= 0f || item.price.isNullOrEmpty())
                .setGone(R.id.tv_love_reduce, true)
                .setGone(R.id.img_ind, true)
                .setGone(R.id.tv_love_price_tag, NumberUtils.string2Float(item.discounts_price ?: "") <= 0f)
            // The count stays hidden whenever a discount price is shown, even if its text is
            // present.
            if (mIsCollect) {
                holder.setGone(R.id.tv_pay_num, NumberUtils.string2Float(item.discounts_price ?: "") > 0f || item.collect_format.isNullOrEmpty())
            } else {
                holder.setGone(R.id.tv_pay_num, NumberUtils.string2Float(item.discounts_price ?: "") > 0f || item.sale_format.isNullOrEmpty())
            }
        } else {
            // Items that are not vip always show the plain price in the default colour; the
            // discount description and its indicator appear only when discounts_desc is non-empty.
            holder.setText(R.id.tv_price1, (item.price ?: "").renderBalanceText(12f))
                .setTextColor(R.id.tv_price1, Color.parseColor("#232221"))
                .setTextColor(R.id.tv_unit1, Color.parseColor("#232221"))
                .setGone(R.id.tv_original_price, true)
                .setGone(R.id.tv_love_reduce, item.discounts_desc.isNullOrEmpty())
                .setGone(R.id.img_ind, item.discounts_desc.isNullOrEmpty())
                .setGone(R.id.tv_love_price_tag, true)

            if (mIsCollect) {
                holder.setGone(R.id.tv_pay_num, item.collect_format.isNullOrEmpty())
            } else {
                holder.setGone(R.id.tv_pay_num, item.sale_format.isNullOrEmpty())
            }
        }

        // The original price and description texts are filled for every item; whether they show
        // was decided in the branches above.
        holder.setText(R.id.tv_original_price, "¥${item.price ?: ""}")
            .setText(R.id.tv_love_reduce, item.discounts_desc ?: "")
            .setGone(R.id.tv_desc, item.event_arr?.title.isNullOrEmpty())
            .setText(R.id.tv_desc, item.event_arr?.title ?: "")
            .setTextColor(R.id.tv_desc, runCatching { Color.parseColor(item.event_arr?.color ?: "#FC5B01") }.getOrDefault(Color.parseColor("#FC5B01")))
            .setVisible(R.id.layout_active, !item.event_label.isNullOrEmpty())
            .setGone(R.id.layout_tag, item.event_label.isNullOrEmpty())

        // An exception from the tag refresh or the shape setup is swallowed so the rest of the row
        // still binds; after such a failure the shape is not applied.
        try {
            PackTagHelper.reFreshData(item.event_label, holder.getView<LinearLayoutCompat>(R.id.layout_active_container))
            val eventArr = item.event_arr
            // A background of #FC5B01 becomes #33FC5B01; an empty or null value gives a fully
            // transparent colour.
            if (eventArr != null)
                // background colour with a 0x33 alpha prefix
                tvDesc.setShape(
                    corner(2) + gradient(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        eventArr.background_color.let { if (it.isNullOrEmpty()) "#00000000" else it.replace("#", "#33", true) },
                        eventArr.background_color.let { if (it.isNullOrEmpty()) "#00000000" else it.replace("#", "#33", true) },
                        "#00000000"
                    )
                )
        } catch (e: Exception) {
        }

        // The badge depends only on adapter position: the first three rows get their own icons,
        // and the rest get a transparent image that clears any badge left on a recycled holder.
        when (holder.itemPosition) {
            0 -> holder.setImageResource(R.id.img_ranking, R.mipmap.icon_top_one)
            1 -> holder.setImageResource(R.id.img_ranking, R.mipmap.icon_top_two)
            2 -> holder.setImageResource(R.id.img_ranking, R.mipmap.icon_top_three)
            else -> holder.setImageResource(R.id.img_ranking, R.drawable.transparent)
        }
    }
}
