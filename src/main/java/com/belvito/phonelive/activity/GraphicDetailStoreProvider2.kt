/*
 * Returns the given activity's ViewModelStore on each invocation, for callers needing it supplied
 * lazily.
 */
package com.belvito.phonelive.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GraphicDetailStoreProvider2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
