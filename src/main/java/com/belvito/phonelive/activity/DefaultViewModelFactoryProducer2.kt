/*
 * Returns the activity's default ViewModel provider factory, which is read at the moment of each
 * call.
 */
package com.belvito.phonelive.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
