/*
 * Layout manager for the after-sales record list: vertical, not reversed, with vertical scrolling
 * turned off.
 */
package com.belvito.phonelive.activity

import androidx.recyclerview.widget.LinearLayoutManager

class ApplyAfterSalesRecordLayoutManager(activity: ApplyAfterSalesDetailActivity) :
    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
    override fun canScrollVertically() = false
}
