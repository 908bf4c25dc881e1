/*
 * Renders the choices of one reviewed question, choosing the layout from the parent question's
 * type rather than from each choice. Rows mark which choice is correct and which one was selected.
 * Every row forwards taps to the registered listener, together with the parent row's position and
 * its own position. The parent adapter builds one of these per question and sets the listener
 * right after construction.
 */
package com.belvito.study.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.study.R
import com.belvito.study.bean.ExamDetailBean

/**
 * type and parentPosition are fixed for the adapter's lifetime, so all rows share one view type
 * and one parent position.
 */
class StudyTestDetailItemAdapter(private var type: String? = "", private var parentPosition:Int) :
    BaseDelegateMultiAdapter<ExamDetailBean.ChoicesBean, BaseViewHolderEx>() {

    private var DEFAULT = 0
    private val TEST_SINGLE_MULTIPLE = 1
    private val TEST_TRUE_FALSE = 2

    init {
        setMultiTypeDelegate(
            object : BaseMultiTypeDelegate<ExamDetailBean.ChoicesBean>() {
                // Both position and data are ignored. Types "1" and "2" give TEST_SINGLE_MULTIPLE,
                // "3" gives TEST_TRUE_FALSE, and anything else, including the empty default or
                // null, gives DEFAULT.
                override fun getItemType(data: List<ExamDetailBean.ChoicesBean>, position: Int): Int {
                    when (type) {
                        "1" -> {
                            return TEST_SINGLE_MULTIPLE
                        }
                        "2" -> {
                            return TEST_SINGLE_MULTIPLE
                        }
                        "3" -> {
                            return TEST_TRUE_FALSE
                        }
                    }
                    return DEFAULT
                }
            })
        getMultiTypeDelegate()?.addItemType(DEFAULT, R.layout.item_study_def)
        getMultiTypeDelegate()?.addItemType(TEST_SINGLE_MULTIPLE, R.layout.item_test_single_multiple_detail)
        getMultiTypeDelegate()?.addItemType(TEST_TRUE_FALSE, R.layout.item_test_true_false_detail)
    }

    override fun convert(
        holder: BaseViewHolderEx,
        item: ExamDetailBean.ChoicesBean
    ) {
        when (holder.itemViewType) {
            TEST_SINGLE_MULTIPLE -> {
                item?.let {
                    // Only this layout shows choiceQuestionOrder; true/false rows show the content
                    // alone.
                    holder.setText(R.id.tv_options, item.choiceQuestionOrder ?: "")
                    holder.setText(R.id.tv_content, item.content ?: "")
                    // setVisible switches between visible and invisible, so both tags keep their
                    // space whether or not a choice is correct or selected.
                    holder.setVisible(R.id.tv_tag,item.isCorrect)
                    holder.setVisible(R.id.img_tag,item.isSelected)
                }

            }
            TEST_TRUE_FALSE -> {
                item?.let {
                    holder.setText(R.id.tv_content, item.content ?: "")
                    holder.setVisible(R.id.tv_tag,item.isCorrect)
                    holder.setVisible(R.id.img_tag,item.isSelected)
                }
            }
        }
        // The click handler is set for every view type, DEFAULT rows included; with no listener
        // registered, the safe call makes taps do nothing.
        item?.let {
            holder.itemView.setOnClickListener {
                // holder.itemPosition is read when the tap happens, not when the row is bound.
                onAnswerClickListener?.onAnswerClickListener(item,parentPosition,holder.itemPosition)
            }
        }
    }

    interface onExpandItemClickListener {
        fun onAnswerClickListener(bean: ExamDetailBean.ChoicesBean, parentPosition: Int, childPosition: Int)
    }



    private var onAnswerClickListener: onExpandItemClickListener? = null

    /**
     * Replaces any earlier listener; passing null stops click reporting.
     */
    fun setOnDeleteItemClickListener(listener: onExpandItemClickListener?) {
        onAnswerClickListener = listener
    }
}
