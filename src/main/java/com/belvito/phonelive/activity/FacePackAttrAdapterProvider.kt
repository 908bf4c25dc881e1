/*
 * Function object that returns a fresh FacePackAttrAdapter on every invocation, never a cached
 * one.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.FacePackAttrAdapter

internal object FacePackAttrAdapterProvider : () -> FacePackAttrAdapter {
    override fun invoke(): FacePackAttrAdapter = FacePackAttrAdapter()
}
