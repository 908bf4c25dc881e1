/*
 * Shows one card per scanned return product, each holding a nested list of its barcodes. Every
 * bind builds a fresh ReturnOrderGoodsCodeAdapter for the card. It passes the card's position as
 * the parent index and hands over the delete listener given to this adapter. As a result, delete
 * taps from any nested row reach one listener with both indexes. The card's image, name and spec
 * come from the first barcode entry.
 */
package com.belvito.phonelive.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.ScanAtStoreBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

@SuppressLint("SetTextI18n")
class ScanReturnGoodsAdapter(
    private var deleteListener: ReturnOrderGoodsCodeAdapter.DeleteClickListener,
) :
    BaseQuickAdapter<ScanAtStoreBean, BaseViewHolderEx>(R.layout.item_scan_return_goods) {

    override fun convert(holder: BaseViewHolderEx, item: ScanAtStoreBean) {
        val recyclerViewCode: RecyclerView = holder.getView(R.id.layout_code_container)
        if (item != null) {
            val codeAdapter = ReturnOrderGoodsCodeAdapter(item.list, holder.itemPosition)
            // The nested list cannot scroll vertically, so its rows move only with the outer list.
            recyclerViewCode.layoutManager =
                object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            recyclerViewCode.adapter = codeAdapter
            codeAdapter.setOnDeleteItemClickListener(deleteListener)
            // With codes present, the count shows "x" plus the list size, so three codes give
            // "x3". With none, the count is cleared, the nested adapter is emptied and the list is
            // removed from layout.
            if (!ListUtils.listIsEmpty(item.list)) {
                holder.setText(R.id.tv_goods_num, "x${item.list?.size}")
                codeAdapter.setList(item.list)
                recyclerViewCode.visibility = View.VISIBLE
            } else {
                holder.setText(R.id.tv_goods_num, "")
                codeAdapter.setNewInstance(null)
                recyclerViewCode.visibility = View.GONE
            }
            // getOrNull yields null for an empty or null list, so image, name and spec are then
            // given null.
            ImageUtil.display(
                context,
                item.list?.getOrNull(0)?.specImg,
                holder.getView(R.id.img_goods_thumb),
                false
            )
            holder.setText(R.id.tv_goods_name, item.list?.getOrNull(0)?.productName)
            holder.setText(R.id.tv_goods_spec, item.list?.getOrNull(0)?.specName)
            holder.getView<AppCompatTextView>(R.id.tv_goods_price).visibility = View.GONE
        }
    }

}
