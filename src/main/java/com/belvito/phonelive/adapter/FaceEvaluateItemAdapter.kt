/*
 * Renders the answer options of one question, with a single layout for all rows chosen by the
 * question type string: "1" and "2" share the selectable layout, "3" uses the text-input layout,
 * and anything else uses the default layout. Selectable rows mirror each option's isSelected flag.
 * Input rows write the trimmed text into the option's shortAnswer and post event 1025 with a
 * boolean saying whether the answer is non-empty. Every row click reports the option,
 * parentPosition and its own position to the listener set through setOnAnswerItemClickListener.
 */
package com.belvito.phonelive.adapter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.belvito.common.bean.FaceEvaluateBean
import com.belvito.common.util.EventBusUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceEvaluateItemAdapter(private var mType: String? = "", private var parentPosition: Int) : BaseDelegateMultiAdapter<FaceEvaluateBean.AnswerBean?, BaseViewHolderEx>() {

    /**
     * View-type ids; each must stay distinct, since each one keys a layout registered in init.
     */
    private var DEFAULT = 0
    private val TEST_SINGLE_MULTIPLE = 1
    private val TEST_INPUT = 2

    private var onAnswerClickListener: onAnswerItemClickListener? = null

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FaceEvaluateBean.AnswerBean?>() {
            override fun getItemType(
                data: List<FaceEvaluateBean.AnswerBean?>,
                position: Int
            ): Int {
                // The type depends only on mType and never on position or data, so every row in
                // one adapter gets the same layout.
                return when (mType) {
                    "1" -> TEST_SINGLE_MULTIPLE
                    "2" -> TEST_SINGLE_MULTIPLE
                    "3" -> TEST_INPUT
                    else -> DEFAULT
                }
            }
        })

        //绑定 layout
        getMultiTypeDelegate()?.let {
            // Every value getItemType can return has a layout registered here.
            it.addItemType(DEFAULT, R.layout.item_study_def)
            it.addItemType(TEST_SINGLE_MULTIPLE, R.layout.item_mall_evaluate_single_multiple)
            it.addItemType(TEST_INPUT, R.layout.item_mall_evaluate_input)
        }
    }

    override fun convert(holder: BaseViewHolderEx, item: FaceEvaluateBean.AnswerBean?) {
        item?.let { it ->
            when (holder.itemViewType) {
                // One flag drives the tag icon's visibility and the selected state of both the
                // text and the root view.
                TEST_SINGLE_MULTIPLE -> {
                    holder.setText(R.id.tv_content, it.name ?: "")
                    holder.setVisible(R.id.img_tag, it.isSelected)
                    holder.getView<AppCompatTextView>(R.id.tv_content).isSelected = it.isSelected
                    holder.getView<LinearLayoutCompat>(R.id.layout_root).isSelected = it.isSelected
                }

                TEST_INPUT -> {
                    val input = holder.getView<AppCompatEditText>(R.id.et_input_content)
                    // The previous watcher is removed before a new one is added on each bind.
                    (input.getTag(R.id.et_input_content) as? TextWatcher)?.let { input.removeTextChangedListener(it) }
                    val watcher = object : TextWatcher {

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // The position is read when the text changes, not when the watcher is
                            // created. Whitespace-only input such as "  " trims to "", is stored
                            // as "" and posts false.
                            val text = s.toString().trim()
                            if (text.isNotEmpty()) {
                                data[holder.itemPosition]?.shortAnswer = text
                            } else {
                                data[holder.itemPosition]?.shortAnswer = ""
                            }
                            val bundle = Bundle()
                            bundle.putBoolean("mall_evaluate_btn_status", (text.isNotEmpty()))
                            EventBusUtil.postEvent(1025, bundle)
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun afterTextChanged(s: Editable?) {

                        }
                    }
                    // The watcher is kept in the tag so the next bind of this recycled view can
                    // remove it; otherwise old watchers would stay attached alongside the new one.
                    input.addTextChangedListener(watcher)
                    input.setTag(R.id.et_input_content, watcher)

                    // The watcher is already attached, so this setText also runs onTextChanged,
                    // which stores the trimmed text and posts once. The lines below then post the
                    // state again from shortAnswer.
                    input.setText(it.shortAnswer ?: "")

                    val bundle = Bundle()
                    bundle.putBoolean("mall_evaluate_btn_status", (it.shortAnswer.isNullOrEmpty().not()))
                    EventBusUtil.postEvent(1025, bundle)
                }
            }

            // The listener is checked at click time, so one set after binding still receives
            // clicks; without one, clicks do nothing.
            holder.itemView.setOnClickListener {
                if (null != onAnswerClickListener) {
                    onAnswerClickListener!!.onAnswerClickListener(item, parentPosition, holder.itemPosition)
                }
            }
        }
    }

    fun setOnAnswerItemClickListener(listener: onAnswerItemClickListener?) {
        onAnswerClickListener = listener
    }

    /**
     * As a fun interface it can be supplied as a lambda.
     */
    fun interface onAnswerItemClickListener {
        fun onAnswerClickListener(bean: FaceEvaluateBean.AnswerBean, parentPosition: Int, childPosition: Int)
    }
}
