/*
 * A singleton function object whose every invoke() returns a new RecommendPackageListAdapter, so
 * callers never share one adapter.
 */
package com.belvito.phonelive.ui.main

import com.belvito.phonelive.adapter.RecommendPackageListAdapter

object RecommendPackageAdapterFactory : () -> RecommendPackageListAdapter {
    override fun invoke(): RecommendPackageListAdapter {
        return RecommendPackageListAdapter()
    }
}
