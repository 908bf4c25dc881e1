/*
 * Binds a goods row in a sales ranking list. The thumbnail, title, sale count and price logic
 * match DomainRankAdapter, and a rank badge is then chosen from the row's position. The price
 * branch reads CacheUtil.userDomainStatus at bind time, so rows bound before and after that value
 * changes can differ until they are bound again.
 */
package com.belvito.phonelive.adapter

import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.DomainGoodsBean
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class DomainRankSaleAdapter: BaseQuickAdapter<DomainGoodsBean, BaseViewHolderEx>(
    R.layout.item_domain_rank_sale_goods) {

    override fun convert(holder: BaseViewHolderEx, item: DomainGoodsBean) {
        item?: return
        ImageUtil.display(context, item.thumb?:"", holder.getView(R.id.img_goods), false)
        holder.setText(R.id.tv_goods_title, item.name?:"")
            .setText(R.id.tv_pay_num, item.sphere_sale_nums?:"")
            .setVisible(R.id.tv_pay_num, !item.sphere_sale_nums.isNullOrEmpty())

        if ("1" == CacheUtil.userDomainStatus) {
            holder.setText(R.id.tv_sale_price, "¥" + (item.sphere_price?:""))
                .setText(R.id.tv_origin_price, "¥" + (item.min_price?:""))
                .setVisible(R.id.tv_origin_price_title, !item.min_price.isNullOrEmpty())
        } else {
            holder.setText(R.id.tv_sale_price, "¥" + (item.min_price?:""))
                .setText(R.id.tv_origin_price, "")
                .setVisible(R.id.tv_origin_price_title, false)
        }
        holder.getView<AppCompatTextView>(R.id.tv_origin_price).apply {
            // OR adds the strike-through bit and keeps the view's other paint flags, so repeating
            // it on every bind leaves the result unchanged.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Only the first three positions get a medal icon; for example, position 2 shows
        // icon_top_three. The else branch sets a transparent drawable, so a recycled view reused
        // at position 5 drops its old badge.
        when(holder.itemPosition) {
            0 -> holder.setImageResource(R.id.img_ranking, R.mipmap.icon_top_one)
            1 -> holder.setImageResource(R.id.img_ranking, R.mipmap.icon_top_two)
            2 -> holder.setImageResource(R.id.img_ranking, R.mipmap.icon_top_three)
            else ->holder.setImageResource(R.id.img_ranking, R.drawable.transparent)
        }
    }
}
