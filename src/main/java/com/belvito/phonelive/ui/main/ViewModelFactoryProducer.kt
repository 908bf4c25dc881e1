/*
 * Each call returns the activity's default ViewModelProvider.Factory, for use when creating
 * ViewModels.
 */
package com.belvito.phonelive.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory

}
