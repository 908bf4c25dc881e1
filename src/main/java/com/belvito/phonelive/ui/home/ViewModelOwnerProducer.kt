/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer by casting its result; the cast
 * throws if the result is not an owner.
 */
package com.belvito.phonelive.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
