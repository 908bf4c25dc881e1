/*
 * Binds one write-off product row: thumbnail, name, spec, the quantity as "/N", the count of
 * codes, and a nested list of the row's codes below it. Each bind builds a new WriteOffCodeAdapter
 * for that row and hands it the delete listener given to this adapter, so delete taps from every
 * row's codes reach one callback.
 */
package com.belvito.phonelive.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.WriteOffBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class WriteOffAdapter(private var deleteListener: WriteOffCodeAdapter.DeleteClickListener) :
    BaseQuickAdapter<WriteOffBean, BaseViewHolderEx>(R.layout.item_write_off) {

    override fun convert(holder: BaseViewHolderEx, item: WriteOffBean) {
        val codeRv: RecyclerView = holder.getView(R.id.layout_code_container)
        item?.let {
            ImageUtil.display(context, it.specImg, holder.getView<ImageView>(R.id.img_goods_thumb),false)
            holder.setText(R.id.tv_goods_name, it.productName)
            holder.setText(R.id.tv_goods_spec, it.specName)
            holder.setText(R.id.tv_goods_counter, "/${it.quantity}")
            // The row's position is fixed into the nested adapter at bind time and comes back as
            // parentPosition in the delete callback.
            val codeAdapter = WriteOffCodeAdapter(it.userOrderConcreteList, holder.itemPosition)
            // Nested code list; scrolling is left to the outer list
            codeRv.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            codeRv.adapter = codeAdapter
            codeAdapter.setOnDeleteItemClickListener(deleteListener)
            // With two codes and a quantity of 5, the row reads "2" and "/5". An empty list shows
            // "0", clears the nested adapter and hides it.
            if (it.userOrderConcreteList.isNotEmpty()) {
                holder.setText(R.id.tv_goods_num, "${it.userOrderConcreteList.size}")
                codeAdapter.setList(it.userOrderConcreteList!!)
                codeRv.visibility = View.VISIBLE
            } else {
                holder.setText(R.id.tv_goods_num, "0")
                codeAdapter.setNewInstance(null)
                codeRv.visibility = View.GONE
            }
        }
    }
}
