/*
 * Lists the scanned barcodes of one returned product, each with its refund amount and a close
 * button. A tap on close reports the code, the outer row index given at construction and this
 * row's index to a listener set from outside.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.ScanAtStore
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ReturnOrderGoodsCodeAdapter(
    data: MutableList<ScanAtStore>?,
    private var parentPosition: Int
) : BaseQuickAdapter<ScanAtStore, BaseViewHolderEx>(R.layout.item_return_order_goods_code, data) {
    /**
     * Stays null until setOnDeleteItemClickListener is called; while it is null, close taps do
     * nothing.
     */
    private var onDeleteItemClickListener: DeleteClickListener? = null

    fun setOnDeleteItemClickListener(onDeleteItemClickListener: DeleteClickListener?) {
        this.onDeleteItemClickListener = onDeleteItemClickListener
    }

    override fun convert(holder: BaseViewHolderEx, item: ScanAtStore) {
        holder.setText(R.id.tv_goods_code, item.barCode)
        holder.setText(R.id.tv_refund_amount, "¥" + item.refundAmount)
        holder.getView<AppCompatImageView>(R.id.img_close).setOnClickListener {
            // The child position is read from the holder when the tap happens, not when the row is
            // bound.
            onDeleteItemClickListener?.onItemDeleteClick(item, parentPosition, holder.itemPosition)
        }
    }

    interface DeleteClickListener {
        fun onItemDeleteClick(bean: ScanAtStore, parentPosition: Int, childPosition: Int)
    }
}
