/*
 * Shows a list of selectable types, each row with its title and a selection mark visible only
 * while isSelect is true.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.CollectionFlowTypeBean
import com.belvito.common.view.BaseViewHolderEx

class CollectionFlowTypeAdapter : BaseQuickAdapter<CollectionFlowTypeBean?, BaseViewHolderEx>(R.layout.item_reason_return) {
    override fun convert(holder: BaseViewHolderEx, item: CollectionFlowTypeBean?) {
        // A null item skips binding and leaves the recycled row's views unchanged.
        item?.let {
            holder.setText(R.id.tv_description, item.title ?: "")
            holder.setVisible(R.id.img_select, item.isSelect)
        }
    }
}
