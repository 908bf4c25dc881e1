/*
 * Renders the answer choices of one exam question as list rows and reports taps on them. Every row
 * in an adapter gets the same layout, picked from the adapter's type string: "1" and "2" use the
 * single/multiple-choice layout, "3" uses the true/false layout, and any other value uses the
 * default layout. Binding a row writes the type into the item and shows the item's isSelected
 * state on the row's views. Taps go to the registered listener along with the parent question's
 * position and the row's position.
 */
package com.belvito.study.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.study.R
import com.belvito.study.bean.ExamDetailBean

/**
 * parentPosition is never changed here and is passed as-is to every click callback.
 */
class StudyTestItemAdapter(type: String? = "", private var parentPosition: Int) :
    BaseDelegateMultiAdapter<ExamDetailBean.ChoicesBean, BaseViewHolderEx>(null) {

    private val TEST_SINGLE_MULTIPLE = 1 // 单选/多选
    private val TEST_TRUE_FALSE = 2// 对错

    /**
     * 0是默认返回的，代表不存在此资源ID即无效数据
     */
    private var DEFAULT = 0
    /**
     * This field stores the constructor argument, and the type delegate reads it, not the
     * parameter.
     */
    private var type: String? = ""
    private var onAnswerClickListener: onAnswerItemClickListener? = null

    init {
        this.type = type
        // getItemType ignores both the data and the position, so every row in one adapter has the
        // same view type.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ExamDetailBean.ChoicesBean>() {
            override fun getItemType(data: List<ExamDetailBean.ChoicesBean>, position: Int): Int {
                return when (this@StudyTestItemAdapter.type) {
                    "1" -> TEST_SINGLE_MULTIPLE
                    "2" -> TEST_SINGLE_MULTIPLE
                    "3" -> TEST_TRUE_FALSE
                    else -> DEFAULT
                }
            }
        })

        // Each type code needs a registered layout before rows are created; code 0 maps to
        // item_study_def.
        getMultiTypeDelegate()?.apply {
            addItemType(DEFAULT, R.layout.item_study_def)
            addItemType(TEST_SINGLE_MULTIPLE, R.layout.item_test_single_multiple)
            addItemType(TEST_TRUE_FALSE, R.layout.item_test_true_false)
        }
    }

    /**
     * Sets the listener that row taps are sent to; passing null stops taps from being reported.
     */
    fun setOnDeleteItemClickListener(listener: onAnswerItemClickListener?) {
        onAnswerClickListener = listener
    }

    interface onAnswerItemClickListener {
        /**
         * childPosition is the tapped row's adapter position, and parentPosition is the value
         * given to the constructor.
         */
        fun onAnswerClickListener(bean: ExamDetailBean.ChoicesBean, parentPosition: Int, childPosition: Int)
    }

    override fun convert(holder: BaseViewHolderEx, item: ExamDetailBean.ChoicesBean) {
        item?.apply {
            // This changes the bound item itself, so every choice that is shown takes the
            // adapter's type string.
            questionType = type
            when (holder.itemViewType) {
                TEST_SINGLE_MULTIPLE -> {
                    holder.setText(R.id.tv_options, choiceQuestionOrder ?: "")
                    holder.setText(R.id.tv_content, content ?: "")
                    holder.setVisible(R.id.img_tag, isSelected)
                    // The option letter, content and root views all mirror the choice's selection
                    // state.
                    holder.getView<AppCompatTextView>(R.id.tv_options).isSelected = isSelected
                    holder.getView<AppCompatTextView>(R.id.tv_content).isSelected = isSelected
                    holder.getView<LinearLayoutCompat>(R.id.layout_root).isSelected = isSelected
                    // For example, a selected choice sets the bar in R.id.view to #1FBD6A, and an
                    // unselected one sets it to #232221.
                    var color: String = if (isSelected) {
                        "#1FBD6A"
                    } else {
                        "#232221"
                    }
                    holder.setBackgroundColor(R.id.view, Color.parseColor(color))
                }

                // True/false rows have no option letter, so only the content, the tag and the root
                // show the selection.
                TEST_TRUE_FALSE -> {
                    holder.setText(R.id.tv_content, content ?: "")
                    holder.setVisible(R.id.img_tag, isSelected)
                    holder.getView<AppCompatTextView>(R.id.tv_content).isSelected = isSelected
                    holder.getView<LinearLayoutCompat>(R.id.layout_root).isSelected = isSelected
                }

                else -> {

                }
            }

            // The listener and holder.itemPosition are read when the tap happens, so a listener
            // set after binding still gets the tap.
            holder.itemView.setOnClickListener {
                onAnswerClickListener?.onAnswerClickListener(this, parentPosition, holder.itemPosition)
            }
        }
    }
}
