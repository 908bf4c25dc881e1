/*
 * A singleton function object that builds a new MerchantDetailOrderGoodsAdapter on every call.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.MerchantDetailOrderGoodsAdapter

internal object MerchantOrderDetailAdapterFactory : () -> MerchantDetailOrderGoodsAdapter {
    override fun invoke() = MerchantDetailOrderGoodsAdapter()
}
