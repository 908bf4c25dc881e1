/*
 * Shows each user tag as a row whose title is the tag name.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.UserTagBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class SelectTagAdapter :
    BaseQuickAdapter<UserTagBean, BaseViewHolderEx>(R.layout.item_select_tag) {

    override fun convert(holder: BaseViewHolderEx, item: UserTagBean) {
        val titleTextView = holder.getView<TextView>(R.id.tv_title)
        if (item != null) {
            // A null or empty name is shown as a single space instead, so the title view always
            // gets non-empty text.
            if(!TextUtils.isEmpty(item.name)){
                titleTextView.text = item.name
            }else{
                titleTextView.text = " "
            }
        }
    }
}
