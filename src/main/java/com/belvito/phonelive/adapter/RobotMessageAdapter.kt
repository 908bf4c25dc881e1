/*
 * Shows a list of plain strings, one per row, with each string set as the text of the row's
 * message view.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class RobotMessageAdapter :
    BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_robot_message) {

    override fun convert(holder: BaseViewHolderEx, item: String) {
        if (item != null) {
            holder.setText(R.id.tv_message, item)
        }
    }
}
