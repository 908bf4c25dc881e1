/*
 * Function object that builds a new HomeCustomRootAdapter on every call.
 */
package com.belvito.phonelive.fragment

import com.belvito.phonelive.adapter.HomeCustomRootAdapter

internal object HomeCustomRootAdapterProvider : () -> HomeCustomRootAdapter {
    override fun invoke(): HomeCustomRootAdapter {
        return HomeCustomRootAdapter()
    }
}
