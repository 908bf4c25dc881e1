/*
 * Lists the codes of one write-off product, one row per code. A tap on a row's close icon is
 * reported to an optional DeleteClickListener, together with the outer row's position and the
 * tapped row's position.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.WriteOffBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class WriteOffCodeAdapter(data: MutableList<WriteOffBean.UserOrderConcreteListBean>?, private var parentPosition: Int)
    : BaseQuickAdapter<WriteOffBean.UserOrderConcreteListBean, BaseViewHolderEx>(R.layout.item_write_off_code, data) {

    interface DeleteClickListener {
        fun onItemDeleteClick(bean: WriteOffBean.UserOrderConcreteListBean, parentPosition: Int, childPosition: Int)
    }

    private var onDeleteItemClickListener: DeleteClickListener? = null

    fun setOnDeleteItemClickListener(listener: DeleteClickListener?) {
        onDeleteItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolderEx, item: WriteOffBean.UserOrderConcreteListBean) {
        item?.let {
            holder.setText(R.id.tv_goods_code, it.barCode)
            // The listener and the child position are read when the tap happens, so a listener set
            // after binding still gets called. If no listener is set, the tap does nothing.
            holder.getView<AppCompatImageView>(R.id.img_close).setOnClickListener {
                onDeleteItemClickListener?.onItemDeleteClick(item, parentPosition, holder.itemPosition)
            }
        }
    }
}
