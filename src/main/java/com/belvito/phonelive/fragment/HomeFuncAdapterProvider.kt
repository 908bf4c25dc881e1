/*
 * Function object that builds a new HomeFuncAdapter on every call, never reusing one.
 */
package com.belvito.phonelive.fragment

import com.belvito.phonelive.adapter.HomeFuncAdapter

internal object HomeFuncAdapterProvider : () -> HomeFuncAdapter {
    override fun invoke(): HomeFuncAdapter {
        return HomeFuncAdapter()
    }
}
