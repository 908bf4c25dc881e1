/*
 * Shows a list of sections, each with a title and a nested four-column grid of function entries
 * built by FactoryShopHomeItemAdapter. The one click listener passed to the constructor is handed
 * to every nested adapter. Each nested adapter is also given its section's position, so a click
 * reports both the section index and the entry index.
 */
package com.belvito.phonelive.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryShopInfoBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryShopHomeAdapter(private var functionClickListener: FactoryShopHomeItemAdapter.FunctionClickListener) : BaseQuickAdapter<FactoryShopInfoBean.CountsBean, BaseViewHolderEx>(R.layout.item_factory_shop_home, null) {

    override fun convert(holder: BaseViewHolderEx, item: FactoryShopInfoBean.CountsBean) {
        val view = holder.getView<RecyclerView>(R.id.rv_item)
        if (item == null) {
            return
        }
        holder.setText(R.id.tv_title, item?.title)

        // A new inner adapter is created on every bind, seeded with the section's entries and this
        // row's position.
        val adapter = FactoryShopHomeItemAdapter(item?.imageNames, holder.itemPosition)
        // Vertical scrolling is switched off for the inner grid so it does not scroll on its own
        // inside the outer list.
        view.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        view.adapter = adapter

        adapter.setOnFunctionClickListener(functionClickListener)

        // With entries, the list is set and the grid shown; with none, the inner adapter gets a
        // null list and the grid is hidden.
        if (!item.imageNames.isNullOrEmpty()) {
            adapter.setList(item.imageNames)
            view.visibility = View.VISIBLE
        } else {
            adapter.setNewInstance(null)
            view.visibility = View.GONE
        }
    }
}
