/*
 * Starts the store map through RouteUtil with a city, an address and a store name, and with empty
 * first two arguments. CheckMapActivity is then built from the Intent that was started, and its
 * two texts are checked. Tapping navigation must show the 未安装地图 toast, because no map app is
 * installed on the Robolectric device. The server is stopped after each test.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.belvito.common.util.RouteUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.server.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The store's map (RouteUtil.startCheckMap, from the after-sales details' 查看地图): the store's
 * name and address over the map; 导航 offers the phone's map apps, of which the host has none.
 */
@RunWith(RobolectricTestRunner::class)
class CheckMapActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun theStoresMapShowsItsNameAndAddressAndNavigationFindsNoMapApp() {
        RouteUtil.startCheckMap("", "", "昆明市", "云南省昆明市五华区翠湖南路67号", "翠湖店")
        val activity = Robolectric.buildActivity(CheckMapActivity::class.java, started()).setup().get()
        assertEquals("翠湖店", activity.findViewById<TextView>(R.id.tv_store_name).text.toString())
        assertEquals("云南省昆明市五华区翠湖南路67号", activity.findViewById<TextView>(R.id.tv_store_address).text.toString())

        activity.findViewById<android.view.View>(R.id.img_navigation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未安装地图", ServerStandIn.lastToast())
    }

    /** The activity started next, waiting for ARouter's interceptor thread. */
    private fun started(): Intent {
        // Polls for up to ten seconds, because ARouter starts the activity from another thread.
        // Each pass idles the main looper so that a start posted to it can run, then sleeps 20 ms
        // before checking again.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("CheckMapActivity was not started")
    }
}
