/*
 * ARouter navigation callback that acts only on interrupted navigations by opening the login
 * route; found, lost and arrival events are ignored.
 */
package com.belvito.common.interfaces

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

class LoginNavigationCallbackImpl : NavigationCallback {
    override fun onFound(postcard: Postcard) {

    }

    override fun onLost(postcard: Postcard) {

    }

    override fun onArrival(postcard: Postcard) {

    }

    /**
     * The login route receives the blocked route's extras and its path. Because with(extras) runs
     * before withString, any "path" key already in the extras is overwritten by the blocked path.
     */
    override fun onInterrupt(postcard: Postcard) {
        var path = postcard.path
        var extras = postcard.extras
        ARouter.getInstance()
            .build("/main/LoginActivity")
            .with(extras)
            .withString("path", path)
            .navigation()
    }
}
