/*
 * Binds each shipment product row: thumbnail, name, spec, an "x" count of its SKUs, and a nested
 * vertical list of those SKUs. Each bind builds a new MerchantScanCodeShipCodeAdapter for that
 * row, passing the row's position so delete callbacks report both parent and child index. Without
 * a delete listener, deletions are handled here against the outer data: the SKU is removed, then
 * either the emptied row is dropped or that row alone is refreshed. With a listener, it is
 * forwarded unchanged to each nested adapter and this adapter's data is left untouched.
 */
package com.belvito.common.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.MerchantScanCodeToShipBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class MerchantScanCodeToShipAdapter(
  private var deleteListener: MerchantScanCodeShipCodeAdapter.DeleteClickListener?
) : BaseQuickAdapter<MerchantScanCodeToShipBean, BaseViewHolderEx>(R.layout.item_merchant_scan_ship) {

  override fun convert(holder: BaseViewHolderEx, item: MerchantScanCodeToShipBean) {
    val widgetPageContent = holder.getView<RecyclerView>(R.id.layout_code_container)
    if (item != null) {
      val adapter = MerchantScanCodeShipCodeAdapter(item.concreteSkus, holder.itemPosition)
      widgetPageContent.layoutManager = object : LinearLayoutManager(context,
        VERTICAL,
        false
      ){
        // The nested list never scrolls vertically, so vertical scrolling stays with the outer
        // list.
        override fun canScrollVertically(): Boolean {
          return false
        }
      }
      widgetPageContent.adapter = adapter

      if (deleteListener == null)
      // Indices come from the bind that created the nested adapter, so they are bounds-checked
      // against current data before removing anything.
      adapter.setOnDeleteItemClickListener { bean, parentIndex, itemIndex ->
        if (data.size > parentIndex && (data[parentIndex]?.concreteSkus?.size ?: 0) > itemIndex
          && data[parentIndex]?.concreteSkus?.get(itemIndex) != null) {
          data[parentIndex]?.concreteSkus?.removeAt(itemIndex)
          if (data[parentIndex]?.concreteSkus.isNullOrEmpty()) {
            // A row with no SKUs left is removed and everything is refreshed, because later rows
            // shift; removing row 2 of 5 moves rows 3 and 4 to 2 and 3.
            this@MerchantScanCodeToShipAdapter.data.removeAt(parentIndex)
            this@MerchantScanCodeToShipAdapter.notifyDataSetChanged()
          } else {
            this@MerchantScanCodeToShipAdapter.notifyItemChanged(parentIndex)
          }
        }
      } else {
        adapter.setOnDeleteItemClickListener(deleteListener)
      }

      // Three SKUs give "x3"; an empty or null list clears the label, empties the nested adapter
      // and hides it.
      if (!item.concreteSkus.isNullOrEmpty()) {
        holder.setText(R.id.tv_goods_num, "x" + item.concreteSkus?.size)
        adapter.setList(item.concreteSkus)
        widgetPageContent.visibility = View.VISIBLE
      } else {
        holder.setText(R.id.tv_goods_num, "")
        adapter.setNewInstance(null)
        widgetPageContent.visibility = View.GONE
      }
      ImageUtil.display(context, item.specImg, holder.getView<View>(R.id.img_goods_thumb) as ImageView, false)
      holder.setText(R.id.tv_goods_name, item.productName ?: "")
      holder.setText(R.id.tv_goods_spec, item.specName ?: "")

    }
  }
}
