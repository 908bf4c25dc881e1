/*
 * Binds checkout rows, each a product with a nested list of its code entries. Every bind builds a
 * new FactoryOrderGoodsCodeAdapter from the row's cart list and position, and wires the delete
 * listener into it. That delete listener is one instance shared by every row. The nested list is
 * shown only when the row has entries; otherwise it is cleared and hidden.
 */
package com.belvito.phonelive.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.CheckoutGoodsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class CheckoutCounterAdapter(private val deleteListener: FactoryOrderGoodsCodeAdapter.DeleteClickListener) : BaseQuickAdapter<CheckoutGoodsBean.UserOrderItemResListBean, BaseViewHolderEx>(R.layout.item_checkout_counter) {
    override fun convert(holder: BaseViewHolderEx, item: CheckoutGoodsBean.UserOrderItemResListBean) {
        var codeAdapter: FactoryOrderGoodsCodeAdapter?=null
        val rvView = holder.getView<RecyclerView>(R.id.layout_code_container)
        if (item != null) {
            // The holder's position is passed along so the nested adapter knows which outer row
            // its entries belong to.
            codeAdapter = FactoryOrderGoodsCodeAdapter(item.userOrderConcreteItemCartList.toMutableList(), holder.itemPosition)
             // Vertical scrolling is turned off so the nested list does not scroll on its own
             // inside the outer list.
             rvView.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvView.adapter = codeAdapter
            codeAdapter.setOnDeleteItemClickListener(deleteListener)
            if (item.userOrderConcreteItemCartList != null && item.userOrderConcreteItemCartList.size>0) {
                // The count comes from the number of code entries, not from a quantity field:
                // three entries show "x3".
                holder.setText(R.id.tv_goods_num,"x"+item.userOrderConcreteItemCartList.size)
                codeAdapter.setList(item.userOrderConcreteItemCartList)
                rvView.visibility = View.VISIBLE
            } else {
                holder.setText(R.id.tv_goods_num,"")
                // Clearing and hiding the list keeps a recycled row from showing the previous
                // product's codes.
                codeAdapter.setNewInstance(null)
                rvView.visibility = View.GONE
            }
            ImageUtil.display(context,item.specImg,holder.getView<ImageView>(R.id.img_goods_thumb),false)
            holder.setText(R.id.tv_goods_name,item.productName?:"")
            holder.setText(R.id.tv_goods_spec,item.specName?:"")
            holder.setText(R.id.tv_goods_price,item.priceSale?:"")

        }
    }

}
