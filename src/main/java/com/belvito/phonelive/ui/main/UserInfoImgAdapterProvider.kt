/*
 * Supplies a new MineUserImgAdapter on every call instead of sharing one.
 */
package com.belvito.phonelive.ui.main

import com.belvito.phonelive.adapter.MineUserImgAdapter

object UserInfoImgAdapterProvider : () -> MineUserImgAdapter {
    override fun invoke(): MineUserImgAdapter {
        return MineUserImgAdapter()
    }
}
