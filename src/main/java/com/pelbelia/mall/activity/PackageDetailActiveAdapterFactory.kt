/*
 * Calling this object as a function returns a new PackActiveAdapter on each call.
 */
package com.pelbelia.mall.activity

import com.pelbelia.mall.adapter.PackActiveAdapter

internal object PackageDetailActiveAdapterFactory {
    operator fun invoke(): PackActiveAdapter {
        return PackActiveAdapter()
    }
}
