/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, and throws if that is null
 * or not an owner.
 */
package com.belvito.phonelive.ui.main

import androidx.lifecycle.ViewModelStoreOwner

internal class AltViewModelsOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
