/*
 * Works the same as ViewModelFactoryProducer: each call returns the activity's
 * defaultViewModelProviderFactory.
 */
package com.belvito.phonelive.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory

}
