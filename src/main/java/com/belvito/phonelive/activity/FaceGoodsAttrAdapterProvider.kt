/*
 * Function object that returns a fresh FaceGoodsAttrAdapter on every invocation, never a cached
 * one.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.FaceGoodsAttrAdapter

internal object FaceGoodsAttrAdapterProvider : () -> FaceGoodsAttrAdapter {
    override fun invoke(): FaceGoodsAttrAdapter = FaceGoodsAttrAdapter()
}
