/*
 * Vertical layout manager for the after-sales goods list; it refuses vertical scrolling, so the
 * list never scrolls by itself.
 */
package com.belvito.phonelive.activity

import androidx.recyclerview.widget.LinearLayoutManager

class ApplyAfterSalesGoodsLayoutManager(activity: ApplyAfterSalesDetailActivity) :
    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
    override fun canScrollVertically() = false
}
