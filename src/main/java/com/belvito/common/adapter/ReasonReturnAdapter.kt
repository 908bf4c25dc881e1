/*
 * Binds each return-reason entry into a list row with its description, using empty text when the
 * description is null.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.ReasonReturnBean
import com.belvito.common.view.BaseViewHolderEx

class ReasonReturnAdapter : BaseQuickAdapter<ReasonReturnBean, BaseViewHolderEx>(R.layout.item_reason_return) {
    override fun convert(holder: BaseViewHolderEx, item: ReasonReturnBean) {
        if (item != null) {
            holder.setText(R.id.tv_description, item.description ?: "")
            // The mark follows isSelect, so the bean must be updated and the row refreshed to
            // change it.
            holder.setVisible(R.id.img_select, item.isSelect)
        }
    }
}
