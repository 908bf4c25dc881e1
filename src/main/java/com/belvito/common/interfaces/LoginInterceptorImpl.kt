/*
 * ARouter interceptor that lets every navigation continue when the user is logged in; for a
 * logged-out user it interrupts only the two route paths checked below. init does nothing.
 */
package com.belvito.common.interfaces

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.belvito.common.util.CacheUtil

class LoginInterceptorImpl : IInterceptor {
    override fun init(context: Context) {

    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        var path = postcard.path
        if (CacheUtil.isLogin()) {
            callback.onContinue(postcard)
        } else {
            // Only these two exact paths are blocked for logged-out users, and any other path
            // passes through unchanged.
            if (path == "/home/activity_party_room" || path == "/home/activity_speed_dating") {
                callback.onInterrupt(null)
            } else {
                callback.onContinue(postcard)
            }
        }
    }
}
