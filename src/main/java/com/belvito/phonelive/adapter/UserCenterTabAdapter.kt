/*
 * Binds an order tab row, showing the tab name and copying the item's isSelect flag onto both the
 * label and the view with id view.
 */
package com.belvito.phonelive.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OrderTabBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class UserCenterTabAdapter : BaseQuickAdapter<OrderTabBean, BaseViewHolderEx>(R.layout.item_user_center_tab, null) {

    override fun convert(holder: BaseViewHolderEx, item: OrderTabBean) {
        if (item == null) return
        holder.setText(R.id.tv_tab, item.name ?: "")
        // Selection is set on each bind so a recycled row drops the previous tab's state.
        holder.getView<AppCompatTextView>(R.id.tv_tab).isSelected = item.isSelect
        holder.getView<View>(R.id.view).isSelected = item.isSelect
    }
}
