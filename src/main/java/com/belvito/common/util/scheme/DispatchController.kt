/*
 * Takes the URI an incoming intent opened the app with and hands it, as a string, to
 * FactoryShopHomeJumpUtils, which chooses the target page. The only instance is a lazily created
 * singleton, built under a lock.
 */
package com.belvito.common.util.scheme

import android.app.Activity
import android.content.Intent
import com.belvito.common.util.FactoryShopHomeJumpUtils

/**
 * 分发外部打开 App 的链接（intent 的 data），按链接跳到对应页面
 */
class DispatchController private constructor() {

    companion object {
        private val sInstance: DispatchController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DispatchController() }

        @JvmStatic
        fun getInstance(): DispatchController = sInstance
    }

    fun dispatch(activity: Activity, intent: Intent?) {
        val url = intent?.data?.toString()
        // A null intent, an intent without data, or an empty URI string is ignored and nothing is
        // opened.
        if (url.isNullOrEmpty()) {
            return
        }
        FactoryShopHomeJumpUtils.jumpTo(activity, url)
    }
}
