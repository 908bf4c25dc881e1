/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, throwing ClassCastException if it
 * is not one.
 */
package com.belvito.phonelive.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
