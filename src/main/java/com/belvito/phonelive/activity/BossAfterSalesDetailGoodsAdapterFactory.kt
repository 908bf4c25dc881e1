package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.AfterSalesDetailGoodsAdapter

/**
 * Each invoke call returns a new goods adapter, so this object can serve as a no-argument factory
 * function.
 */
internal object BossAfterSalesDetailGoodsAdapterFactory : () -> AfterSalesDetailGoodsAdapter {
    override fun invoke(): AfterSalesDetailGoodsAdapter {
        return AfterSalesDetailGoodsAdapter()
    }
}
