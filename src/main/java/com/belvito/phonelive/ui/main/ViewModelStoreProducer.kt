/*
 * Each call returns the activity's ViewModelStore, so ViewModels are kept in that activity's
 * store.
 */
package com.belvito.phonelive.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore

}
