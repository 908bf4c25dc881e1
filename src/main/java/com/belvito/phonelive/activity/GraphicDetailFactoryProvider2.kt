/*
 * Returns the given activity's default ViewModel factory on each invocation, for callers needing
 * it lazily.
 */
package com.belvito.phonelive.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GraphicDetailFactoryProvider2(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
