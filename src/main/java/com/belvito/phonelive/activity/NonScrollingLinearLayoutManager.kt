/*
 * A linear layout manager for MerchantOrderDetailActivity that always refuses vertical scrolling.
 */
package com.belvito.phonelive.activity

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(activity: MerchantOrderDetailActivity) :
    LinearLayoutManager(activity) {
    override fun canScrollVertically() = false
}
