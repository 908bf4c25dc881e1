/*
 * Lifecycle callback that keeps KtxActivityManger up to date. An activity is pushed when it is
 * created and pushed again when it resumes, which moves it to the top. It is removed when
 * destroyed, and the other callbacks do nothing. The callback has no effect until it is registered
 * with the Application.
 */
package com.belvito.common.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity 生命周期回调：打开时入栈，恢复时移到栈顶，销毁时出栈
 */
class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        KtxActivityManger.pushActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        KtxActivityManger.pushActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        KtxActivityManger.popActivity(activity)
    }
}
