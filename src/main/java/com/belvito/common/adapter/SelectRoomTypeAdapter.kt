/*
 * Shows live SDK options with the return-reason row layout: the option name plus a selection mark
 * that follows isSelect.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.LiveSDKBean
import com.belvito.common.view.BaseViewHolderEx

class SelectRoomTypeAdapter : BaseQuickAdapter<LiveSDKBean, BaseViewHolderEx>(R.layout.item_reason_return) {
    override fun convert(holder: BaseViewHolderEx, item: LiveSDKBean) {
        if (item != null) {
            holder.setText(R.id.tv_description, item.name ?: "")
            holder.setVisible(R.id.img_select, item.isSelect)
        }
    }
}
