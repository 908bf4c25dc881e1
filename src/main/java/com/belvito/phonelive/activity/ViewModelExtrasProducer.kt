/*
 * Supplies CreationExtras from the given producer when there is one, otherwise from the activity's
 * defaultViewModelCreationExtras.
 */
package com.belvito.phonelive.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
