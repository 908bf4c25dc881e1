/*
 * A FlexboxLayoutManager for PackageDetailActivity that reports it cannot scroll vertically.
 */
package com.pelbelia.mall.activity

import com.google.android.flexbox.FlexboxLayoutManager

class PackageDetailLayoutManager(activity: PackageDetailActivity) : FlexboxLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
