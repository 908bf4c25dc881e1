package com.belvito.phonelive.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Fallback order: explicit extras, then the owner's default extras, then CreationExtras.Empty, so
 * it never returns null.
 */
internal class AltViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * @return explicitly obtained by [AltViewModelsExtrasProducer.extrasProducer] extras (if provided)
     * or default extras from a [ViewModelStoreOwner]
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
