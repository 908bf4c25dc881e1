/*
 * Calls LoginInterceptorImpl.process directly with a Postcard per route and records which callback
 * it invoked. CacheUtil is cleared first so no token is stored. Routes are checked while logged
 * out, then again after a token is set.
 */
package com.belvito.common.interfaces

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.belvito.common.util.CacheUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The route interceptor (ARouter$$Interceptors$$lib_common): which pages a logged-out user is stopped at. */
@RunWith(RobolectricTestRunner::class)
class LoginInterceptorImplTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        CacheUtil.clearData()
    }

    /** "go on" or "stopped", as ARouter would be told for the route [path]. */
    private fun open(path: String): String {
        // Stays "no answer" if process invokes neither callback before returning, which would fail
        // any assertion.
        var outcome = "no answer"
        // The group "home" matches the first segment of every route tested.
        LoginInterceptorImpl().process(Postcard(path, "home"), object : InterceptorCallback {
            override fun onContinue(postcard: Postcard) {
                outcome = "go on"
            }

            override fun onInterrupt(exception: Throwable?) {
                outcome = "stopped"
            }
        })
        return outcome
    }

    @Test
    fun loggedOutUsersAreStoppedOnlyAtTheRooms() {
        assertEquals("stopped", open("/home/activity_party_room"))
        assertEquals("stopped", open("/home/activity_speed_dating"))
        assertEquals("go on", open("/home/activity_person_center"))

        // Only a token is set, with no uid, and that alone lets the party room route go on.
        CacheUtil.setToken("tk-1001")
        assertEquals("go on", open("/home/activity_party_room"))
    }
}
