package com.belvito.phonelive.activity

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays out items vertically and in normal order, and stops the RecyclerView from scrolling
 * vertically by itself.
 */
internal class BossAfterSalesDetailVerticalLayoutManager(activity: BossAfterSalesDetailActivity) : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
