/*
 * Shows one text row per record and resizes the container's rows to the list size in the same way
 * as the other helpers. Each row's text is HTML parsed by Html.fromHtml: a bold orange title with
 * a trailing full-width colon, followed by the note.
 */
package com.belvito.phonelive.helper

import android.text.Html
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.belvito.common.bean.AIRecordDetailBean
import com.belvito.phonelive.R

object AIReportHelper {
    fun reFreshData(
        listData: List<AIRecordDetailBean.JingluobaojianBean>?,
        llReport: LinearLayoutCompat?
    ) {
        // A null or empty list returns early and keeps the previous rows.
        if (listData.isNullOrEmpty()) return
        try {
            llReport?.let { parentView ->
                val currentCount = parentView.childCount
                val expectedCount = listData.size
                if (expectedCount > currentCount) {
                    val viewsToAdd = expectedCount - currentCount
                    for (i in 0 until viewsToAdd) {
                        val viewToAdd = LayoutInflater.from(parentView.context)
                            .inflate(R.layout.item_ai_report, null)
                        parentView.addView(viewToAdd)
                    }
                } else if (expectedCount < currentCount) {
                    // Extra rows are taken from the front; for example, 3 rows and 2 records give
                    // i = 0, which removes the first row.
                    for (i in (currentCount - expectedCount - 1) downTo 0) {
                        parentView.removeView(parentView.getChildAt(i))
                    }
                }
                for (index in 0 until parentView.childCount) {
                    val data = listData[index]
                    val view = parentView.getChildAt(index)
                    val tv_desc = view.findViewById<AppCompatTextView>(R.id.tv_desc)
                    data?.let {
                        // Title and note are inserted without escaping, so any markup they contain
                        // is parsed too; for example, title "A" and note "B" render as a bold
                        // orange "A：" followed by "B".
                        val titleHtml =
                            "<b>" + "<font color=#FF792C>${it.title ?: ""}：</font>" + "</b>"
                        val desc = "${it.note ?: ""}"
                        tv_desc.text = Html.fromHtml("${titleHtml}${desc}")
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
