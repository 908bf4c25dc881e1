/*
 * Supplies a new MineAssetsAdapter on every call instead of sharing one.
 */
package com.belvito.phonelive.ui.main

import com.belvito.phonelive.adapter.MineAssetsAdapter

object AssetsAdapterProvider : () -> MineAssetsAdapter {
    override fun invoke(): MineAssetsAdapter {
        return MineAssetsAdapter()
    }
}
