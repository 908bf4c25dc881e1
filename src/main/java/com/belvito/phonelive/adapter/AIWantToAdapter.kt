/*
 * Binds each AIAutoShareBean.OneBean to an item_ai_want_to row by showing its title and reflecting
 * its isSelect flag in the name view's selected state.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AIAutoShareBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AIWantToAdapter : BaseQuickAdapter<AIAutoShareBean.OneBean, BaseViewHolderEx>(R.layout.item_ai_want_to) {

    override fun convert(holder: BaseViewHolderEx, item: AIAutoShareBean.OneBean) {
        if (item != null) {
            val rowHolder = holder.setText(R.id.tv_name, item.title ?: "")
            val tv_name = rowHolder.getView<AppCompatTextView>(R.id.tv_name)
            // This is set on every bind, true or false, so a recycled row never keeps the previous
            // item's selection.
            tv_name.isSelected = item.isSelect
        }
    }

}
