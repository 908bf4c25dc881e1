/*
 * Function object that returns a fresh FaceResultTabAdapter on every invocation, never a cached
 * one.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.FaceResultTabAdapter

internal object FaceResultTabAdapterProvider : () -> FaceResultTabAdapter {
    override fun invoke(): FaceResultTabAdapter = FaceResultTabAdapter()
}
