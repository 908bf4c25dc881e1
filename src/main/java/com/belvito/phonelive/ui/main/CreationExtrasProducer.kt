/*
 * Supplies CreationExtras for a ViewModel lookup: it uses the given producer when one is present,
 * and otherwise the activity's default creation extras.
 */
package com.belvito.phonelive.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke() = extrasProducer?.let { it() }
        ?: activity.defaultViewModelCreationExtras

}
