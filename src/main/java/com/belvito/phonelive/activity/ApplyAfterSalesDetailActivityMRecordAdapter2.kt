/*
 * Each invoke returns a brand-new AfterSalesRecordAdapter; the object itself holds no state.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.AfterSalesRecordAdapter

internal object ApplyAfterSalesRecordAdapterProvider : Function0<AfterSalesRecordAdapter> {
    override fun invoke(): AfterSalesRecordAdapter = AfterSalesRecordAdapter()
}
