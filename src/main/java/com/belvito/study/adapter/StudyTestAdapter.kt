/*
 * Shows exam questions in a list where each row holds its own nested options list. On every bind
 * the row sets its number, the total count, a type label and a time marker. It then builds a fresh
 * StudyTestItemAdapter for that question, wires in the answer listener passed to the constructor,
 * and fills it with the question's choices. The counter and mock values are read at bind time, so
 * their setters only affect rows bound afterwards.
 */
package com.belvito.study.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.study.R
import com.belvito.study.bean.ExamDetailBean

class StudyTestAdapter(private var onAnswerListener: StudyTestItemAdapter.onAnswerItemClickListener) : BaseQuickAdapter<ExamDetailBean.QuestionsBeanX, BaseViewHolderEx>(
    R.layout.item_study_test
) {

    /**
     * Shown after the row number as "/" followed by this value; it stays empty until
     * setQuestionCount runs, so rows bound before that show just "/".
     */
    private var questionCount = ""
    private var isMock = true

    fun setQuestionCount(questionCount: String) {
        this.questionCount = questionCount
    }

    fun setIsMock(isMock: Boolean) {
        this.isMock = isMock
    }

    override fun convert(holder: BaseViewHolderEx, item: ExamDetailBean.QuestionsBeanX) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_options)
        item?.let {
            holder.setText(R.id.tv_index, item.order ?: "")
            // For example, order "3" with questionCount "10" shows "3" and "/10".
            holder.setText(R.id.tv_counter, "/$questionCount")
            holder.setVisible(R.id.tv_unlimited_time, isMock)
            // tv_type is cleared first, so unknown question types show no label instead of the
            // previous row's label.
            holder.setText(R.id.tv_type, "")
            if (!item.questionType.isNullOrEmpty()) {
                when (item.questionType) {
                    "1" -> holder.setText(R.id.tv_type, "单选题")
                    "2" -> holder.setText(R.id.tv_type, "多选题")
                    "3" -> holder.setText(R.id.tv_type, "判断题")
                }
            }
            // A new child adapter is made on each bind, so the question type and row position it
            // receives match the current item when a view is recycled.
            val optionsAdapter = StudyTestItemAdapter(item.questionType, holder.itemPosition)
            recyclerView.layoutManager =
                object : LinearLayoutManager(context, VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        // Returning false keeps the nested options list from scrolling by itself
                        // inside the row.
                        return false //禁止滑动
                    }
                }
            recyclerView.adapter = optionsAdapter
            optionsAdapter.setOnDeleteItemClickListener(onAnswerListener)
            if (!item.choices.isNullOrEmpty()) {
                optionsAdapter.setList(item.choices)
                recyclerView.visibility = View.VISIBLE
            } else {
                // Emptying the child adapter keeps a recycled row from showing another question's
                // options, and hiding the list leaves no space for it.
                optionsAdapter.setNewInstance(null)
                recyclerView.visibility = View.GONE
            }
        }
    }

}
