/*
 * Binds after-sales goods rows with thumbnail, name, spec, bar code and a selection check. A
 * second convert overload handles partial updates: a "select" payload refreshes only the check
 * state, without rebinding the image or texts.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AfterSalesGoodsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ApplyAfterSalesGoodsAdapter : BaseQuickAdapter<AfterSalesGoodsBean,BaseViewHolderEx>(R.layout.item_apply_after_goods) {
    override fun convert(holder: BaseViewHolderEx, item: AfterSalesGoodsBean) {
        item?.apply {
            ImageUtil.display(context, specImg, holder.getView<ImageView>(R.id.img_goods_thumb), false)
            holder.setText(R.id.tv_goods_name, productName ?: "")
            holder.setText(R.id.tv_goods_spec, specName ?: "")
            // A null or empty bar code clears the field instead of showing the bare prefix, and
            // this also wipes any text left over on a recycled row.
            if (barCode.isNullOrEmpty()) {
                holder.setText(R.id.tv_goods_bar, "")
            } else {
                holder.setText(R.id.tv_goods_bar, "商品码：${barCode}")
            }
            holder.getView<AppCompatImageView>(R.id.img_select).isSelected = selected
        }
    }

    /**
     * Only the first payload is examined. Any payload other than the string "select" leaves the
     * row unchanged.
     */
    override fun convert(holder: BaseViewHolderEx, item: AfterSalesGoodsBean, payloads: List<Any>) {
        if(item == null || payloads.isEmpty()) return
        payloads[0].takeIf { it is String && it == "select" }?.also {
            holder.getView<AppCompatImageView>(R.id.img_select).isSelected = item.selected
        }
    }
}
