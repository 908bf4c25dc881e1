/*
 * Top-to-bottom, non-reversed linear layout manager for a FaceIdentityResultActivity that always
 * refuses vertical scrolling, so its RecyclerView does not scroll vertically.
 */
package com.belvito.phonelive.activity

import androidx.recyclerview.widget.LinearLayoutManager

class OtherHeaderViewLinearLayoutManager(activity: FaceIdentityResultActivity) :
    LinearLayoutManager(activity, VERTICAL, false) {

    override fun canScrollVertically(): Boolean = false

}
