/*
 * Shows the reviewed result of each exam question, using the same nested options layout as the
 * answering list but in read-only detail form. Each bind sets the topic heading, the type label, a
 * correct or wrong icon taken from currentResult, and the analysis text. It then builds a
 * StudyTestDetailItemAdapter for the question's choices and attaches the listener passed to the
 * constructor.
 */
package com.belvito.study.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.common.view.exttext.ExpandableTextView
import com.belvito.study.R
import com.belvito.study.bean.ExamDetailBean

class StudyTestDetailAdapter(private var onAnswerListener: StudyTestDetailItemAdapter.onExpandItemClickListener) : BaseQuickAdapter<ExamDetailBean.QuestionsBeanX, BaseViewHolderEx>(
    R.layout.item_study_test_detail
) {
    override fun convert(holder: BaseViewHolderEx, item: ExamDetailBean.QuestionsBeanX) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_options)
        item?.let {
            val tvAnswerAnalysis = holder.getView<ExpandableTextView>(R.id.tv_answer_analysis)
            // Order is interpolated directly; a null order prints as an empty string.
            holder.setText(R.id.tv_topic, "【题目】${item.order ?: ""}")
            // Reset here because the when below sets a label only for types "1", "2" and "3".
            holder.setText(R.id.tv_type, "")
            if (!item.questionType.isNullOrEmpty()) {
                when (item.questionType) {
                    "1" -> holder.setText(R.id.tv_type, "单选题")
                    "2" -> holder.setText(R.id.tv_type, "多选题")
                    "3" -> holder.setText(R.id.tv_type, "判断题")
                }
            }
            // currentResult alone picks the icon, so a question reads as either correct or wrong
            // with no third state.
            holder.setImageResource(R.id.img_result,if(item.currentResult)R.mipmap.study_icon_correct_detail else R.mipmap.study_icon_error_detail)
            // A null analysis is passed as an empty string, so the expandable view always receives
            // text.
            tvAnswerAnalysis.setContent(item.analysis ?: "")
            val optionsAdapter = StudyTestDetailItemAdapter(item.questionType, holder.itemPosition)
            recyclerView.layoutManager =
                object : LinearLayoutManager(context, VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        // The nested list is not allowed to scroll on its own; its options are
                        // shown within the outer row.
                        return false //禁止滑动
                    }
                }
            recyclerView.adapter = optionsAdapter
            optionsAdapter.setOnDeleteItemClickListener(onAnswerListener)
            // When choices exist they go to the child adapter and the list is shown; otherwise the
            // adapter is emptied and the list is gone.
            if (!item.choices.isNullOrEmpty()) {
                optionsAdapter.setList(item.choices)
                recyclerView.visibility = View.VISIBLE
            } else {
                optionsAdapter.setNewInstance(null)
                recyclerView.visibility = View.GONE
            }
        }
    }

}
