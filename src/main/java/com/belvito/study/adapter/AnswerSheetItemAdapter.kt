/*
 * Shows the numbered cells of one question group, each cell selected or not according to its
 * bean's isSelected. The parent position is fixed when the adapter is built. A tap calls the
 * registered onAnswerItemClickListener with the bean, that parent position and the cell's own
 * position. With no listener set, taps do nothing.
 */
package com.belvito.study.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.study.R
import com.belvito.study.bean.ExamDetailBean

class AnswerSheetItemAdapter(private val parentPosition: Int) :
    BaseQuickAdapter<ExamDetailBean.QuestionsBeanX, BaseViewHolderEx>(R.layout.item_answer_sheet_child) {

    private var onAnswerClickListener: onAnswerItemClickListener? = null


    fun setOnDeleteItemClickListener(onAnswerDetailClickListener: onAnswerItemClickListener?) {
        this.onAnswerClickListener = onAnswerDetailClickListener
    }

    override fun convert(holder: BaseViewHolderEx, item: ExamDetailBean.QuestionsBeanX) {
        val tvIndex: AppCompatTextView = holder.getView(R.id.tv_index)
        item?.run {
            tvIndex.text = order ?: ""
            tvIndex.isSelected = isSelected
            // The listener field is read when the tap happens, not at bind time, so setting it
            // after setList still takes effect.
            holder.itemView.setOnClickListener {
                onAnswerClickListener?.onAnswerClickListener(item, parentPosition, holder.itemPosition)
            }
        }
    }

    interface onAnswerItemClickListener {
        fun onAnswerClickListener(bean: ExamDetailBean.QuestionsBeanX, parentPosition: Int, childPosition: Int)
    }
}
