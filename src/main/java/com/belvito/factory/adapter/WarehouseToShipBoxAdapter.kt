/*
 * Binds each shipping box row in a list: the box code (or a fixed placeholder text when it has
 * none), the count of goods codes with the unit, an arrow showing whether the box is expanded, and
 * the nested goods-code rows, which are visible only while the box is expanded. The nested rows
 * sit in a LinearLayoutCompat that is reused along with the holder, so convert first grows or
 * shrinks its children to match the box's code list and then fills them. Delete taps on a goods
 * code go to the listener set through setOnDeleteListener, along with the constructor's
 * parentPosition so the receiver can find the box in an outer list.
 */
package com.belvito.factory.adapter

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.ToShipBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class WarehouseToShipBoxAdapter(var parentPosition: Int) :
    BaseQuickAdapter<ToShipBean.BoxBean, BaseViewHolderEx>(R.layout.item_warehouse_to_ship_box, null) {

    private var onDeleteListener: ItemDeletePackCode? = null

    fun setOnDeleteListener(deletePackCode: ItemDeletePackCode?) {
        this.onDeleteListener = deletePackCode
    }

    override fun convert(holder: BaseViewHolderEx, item: ToShipBean.BoxBean) {
        val codeContainer = holder.getView<LinearLayoutCompat>(R.id.layout_code_container)
        item?.let {
            // A null or empty packCode falls through to the placeholder text.
            if (!it.packCode.isNullOrEmpty()) {
                holder.setText(R.id.tv_box_code, it.packCode ?: "")
            } else {
                holder.setText(R.id.tv_box_code, "无箱码")
            }
            // For example, 3 goods codes with unit "pcs" give "3pcs", and a null unit gives just
            // "3".
            holder.setText(R.id.tv_box_num, "${it.goodsCodeList.size}${it.unit ?: ""}")
            holder.setGone(R.id.layout_code_container, !it.isExpand)
            holder.setImageResource(
                R.id.img_arrow,
                if (it.isExpand) R.mipmap.icon_factory_arrow_top else R.mipmap.icon_factory_arrow_bottom
            )

            try {
                if (it.goodsCodeList.isNullOrEmpty()) {
                    codeContainer.removeAllViews()
                    // Because let is inline, this return leaves convert entirely; the container is
                    // emptied first so a reused holder keeps no rows from its previous box.
                    return
                }
                val count = codeContainer.childCount
                if (it.goodsCodeList.size > count) {
                    // Inflates only the shortfall: 2 existing rows and 5 codes add 3 new rows.
                    for (i in 0 until it.goodsCodeList.size - count) {
                        codeContainer.addView(
                            LayoutInflater.from(codeContainer.context)
                                .inflate(R.layout.item_warehouse_to_ship_goods_code1, null)
                        )
                    }
                } else {
                    // Removes the surplus from the front: 5 children and 3 codes give i from 1
                    // down to 0, leaving 3 rows; when the counts are equal the range -1 downTo 0
                    // is empty.
                    for (i in count - it.goodsCodeList.size - 1 downTo 0) {
                        codeContainer.removeView(codeContainer.getChildAt(i))
                    }
                }
                // After the resize, childCount equals the list size, so index is valid for
                // goodsCodeList.
                for (index in 0 until codeContainer.childCount) {
                    val goodsData = it.goodsCodeList[index]
                    val root = codeContainer.getChildAt(index)
                    val imgClose = root.findViewById<AppCompatImageView>(R.id.img_close)
                    val tvCode1 = root.findViewById<AppCompatTextView>(R.id.tv_goods_code)
                    goodsData?.run {
                        tvCode1.text = tm_code ?: ""
                    }
                    // The listener is re-attached on every bind, and each row captures its own
                    // index; onDeleteListener is read at tap time, so a listener set after binding
                    // still receives the tap.
                    imgClose.setOnClickListener {
                        onDeleteListener?.onItemDeletePackCode(parentPosition, holder.itemPosition, index)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    interface ItemDeletePackCode {
        fun onItemDeletePackCode(parentPosition: Int, childPosition: Int, position: Int)
    }
}
