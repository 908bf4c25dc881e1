/*
 * Binds the options of one evaluation question into a list with three row layouts: option types
 * "1" and "2" share the selectable layout, type "3" uses a free-text input layout, and anything
 * else falls back to item_study_def. The delegate set up in init picks the layout from each bean's
 * type, and convert then fills that layout. Selection rows only show the bean's isSelected state.
 * Input rows write the trimmed text back into the bean's shortAnswer and post event 1025 carrying
 * whether an answer is present.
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
import com.belvito.common.bean.MallEvaluateBean
import com.belvito.common.util.EventBusUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MallEvaluateItemAdapter :
    BaseDelegateMultiAdapter<MallEvaluateBean.ChoicesBean, BaseViewHolderEx>() {

    /**
     * View type ids; they must match both the delegate's return values and the addItemType
     * registrations below, or a row would be inflated with the wrong layout.
     */
    private var DEFAULT: Int = 0
    private val TEST_SINGLE_MULTIPLE: Int = 1
    private val TEST_INPUT: Int = 2

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MallEvaluateBean.ChoicesBean>() {
            override fun getItemType(
                data: List<MallEvaluateBean.ChoicesBean>,
                position: Int
            ): Int {
                // A null bean or an unknown type string, such as "4", maps to DEFAULT, and convert
                // draws nothing for DEFAULT rows.
                val bean: MallEvaluateBean.ChoicesBean? = data[position]
                return when (bean?.type) {
                    "1" -> {
                        TEST_SINGLE_MULTIPLE
                    }
                    "2" -> {
                        TEST_SINGLE_MULTIPLE
                    }
                    "3" -> {
                        TEST_INPUT
                    }
                    else -> DEFAULT
                }
            }
        })

        // Registers a layout for each id returned by getItemType; an id with no registered layout
        // would have no view to inflate.
        getMultiTypeDelegate()?.apply {
            addItemType(DEFAULT, R.layout.item_study_def)
            addItemType(TEST_SINGLE_MULTIPLE, R.layout.item_mall_evaluate_single_multiple)
            addItemType(TEST_INPUT, R.layout.item_mall_evaluate_input)
        }
    }

    override fun convert(holder: BaseViewHolderEx, item: MallEvaluateBean.ChoicesBean) {
        item?.apply {
            type = type
            // convert only reads isSelected here; it is mirrored onto the tag icon visibility, the
            // text view and the root layout, so whatever toggles the bean must rebind the row for
            // the change to show.
            if (holder.itemViewType == TEST_SINGLE_MULTIPLE) {//选择题
                holder.setText(R.id.tv_content, title ?: "")
                    .setVisible(R.id.img_tag, isSelected)
                (holder.getView(R.id.tv_content) as AppCompatTextView).isSelected = isSelected
                (holder.getView(R.id.layout_root) as LinearLayoutCompat).isSelected = isSelected
            } else if (holder.itemViewType == TEST_INPUT) {//输入题
                // The view may be recycled from another position, so any watcher left from a
                // previous bind is found through the view tag.
                val edtInputContent = holder.getView(R.id.et_input_content) as AppCompatEditText
                // The previous watcher is removed before a new one is added on each bind.
                (edtInputContent.getTag(R.id.et_input_content) as? TextWatcher)?.let { edtInputContent.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // True when the trimmed text is non-empty; that value is posted as the
                        // button status.
                        var hasText: Boolean =
                            s.toString().trim().isNotEmpty()
                        if (hasText) {
                            // The position is read when the text changes rather than captured at
                            // bind time, so a recycled view writes into the bean it currently
                            // shows.
                            val position: Int = holder.itemPosition
                            val bean: MallEvaluateBean.ChoicesBean? =
                                this@MallEvaluateItemAdapter.data[position]
                            bean?.shortAnswer = s.toString().trim()
                        } else {
                            val position: Int = holder.itemPosition
                            val bean: MallEvaluateBean.ChoicesBean? =
                                this@MallEvaluateItemAdapter.data[position]
                            bean?.shortAnswer = ""
                        }
                        // Posted on every change: typing "  a" posts true and stores "a", while
                        // clearing the box posts false and stores "".
                        EventBusUtil.postEvent(
                            1025, Bundle().apply {
                                putBoolean("mall_evaluate_btn_status", hasText)
                            })
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                }
                // The watcher is attached before setText, so the setText below triggers it once:
                // shortAnswer is rewritten in trimmed form and an event is posted.
                edtInputContent.addTextChangedListener(watcher)
                // Storing the watcher under the view's own id lets the next bind of this recycled
                // view remove it.
                edtInputContent.setTag(R.id.et_input_content, watcher)
                edtInputContent.setText(shortAnswer ?: "")
                // Posts the status for the bound answer as well, so event 1025 goes out even when
                // setText leaves the text unchanged and no change callback is fired.
                EventBusUtil.postEvent(
                    1025, Bundle().apply {
                        putBoolean(
                            "mall_evaluate_btn_status",
                            shortAnswer.isNullOrEmpty().not()
                        )
                    })
            }
        }
    }

}
