/*
 * Supplies a new MineMyToolsAdapter on every call instead of sharing one.
 */
package com.belvito.phonelive.ui.main

import com.belvito.phonelive.adapter.MineMyToolsAdapter

object ToolsAdapterProvider : () -> MineMyToolsAdapter {
    override fun invoke(): MineMyToolsAdapter {
        return MineMyToolsAdapter()
    }
}
