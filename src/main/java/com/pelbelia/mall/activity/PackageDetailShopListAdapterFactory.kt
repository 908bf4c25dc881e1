/*
 * Calling this object as a function returns a new MallPackageShopListAdapter on each call.
 */
package com.pelbelia.mall.activity

import com.pelbelia.mall.adapter.MallPackageShopListAdapter

internal object PackageDetailShopListAdapterFactory {
    operator fun invoke(): MallPackageShopListAdapter {
        return MallPackageShopListAdapter()
    }
}
