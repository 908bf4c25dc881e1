/*
 * Singleton factory whose every invoke builds a fresh AfterSalesDetailGoodsAdapter, so it can
 * serve as a lazy initializer.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.AfterSalesDetailGoodsAdapter

internal object ApplyAfterSalesGoodsAdapterProvider : Function0<AfterSalesDetailGoodsAdapter> {
    override fun invoke(): AfterSalesDetailGoodsAdapter = AfterSalesDetailGoodsAdapter()
}
