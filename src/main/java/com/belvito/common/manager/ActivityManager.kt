/*
 * Keeps the app's live activities in a list ordered by recency, with the last entry as the top, by
 * registering itself as the Application's lifecycle callbacks. Nothing is recorded until init has
 * run. Creating or resuming an activity moves it to the end of the list, and destroying it removes
 * it.
 */
package com.belvito.common.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录打开着的 Activity：栈顶 Activity、结束全部 Activity
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Built on the first getInstance call; the synchronized lazy hands every thread the same
         * instance.
         */
        private val sInstance: ActivityManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityManager() }

        fun getInstance(): ActivityManager = sInstance
    }

    private var application: Application? = null

    /**
     * 打开着的 Activity，最后一个在栈顶
     */
    private val activities = mutableListOf<Activity>()

    /**
     * 当前在栈顶的 Activity，没有时为 null
     */
    val topActivity: Activity?
        get() = activities.lastOrNull()

    /**
     * 开始记录；多次调用只注册一次
     */
    fun init(application: Application) {
        // A second init, even with a different Application, is ignored, so the callbacks are
        // registered only once.
        if (this.application != null) {
            return
        }
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 结束全部 Activity
     */
    fun finishAllActivities() {
        // Iterates over a snapshot, so removals made by the lifecycle callbacks cannot disturb the
        // loop.
        for (activity in activities.toList()) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        // Clears at once rather than waiting for onActivityDestroyed, so topActivity is null right
        // after this call.
        activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Remove-then-add keeps each activity in the list at most once and moves it to the top:
        // with [A, B], resuming A gives [B, A], and resuming B leaves [A, B].
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // 回到前台的 Activity 放到栈顶
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
