package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.BossAfterSalesStatusAdapter

/**
 * Each invoke call returns a new status adapter, so this object can act as a factory function.
 */
internal object BossAfterSalesDetailStatusAdapterFactory : () -> BossAfterSalesStatusAdapter {
    override fun invoke(): BossAfterSalesStatusAdapter {
        return BossAfterSalesStatusAdapter()
    }
}
