/*
 * Shows each user tag as a single text label.
 */
package com.belvito.common.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.UserTagBean
import com.belvito.common.view.BaseViewHolderEx

class FateUserTagAdapter : BaseQuickAdapter<UserTagBean, BaseViewHolderEx>(R.layout.item_fate_user_tag) {
    override fun convert(holder: BaseViewHolderEx, item: UserTagBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        item?.let {
            // Null and empty names both fall to the single-space branch, and the text is set on
            // every bind, so a recycled row never keeps an old tag.
            if (!TextUtils.isEmpty(item.name)) {
                tvTitle.text = item.name
            }else{
                tvTitle.text = " "
            }

        }

    }
}
