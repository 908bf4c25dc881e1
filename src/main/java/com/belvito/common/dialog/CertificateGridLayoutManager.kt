/*
 * Lays certificate thumbnails out in five vertical-grid columns and refuses vertical scrolling, so
 * the grid itself never scrolls.
 */
package com.belvito.common.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 凭证列表布局，禁止纵向滑动
 */
class CertificateGridLayoutManager(context: Context?) : GridLayoutManager(context, 5, RecyclerView.VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
