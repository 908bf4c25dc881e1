/*
 * Keeps live activities in a list with the most recently pushed one last, so the current activity
 * is the tail of the list. The lifecycle callback pushes and removes the entries.
 */
package com.belvito.common.ext.lifecycle

import android.app.Activity
import java.util.LinkedList

/**
 * 记录打开的 Activity，由 [KtxLifeCycleCallBack] 维护
 */
object KtxActivityManger {

    private val mActivityList = LinkedList<Activity>()

    /**
     * 当前（最上层）的 Activity
     */
    fun getCurrentActivity(): Activity? = mActivityList.lastOrNull()

    fun pushActivity(activity: Activity) {
        // An activity already in the list is moved to the end rather than added again, so each
        // activity appears at most once. If it is already last, nothing changes.
        if (mActivityList.contains(activity)) {
            if (mActivityList.last != activity) {
                mActivityList.remove(activity)
                mActivityList.add(activity)
            }
        } else {
            mActivityList.add(activity)
        }
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }
}
