/*
 * Returns the given activity's ViewModelStore on every invoke, so ViewModels obtained through this
 * function are kept in that activity's store.
 */
package com.belvito.phonelive.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PersonCenterActivity1SpecialInlinedViewModelsDefault2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>{

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
