/*
 * Flexbox layout manager tied to a FaceIdentityResultActivity that always reports vertical
 * scrolling as impossible, so its RecyclerView does not scroll vertically.
 */
package com.belvito.phonelive.activity

import com.google.android.flexbox.FlexboxLayoutManager

class HeaderViewFlexboxLayoutManager(activity: FaceIdentityResultActivity) :
    FlexboxLayoutManager(activity) {

    override fun canScrollVertically(): Boolean = false

}
