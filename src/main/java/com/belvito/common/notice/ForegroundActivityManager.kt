/*
 * Shares one instance holding the current foreground activity through a WeakReference, so
 * currentActivity returns null once that activity has been garbage-collected.
 */
package com.belvito.common.notice

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 当前前台应用的 Activity 管理类
 */
class ForegroundActivityManager {

    private var currentActivityWeakRef: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = currentActivityWeakRef?.get()

    fun setCurrentActivity(activity: Activity) {
        currentActivityWeakRef = WeakReference(activity)
    }

    companion object {
        @JvmStatic
        fun getInstance(): ForegroundActivityManager = instance
        private val instance = ForegroundActivityManager()
    }

}
