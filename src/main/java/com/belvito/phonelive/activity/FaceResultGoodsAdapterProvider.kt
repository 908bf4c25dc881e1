/*
 * Function object that builds a new FaceResultGoodsAdapter each time it is invoked, so no two
 * calls share an instance.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.FaceResultGoodsAdapter

internal object FaceResultGoodsAdapterProvider : () -> FaceResultGoodsAdapter {
    override fun invoke(): FaceResultGoodsAdapter = FaceResultGoodsAdapter()
}
