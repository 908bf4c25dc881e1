package com.belvito.phonelive.activity

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays out the record list vertically and in normal order, but turns off its own vertical
 * scrolling.
 */
internal class BossAfterSalesDetailRecordLayoutManager(activity: BossAfterSalesDetailActivity) : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
