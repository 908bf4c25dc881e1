/*
 * Supplies a new MineShopInfoAdapter on every call instead of sharing one.
 */
package com.belvito.phonelive.ui.main

import com.belvito.phonelive.adapter.MineShopInfoAdapter

object ShopInfoAdapterProvider : () -> MineShopInfoAdapter {
    override fun invoke(): MineShopInfoAdapter {
        return MineShopInfoAdapter()
    }
}
