/*
 * Binds each to-ship product row: thumbnail, name, spec, the number of boxes that carry a pack
 * code, the total number of goods codes across them, and a nested list of the boxes. Every bind
 * builds a new WarehouseToShipBoxAdapter for that nested list. The nested adapter's clicks go back
 * out through ExpandListener with both the row position and the box position. The delete listener
 * given to the constructor is passed straight to each nested adapter.
 */
package com.belvito.factory.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.ToShipBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class WarehouseToShipAdapter(listener: WarehouseToShipBoxAdapter.ItemDeletePackCode?) :
    BaseQuickAdapter<ToShipBean, BaseViewHolderEx>(R.layout.item_warehouse_to_ship) {
    var listener: WarehouseToShipBoxAdapter.ItemDeletePackCode?

    init {
        this.listener = listener
    }

    /**
     * Stays null until setOnExpandListener is called, and until then box clicks do nothing.
     */
    private var onExpandListener: ExpandListener? = null

    fun setOnExpandListener(listener: ExpandListener?) {
        this.onExpandListener = listener
    }

    override fun convert(holder: BaseViewHolderEx, item: ToShipBean) {
        val boxRv = holder.getView<RecyclerView>(R.id.rv_box_code)
        if (item != null) {
            ImageUtil.display(
                context,
                item.spec_img ?: "",
                holder.getView(R.id.img_goods_thumb),
                false
            )
            holder.setText(R.id.tv_title, item.name ?: "")
                .setText(R.id.tv_goods_spec, item.spec_name ?: "")
            // Only boxes with a non-empty packCode are counted; for example, three boxes where one
            // has no pack code show 2.
            var count = 0
            for (boxBean in item.boxList) {
                if (!boxBean?.packCode.isNullOrEmpty()) {
                    count++
                }
            }
            holder.setText(R.id.tv_box_num, count.toString())
                .setText(R.id.tv_box_num_unit, item.unit ?: "")
            if (item.boxList.isNullOrEmpty()) {
                holder.setText(R.id.tv_num, "0")
            } else {
                // The piece total is the sum of goodsCodeList sizes over all boxes, with a null
                // box or list adding 0; boxes holding 2 and 3 codes give 5.
                var number = 0
                for (bean in item.boxList) {
                    number += bean?.goodsCodeList?.size ?: 0
                }
                holder.setText(R.id.tv_num, number.toString())
            }
            holder.setText(R.id.tv_unit, item.goodsUnit ?: "")
            val boxAdapter = WarehouseToShipBoxAdapter(holder.itemPosition)
            // Vertical scrolling is switched off so the nested box list does not scroll on its own
            // inside the outer list.
            boxRv.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            boxRv.adapter = boxAdapter
            if (item.boxList.isNullOrEmpty()) {
                boxAdapter.setNewInstance(null)
            } else {
                boxAdapter.setList(item.boxList)
            }
            boxAdapter.setOnDeleteListener(listener)
            boxAdapter.addChildClickViewIds(R.id.tv_box_num, R.id.img_arrow,R.id.img_close)
            boxAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_box_num, R.id.img_arrow -> {
                        // Expand clicks pass an empty id and are dropped while the nested list
                        // holds no data.
                        if (boxAdapter.data.isNotEmpty()) {
                            onExpandListener?.onItemExpandClick(
                                "",boxAdapter.data[position],holder.itemPosition, position)
                        }
                    }
                    R.id.img_close->{
                        // Delete clicks hand over the whole box list along with childPosition, not
                        // just the clicked box.
                        onExpandListener?.onItemDeletePackCode(boxAdapter.data,holder.itemPosition, position)
                    }

                }
            }
        }
    }

    /**
     * Receives box-level clicks from the nested lists; parentPosition is the product row and
     * childPosition the box within it.
     */
    interface ExpandListener {
        fun onItemExpandClick(id: String, boxBean: ToShipBean.BoxBean?, parentPosition: Int, childPosition: Int)

        fun onItemDeletePackCode(boxBean: MutableList<ToShipBean.BoxBean>?, parentPosition: Int, childPosition: Int)

    }
}
