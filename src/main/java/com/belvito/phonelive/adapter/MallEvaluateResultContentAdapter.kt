/*
 * Shows each string of the list as one line of text in tv_content.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MallEvaluateResultContentAdapter :
    BaseQuickAdapter<String,BaseViewHolderEx>(R.layout.item_mall_evaluate_result_content){

    override fun convert(holder: BaseViewHolderEx, item: String) {
        item?.apply {
            holder.setText(R.id.tv_content,this)
        }
    }

}
