/*
 * Binds editable outgoing goods rows into a container, reusing row views by index in the same way
 * as the other helpers. Each row shows thumbnail, name, spec and unit, and its box-number field
 * writes the typed text back into outgoingNum of the bean at that index in the caller's mutable
 * list. That list is the state shared with the caller. Delete taps are reported to the
 * ViewClickListener by position, and this helper does not change the list itself, so the positions
 * captured by listeners only update on the next reFreshData call.
 */
package com.belvito.factory.helper

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.factory.OutgoingGoodsBean
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.factory.R

/**
 * The listener may be null, in which case delete taps do nothing.
 */
class SelectOutgoingGoodsHelper(private var onViewClickListener: ViewClickListener?) {
    fun reFreshData(dataList: MutableList<OutgoingGoodsBean?>?, parentView: LinearLayoutCompat?) {
        try {
            val childCount = parentView?.childCount ?: 0
            // A null list counts as 0, so every existing row is removed.
            val size = dataList?.size ?: 0
            if (size > childCount) {
                for (i in 0 until (size - childCount)) {
                    parentView?.addView(
                        LayoutInflater.from(parentView.context)
                            .inflate(R.layout.item_select_outgoing_goods, null)
                    )
                }
            } else {
                // Removes the first childCount - size children, from the highest of those indexes
                // down to 0; for example, 3 rows and 2 beans remove index 0 only.
                for (i in (childCount - size - 1) downTo 0) {
                    parentView?.removeView(parentView.getChildAt(i))
                }
            }
            // The child count now equals the list size, so dataList.get(j) stays in range while
            // binding.
            val childCount1 = parentView?.childCount ?: 0
            for (j in 0 until childCount1) {
                val bean = dataList?.get(j)
                val childView = parentView?.getChildAt(j)
                val img_goods_thumb =
                    childView?.findViewById<RoundedImageView>(R.id.img_goods_thumb)
                val img_delete =
                    childView?.findViewById<AppCompatImageView>(R.id.img_delete)
                val layout_unit =
                    childView?.findViewById<LinearLayoutCompat>(R.id.layout_unit)
                val tv_box_num_unit =
                    childView?.findViewById<AppCompatTextView>(R.id.tv_box_num_unit)
                val tv_title =
                    childView?.findViewById<AppCompatTextView>(R.id.tv_title)
                val tv_goods_spec =
                    childView?.findViewById<AppCompatTextView>(R.id.tv_goods_spec)
                val et_box_num =
                    childView?.findViewById<AppCompatEditText>(R.id.et_box_num)
                bean?.apply {
                    ImageUtil.display(
                        childView?.context,
                        spec_img ?: "",
                        img_goods_thumb,
                        false
                    )
                    tv_title?.text = "${name ?: ""}"
                    tv_goods_spec?.text = "${spec_name ?: ""}"
                    tv_box_num_unit?.text = "${unit ?: ""}"
                    (et_box_num?.getTag(R.id.et_box_num) as? TextWatcher)?.let {
                        et_box_num.removeTextChangedListener(it)
                    }
                    // The previous bind's watcher is stored as a tag keyed by R.id.et_box_num and
                    // removed just above; without that removal, a reused field would also keep
                    // writing through the old watcher's list and index.
                    val boxNumWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Trimmed text is stored when non-empty, and blank text stores an
                            // empty string; for example, " 12 " becomes "12" and "  " becomes "".
                            if (s?.toString()?.trim()?.length!! > 0) {
                                dataList?.get(j)?.outgoingNum = "${s?.toString()?.trim()}"
                            } else {
                                dataList?.get(j)?.outgoingNum = ""
                            }
                        }

                        override fun afterTextChanged(s: Editable) {
                        }

                    }
                    // The watcher is attached before setText, so setText fires it and normalises
                    // outgoingNum: a null value becomes an empty string and surrounding spaces are
                    // trimmed.
                    et_box_num?.addTextChangedListener(boxNumWatcher)
                    et_box_num?.setTag(R.id.et_box_num, boxNumWatcher)
                    et_box_num?.setText("${outgoingNum ?: ""}")
                    img_delete?.setOnClickListener {
                        if (DoubleClickHelper.isOnDoubleClick(800)) {
                            return@setOnClickListener
                        }
                        // Reports the index captured at bind time, which matches the list only
                        // until the list changes and reFreshData runs again.
                        onViewClickListener?.onDeleteGoods(j)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 跟父容器进交互的方法集
     */
    interface ViewClickListener {

        /**
         * 选择商品单位
         */
        fun onChooseGoodsUnit(dataList: MutableList<OutgoingGoodsBean?>)

        /**
         * 删除商品
         */
        fun onDeleteGoods(position: Int)
    }
}
