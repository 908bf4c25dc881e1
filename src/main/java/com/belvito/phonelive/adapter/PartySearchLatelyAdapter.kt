/*
 * Binds each search word to the tv_title text of its item; the adapter adds no click handling
 * itself.
 */
package com.belvito.phonelive.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * 最近搜索：每个搜索词一个标签，点击后按该词重新搜索
 */
class PartySearchLatelyAdapter :
    BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_party_search_lately) {

    override fun convert(holder: BaseViewHolderEx, item: String) {
        holder.getView<TextView>(R.id.tv_title).text = item
    }
}
