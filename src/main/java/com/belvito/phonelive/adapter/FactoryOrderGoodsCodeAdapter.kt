/*
 * Binds a list of cart item codes, one row per item, showing the item's bar code next to a close
 * icon. The adapter is built with the index of the parent row that owns this list. A listener set
 * through setOnDeleteItemClickListener receives the item, that parent index and the tapped row's
 * position. The outer screen can use the two indexes to find the entry in a nested list.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.CheckoutGoodsBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryOrderGoodsCodeAdapter(data: MutableList<CheckoutGoodsBean.UserOrderConcreteItemCartListBean>?, private var parentPosition: Int) : BaseQuickAdapter<CheckoutGoodsBean.UserOrderConcreteItemCartListBean, BaseViewHolderEx>(R.layout.item_factory_order_goods_code, data) {

    /**
     * Null until set, so taps before then do nothing.
     */
    private var onDeleteItemClickListener: DeleteClickListener? = null

    fun setOnDeleteItemClickListener(listener: DeleteClickListener?) {
        onDeleteItemClickListener = listener
    }


    override fun convert(holder: BaseViewHolderEx, item: CheckoutGoodsBean.UserOrderConcreteItemCartListBean) {
        if (item == null) {
            return
        }
        holder.setText(R.id.tv_goods_code, item?.barCode)

        val view = holder.getView<AppCompatImageView>(R.id.img_close)

        // The child position is read inside the click handler, at tap time, not captured during
        // binding.
        view.setOnClickListener {
            onDeleteItemClickListener?.onItemDeleteClick(item, parentPosition, holder.itemPosition)
        }
    }


    interface DeleteClickListener {
        fun onItemDeleteClick(bean: CheckoutGoodsBean.UserOrderConcreteItemCartListBean?, parentPosition: Int, childPosition: Int)
    }
}
