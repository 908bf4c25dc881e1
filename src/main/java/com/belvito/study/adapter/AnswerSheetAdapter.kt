/*
 * Renders an answer sheet as a list of question groups. Each row shows its title above a
 * six-column grid of AnswerSheetItemAdapter cells. The click listener given to the constructor is
 * passed to every nested adapter, which reports the tapped cell along with this row's position. A
 * group with no questions hides its grid.
 */
package com.belvito.study.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.study.R
import com.belvito.study.bean.ExamDetailBean

class AnswerSheetAdapter(private val onAnswerListener: AnswerSheetItemAdapter.onAnswerItemClickListener) :
    BaseQuickAdapter<ExamDetailBean.QuestionsBean, BaseViewHolderEx>(R.layout.item_answer_sheet) {
    override fun convert(holder: BaseViewHolderEx, item: ExamDetailBean.QuestionsBean) {
        val rvList: RecyclerView = holder.getView(R.id.rv_options)
        item?.let { it ->
            holder.setText(R.id.tv_title, it.questionDes)
            // A new child adapter is built on every bind, fixing the current holder.itemPosition
            // as the parent index that its clicks report.
            val answerSheetAdapter = AnswerSheetItemAdapter(holder.itemPosition)
            // Turning off vertical scrolling keeps the inner grid from scrolling inside the outer
            // list, so all rows of six cells stack within the item.
            val gridLayoutManager: GridLayoutManager = object : GridLayoutManager(context, 6) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvList.layoutManager = gridLayoutManager
            rvList.adapter = answerSheetAdapter
            answerSheetAdapter.setOnDeleteItemClickListener(onAnswerListener)
            if (!it.questions.isNullOrEmpty()) {
                answerSheetAdapter.setList(it.questions)
                rvList.visibility = View.VISIBLE
            } else {
                // Clears the child data so a recycled row's hidden grid no longer holds the
                // previous group's cells.
                answerSheetAdapter.setNewInstance(null)
                rvList.visibility = View.GONE
            }
        }
    }


}
