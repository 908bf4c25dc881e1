package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.AfterSalesRecordAdapter

/**
 * Each invoke call returns a new record adapter, so the object works as a factory function.
 */
internal object BossAfterSalesDetailRecordAdapterFactory : () -> AfterSalesRecordAdapter {
    override fun invoke(): AfterSalesRecordAdapter {
        return AfterSalesRecordAdapter()
    }
}
