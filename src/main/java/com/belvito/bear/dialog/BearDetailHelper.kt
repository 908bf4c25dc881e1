/*
 * Keeps a container's rows in step with a list of reserve record detail entries, inflating rows
 * when the list is longer and removing leading rows when it is shorter, then writing each entry's
 * content into its row. It uses the same row-reuse scheme as the card helper but sets only one
 * text field.
 */
package com.belvito.bear.dialog

import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.belvito.bear.R
import com.belvito.common.bean.bear.BearReserveRecordDetailBean

object BearDetailHelper {
    fun reFreshData(
        dataList: List<BearReserveRecordDetailBean.ContentBean?>?,
        parentView: LinearLayoutCompat?
    ) {
        // A null or empty list removes the old rows and returns early.
        if (dataList.isNullOrEmpty()) {
            parentView?.removeAllViews()
            return
        }
        // Any exception in this block is caught and dropped without logging, leaving the rows as
        // far as the update got.
        try {
            if (parentView != null) {
                // Match the number of child views to the data size, reusing existing ones
                val cCount = parentView.childCount
                val count = dataList.size
                if (count > cCount) {
                    for (i in 0 until count - cCount) {
                        val itemView =
                            LayoutInflater.from(parentView.context).inflate(
                                R.layout.bear_item_detail,
                                null
                            )
                        parentView.addView(itemView)
                    }
                } else {
                    // Removes the first cCount - count rows, highest index first; e.g. 4 rows and
                    // 1 entry removes indices 2, 1 and 0.
                    for (i in (cCount - count - 1) downTo 0) {
                        parentView.removeView(parentView.getChildAt(i))
                    }
                }
                val childCount = parentView.childCount
                for (i in 0..childCount - 1) {
                    val dataBean = dataList.get(i)
                    val view = parentView.getChildAt(i)
                    val tvContent: AppCompatTextView = view.findViewById(R.id.tv_content)
                    // Null entries clear the text the reused row already had.
                    if (dataBean != null) {
                        tvContent.text = dataBean.content ?: ""
                    } else {
                        tvContent.text = ""
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
