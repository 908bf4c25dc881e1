/*
 * Listener interface with one no-argument method for each lifecycle stage, from create to destroy,
 * including restart.
 */
package com.belvito.common.interfaces

interface LifeCycleListener {
    fun onCreate()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onReStart()
    fun onDestroy()
    fun onStart()
}
