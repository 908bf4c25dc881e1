package com.belvito.phonelive.activity

import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.SpUtil
import com.belvito.gromore.GMAdManagerHolder
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.ui.main.HomeActivity
import com.belvito.server.AppServer
import com.hjq.toast.ToastUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start: the launcher asks for the privacy consent on first run; agreeing stores it and goes on
 * (API URL table from the server stand-in, no splash ad) to the home screen, or through the route
 * tables to the teen screen when teen mode is on; refusing leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private class Exited : SecurityException()

    @Before
    fun setUp() {
        ServerStandIn.start()
        SpUtil.getInstance().setBooleanValue("isys", false) // first run
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun agreeingGoesOnToTheHomeScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        consent.findViewById<android.view.View>(R.id.btn_confirm).performClick()

        assertTrue(SpUtil.getInstance().getBooleanValue("isys"))
        assertEquals(HomeActivity::class.java.name, nextStartedActivity())
    }

    @Test
    fun aToastRightAfterAgreeingIsShown() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val consent = ShadowDialog.getLatestDialog()
        // the SDKs set up after the consent take their time (the ad SDK's setup is held here)
        synchronized(GMAdManagerHolder::class.java) {
            ToastUtils.init(null, null) // as in a new process: the app has not set toasts up yet
            consent.findViewById<android.view.View>(R.id.btn_confirm).performClick()
            ToastUtils.show("网络连接失败")
            assertEquals("网络连接失败", (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())
        }
    }

    @Test
    fun withTeenModeOnTheRouteTablesOpenTheTeenScreen() {
        SpUtil.getInstance().setBooleanValue("isys", true)
        CacheUtil.setTeenModeIsTurnOn(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(TeenMainActivity::class.java.name, nextStartedActivity())
    }

    @Test
    fun theHomeRouteOpensTheHomeScreen() {
        ARouter.getInstance().build("/home/index").navigation()
        assertEquals(HomeActivity::class.java.name, nextStartedActivity())
    }

    /** The next activity started, waiting for the server answers and ARouter's interceptor thread. */
    private fun nextStartedActivity(): String? {
        val end = System.currentTimeMillis() + 10_000
        var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        return next?.component?.className
    }

    @Suppress("DEPRECATION")
    @Test
    fun refusingLeavesTheApp() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val consent = ShadowDialog.getLatestDialog()
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw Exited()
        })
        var exited = false
        try {
            consent.findViewById<android.view.View>(R.id.btn_no).performClick()
        } catch (e: Exited) {
            exited = true
        } finally {
            System.setSecurityManager(previous)
        }
        assertTrue(exited)
        assertFalse(SpUtil.getInstance().getBooleanValue("isys"))
    }
}
