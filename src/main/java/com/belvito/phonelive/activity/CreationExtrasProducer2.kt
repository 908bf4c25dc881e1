/*
 * Supplies ViewModel creation extras: it uses the given producer's result, and falls back to the
 * activity's default extras only when no producer was passed.
 */
package com.belvito.phonelive.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer2(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
