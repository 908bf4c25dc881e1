/*
 * Syncs a LinearLayoutCompat's rows with a list of state descriptions and reuses existing row
 * views. Callers pass in the container each time, and the object keeps no state between calls. The
 * child count is first grown or shrunk to the list size. Each row then gets its texts, a
 * state-based dot and background, and a click handler that reports the item's status.
 */
package com.belvito.phonelive.fragment

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.belvito.common.bean.FaceResultBaseBean
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.TextViewUtil
import com.belvito.phonelive.R

object FaceResultDescHelper {
    /**
     * The callback receives the clicked item's status, or an empty string when it is null.
     */
    interface DescItemClickListener {
        fun onItemClick(status: String)
    }

    /**
     * 初始化数据
     */
    fun reFreshData(
        dataList:List<FaceResultBaseBean.SynthesizeStateDescBean>?,
        parentView:LinearLayoutCompat?,
        listener:DescItemClickListener?) {
        // A null or empty list returns before touching the container, so the previous rows stay
        // visible.
        if (dataList.isNullOrEmpty()){
      return
    }
    // Any exception is swallowed, so a failure midway can leave some rows updated and others
    // stale.
    try {
      parentView?.run {
        val currentCount = childCount
        val size = dataList.size
        // With 3 existing rows and 5 items, 2 rows are inflated and appended.
        if (size > currentCount) {
          // 添加缺失子view
          val viewsToAdd = size - currentCount
          for (i in 0 until viewsToAdd) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_face_result_desc, null)
            addView(view)
          }
        } else {
          // 移除多余的子view
          val lastIndexToRemove = currentCount - size - 1
          for (i in lastIndexToRemove downTo 0) {
            val childAt = getChildAt(i)
            removeView(childAt)
          }
        }

        /*数据填充*/
        for (i in 0 until childCount) {
          // After the resize, childCount equals the list size, so this index stays in range.
          val data = dataList[i]
          val descView = getChildAt(i)
          val tvDesc = descView.findViewById<AppCompatTextView>(R.id.tv_desc)
          val tvDegree = descView.findViewById<AppCompatTextView>(R.id.tv_degree)
          val bgRoot = descView.findViewById<LinearLayoutCompat>(R.id.layoutRoot)
          // A null entry leaves its reused row with whatever text, style and click handler it had
          // before.
          if (null != data) {
            tvDesc.text = data.synthesize_desc ?: ""
            tvDegree.text = data.synthesize_title ?: ""
            val state = data.state
            if (!state.isNullOrEmpty()) {
              // Only "1", "2" and "3" restyle the row. A missing or other state keeps the dot and
              // background a reused row already had.
              when (state) {
                "1" -> {
                  TextViewUtil.setDrawableStart(context, tvDegree, R.drawable.shape_2be5ff_cir)
                  bgRoot.setBackgroundResource(R.drawable.shape_002be5ff_202be5ff_10dp)
                }

                "2" -> {
                  TextViewUtil.setDrawableStart(context, tvDegree, R.drawable.shape_fc9801_cir)
                  bgRoot.setBackgroundResource(R.drawable.shape_00fc9801_20fc9801_10dp)
                }

                "3" -> {
                  TextViewUtil.setDrawableStart(context, tvDegree, R.drawable.shape_ff2a1d_cir_4dp)
                  bgRoot.setBackgroundResource(R.drawable.shape_00ff2a1d_20ff2a1d_10dp)
                }
              }
            }

            // Each refresh replaces the row's click listener, and taps within 800 ms of an earlier
            // one are ignored.
            descView.setOnClickListener {
              if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
              listener?.onItemClick(data.status ?: "")
            }
          }
        }
      }
    } catch (e: Exception) { }
  }
}
