/*
 * Shows the reasons for cancelling an order, each with a check mark taken from the bean's
 * isSelect. Selecting a reason means changing the beans and then refreshing the list.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.CancelOrderReasonBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class CancelOrderReasonAdapter :
    BaseQuickAdapter<CancelOrderReasonBean, BaseViewHolderEx>(R.layout.item_cancel_order_reason) {

    override fun convert(holder: BaseViewHolderEx, item: CancelOrderReasonBean) {
        item?.let {
            holder.setText(R.id.tv_reason, it.name ?: "")
            // The check mark follows only the bean, so a recycled row shows no stale selection
            // state.
            holder.getView<AppCompatImageView>(R.id.img_check).isSelected = it.isSelect
        }
    }
}
