/*
 * Checks that RouteUtil's helpers start the expected page with the expected extras once ARouter
 * has routed them. Each test calls a helper, then polls through started, which drains the main
 * looper and sleeps until a started intent appears or three seconds pass.
 */
package com.belvito.common.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.belvito.phonelive.activity.FactoryUserCouponListActivity
import com.belvito.phonelive.activity.PersonCenterActivity1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** RouteUtil: the page and the extras each helper asks ARouter for, through the app's route tables. */
@RunWith(RobolectricTestRunner::class)
class RouteUtilTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        // Kept as a field because the user-home helper is called on it, and its shadow records the
        // page that helper starts.
        app = RuntimeEnvironment.getApplication() // AppContext, whose onCreate runs ARouter.init
    }

    @Test
    fun theUserHomeOpensForAUidAndNotWithoutOne() {
        // An empty uid must start nothing, so this null check polls for the full three seconds
        // before it passes.
        RouteUtil.forwardUserHome(app, "")
        assertNull(started { shadowOf(app).nextStartedActivity })

        RouteUtil.forwardUserHome(app, "1001")
        val intent = started { shadowOf(app).nextStartedActivity }!!
        assertEquals(PersonCenterActivity1::class.java.name, intent.component?.className)
        assertEquals("1001", intent.getStringExtra("user_uid"))
    }

    @Test
    fun theCouponListIsOpenedForTheChosenCoupon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        RouteUtil.jumpUserCouponListActivity(activity, 1)

        var requestCode = 0
        // A start for a result is read from the activity's shadow, and started returns only the
        // intent, so the request code is copied out inside the lambda.
        val intent = started { shadowOf(activity).nextStartedActivityForResult?.also { requestCode = it.requestCode }?.intent }!!
        assertEquals(400, requestCode)
        assertEquals(FactoryUserCouponListActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("status", -1))
    }

    /** ARouter runs its interceptors on its own thread, then starts the page on the main thread. */
    private fun started(next: () -> Intent?): Intent? {
        val end = System.currentTimeMillis() + 3_000
        var intent = next()
        // Each round drains queued main-thread work, sleeps 20 ms and asks again, so an intent
        // posted from the routing thread is seen soon after it is posted.
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            intent = next()
        }
        return intent
    }
}
