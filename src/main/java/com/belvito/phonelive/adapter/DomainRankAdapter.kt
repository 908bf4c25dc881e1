/*
 * Binds a ranked goods row: it loads the thumbnail and fills in the title and the sale count, and
 * the sale count is hidden when it is empty. Which prices appear depends on
 * CacheUtil.userDomainStatus, read each time a row is bound. When that value is "1", sphere_price
 * is the sale price and min_price is shown beside it with a strike-through. For any other value,
 * including null, min_price becomes the sale price and the second price is blanked.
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

class DomainRankAdapter: BaseQuickAdapter<DomainGoodsBean, BaseViewHolderEx>(
    R.layout.item_domain_rank_goods) {

    override fun convert(holder: BaseViewHolderEx, item: DomainGoodsBean) {
        item?: return
        ImageUtil.display(context, item.thumb?:"", holder.getView(R.id.img_goods), false)
        holder.setText(R.id.tv_goods_title, item.name?:"")
            .setText(R.id.tv_pay_num, item.sphere_sale_nums?:"")
            .setVisible(R.id.tv_pay_num, !item.sphere_sale_nums.isNullOrEmpty())

        // Both branches write all three price views, so a recycled row never keeps the prices of
        // an earlier item.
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
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
