/*
 * Binds a list of account card entries to the rows of a container, reusing rows already there and
 * then inflating or removing rows until the counts match. Each non-null entry loads an icon, gives
 * three labels one parsed text color, shows a number and makes the row open the reserve record
 * screen. Color strings go through a helper that falls back to one fixed color.
 */
package com.belvito.bear.dialog

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.belvito.bear.R
import com.belvito.common.bean.bear.BearMyAccountCardBean
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil

object BearCardHelper {
    fun reFreshData(
        dataList: List<BearMyAccountCardBean.ContentBean?>?,
        parentView: LinearLayoutCompat?
    ) {
        // A null or empty list removes the old rows and returns early.
        if (dataList.isNullOrEmpty()) {
            parentView?.removeAllViews()
            return
        }
        try {
            if (parentView != null) {
                // Match the number of child views to the data size, reusing existing ones
                val cCount = parentView.childCount
                val count = dataList.size
                if (count > cCount) {
                    for (i in 0 until count - cCount) {
                        val itemView =
                            LayoutInflater.from(parentView.context).inflate(
                                R.layout.bear_item_card,
                                null
                            )
                        parentView.addView(itemView)
                    }
                } else {
                    // Removes the first cCount - count rows, going from the highest of those
                    // indices down so earlier removals don't shift the ones left to remove; e.g. 5
                    // rows and 2 entries removes indices 2, 1 and 0 and keeps the last two. Equal
                    // counts give an empty range, so nothing is removed.
                    for (i in (cCount - count - 1) downTo 0) {
                        parentView.removeView(parentView.getChildAt(i))
                    }
                }
                val childCount = parentView.childCount
                // The child count now equals dataList.size, so dataList.get(i) stays in range.
                for (i in 0..childCount - 1) {
                    val dataBean = dataList.get(i)
                    val view = parentView.getChildAt(i)
                    val ivLoad: AppCompatImageView = view.findViewById(R.id.img_bg)
                    val tvLastDesc: AppCompatTextView = view.findViewById(R.id.tv_last_desc)
                    val tvNum: AppCompatTextView = view.findViewById(R.id.tv_num)
                    val tvUnit: AppCompatTextView = view.findViewById(R.id.tv_unit)
                    // A null entry leaves the reused row's image, colors, number and click
                    // listener as its previous binding set them.
                    if (dataBean != null) {
                        ImageUtil.display(
                            parentView.context,
                            dataBean.icon,
                            ivLoad
                        )
                        // A malformed color string falls back to the default color.
                        tvLastDesc.setTextColor(parseColorOrDefault(dataBean.color))
                        tvNum.setTextColor(parseColorOrDefault(dataBean.color))
                        tvUnit.setTextColor(parseColorOrDefault(dataBean.color))
                        tvNum.text = dataBean.num ?: "0"
                        view.setOnClickListener {
                            // A click that the helper reports as a double click is dropped before
                            // routing.
                            if (DoubleClickHelper.isOnDoubleClick(800)) {
                                return@setOnClickListener
                            }
                            RouteUtil.startBearReserveRecord()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed; rows already added, removed or bound before
            // the failure stay as they are.
            Log.e("BearCardHelper", "reFreshData failed", e)
        }
    }

    /**
     * A null color uses the default directly; a string that Color.parseColor rejects with
     * IllegalArgumentException is logged and also yields the default.
     */
    private fun parseColorOrDefault(color: String?): Int =
        try {
            Color.parseColor(color ?: "#3B3761")
        } catch (e: IllegalArgumentException) {
            Log.w("BearCardHelper", "Invalid card color: $color", e)
            Color.parseColor("#3B3761")
        }
}
