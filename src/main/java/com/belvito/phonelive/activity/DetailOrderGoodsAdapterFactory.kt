/*
 * Supplies a new DetailOrderGoodsAdapter each time this zero-argument function object is invoked.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.DetailOrderGoodsAdapter

internal object DetailOrderGoodsAdapterFactory:()->DetailOrderGoodsAdapter{
    override fun invoke(): DetailOrderGoodsAdapter {
        return DetailOrderGoodsAdapter()
    }
}
