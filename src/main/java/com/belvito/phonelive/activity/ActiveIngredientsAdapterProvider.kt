/*
 * Function object that builds a new FaceEffectAttrAdapter each time it is invoked, so no two calls
 * share an instance.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.FaceEffectAttrAdapter

internal object ActiveIngredientsAdapterProvider : () -> FaceEffectAttrAdapter {
    override fun invoke(): FaceEffectAttrAdapter = FaceEffectAttrAdapter()
}
