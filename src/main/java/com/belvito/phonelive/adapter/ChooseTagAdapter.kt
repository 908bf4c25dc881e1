/*
 * Binds selectable user tags, copying each tag's isSelect flag onto the title's selected state.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.UserTagBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ChooseTagAdapter : BaseQuickAdapter<UserTagBean, BaseViewHolderEx>(R.layout.item_choose_tag) {
    override fun convert(holder: BaseViewHolderEx, item: UserTagBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        if (item != null) {
            if (!TextUtils.isEmpty(item.name)){
                tvTitle.text = item.name
            }else{
                // A null or empty name gets a single space instead of empty text. This branch also
                // overwrites any text left over from a recycled row.
                tvTitle.text = " "
            }
            tvTitle.isSelected = item.isSelect

        }
    }
}
