/*
 * Shows captured strings as a numbered list, each row with a delete icon that passes that row's
 * string to the registered OnItemClickLister. If no listener is set, taps on the icon do nothing.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class CaptureResultAdapter(data:MutableList<String>) : BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_capture_result,data){
    private var listener:OnItemClickLister?=null

    override fun convert(holder: BaseViewHolderEx, bean: String) {

        // Position is zero-based, so the first row reads "1.".
        holder.setText(R.id.tv_index,"${holder.itemPosition+1}.")
        holder.setText(R.id.tv_capture_result,bean)

        holder.getView<AppCompatImageView>(R.id.iv_delete_btn).setOnClickListener {
            listener?.onItemClick(bean)
        }

    }
    /**
     * Passing null clears the listener, so delete taps are ignored from then on.
     */
    fun setOnItemClickLister(listener:OnItemClickLister?){
        this.listener = listener
    }

    interface OnItemClickLister{

        fun onItemClick(code:String)
    }
}
