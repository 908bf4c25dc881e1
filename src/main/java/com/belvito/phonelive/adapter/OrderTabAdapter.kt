/*
 * Binds one order-status tab: its name, a count badge and its selected styling. The selected tab
 * is drawn bold at 16sp with its indicator view selected, and the others are drawn plain at 14sp.
 */
package com.belvito.phonelive.adapter

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OrderTabBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OrderTabAdapter : BaseQuickAdapter<OrderTabBean, BaseViewHolderEx>(R.layout.item_order_tab) {

    override fun convert(holder: BaseViewHolderEx, item: OrderTabBean) {
        item ?: return
        holder.setText(R.id.tv_tab, item.name ?: "")
            .setText(R.id.tv_num, if (NumberUtils.string2Int(item.num ?: "0") > 99) "99+" else item.num ?: "")

        // INVISIBLE rather than GONE keeps the badge's space, so the tab text does not shift when
        // a count appears or disappears.
        if (NumberUtils.string2Int(item.num) > 0) {
            holder.getView<AppCompatTextView>(R.id.tv_num).visibility = View.VISIBLE
        } else {
            holder.getView<AppCompatTextView>(R.id.tv_num).visibility = View.INVISIBLE
        }

        holder.getView<AppCompatTextView>(R.id.tv_tab).isSelected = item.isSelect
        holder.getView<AppCompatTextView>(R.id.tv_tab).textSize = if (item.isSelect) 16f else 14f
        holder.getView<View>(R.id.view).isSelected = item.isSelect
        holder.getView<AppCompatTextView>(R.id.tv_tab).typeface = if (item.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
