/*
 * Checks the place search screen end to end. Before the activity is built, the test signs in, sets
 * the privacy consent flag, grants both location permissions and feeds a GPS fix to the shadow
 * LocationManager, so the first nearby lookup sees that position. It then reads titles straight
 * from the two lists' BaseQuickAdapter data, sets a search word and clicks the right-hand action
 * to collect the result intent. AppServer is stopped after each test.
 */
package com.belvito.phonelive.activity.bear

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.AddressSearchBean
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.server.AppServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.map.geolocation.TencentLocationManager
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
 * The place search: with the phone's position at 徐汇滨江 (the location stand-in reads the system's
 * fix), the places within 1 km are listed nearest first and the nearest is chosen; a word typed
 * lists the places it names, the first chosen; 完成 hands the chosen place back.
 */
@RunWith(RobolectricTestRunner::class)
class AddressSearchActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900139000", "abc123")
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun thePlacesAroundThePhoneAndByAWordAreListedAndTheChosenOneHandedBack() {
        val app = RuntimeEnvironment.getApplication()
        // as the privacy consent and the location permission dialog do
        TencentLocationManager.setUserAgreePrivacy(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The fix is stamped with the current clock, as a live fix would be.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.1786
            longitude = 121.4592
            time = System.currentTimeMillis()
        })

        val search = Robolectric.buildActivity(AddressSearchActivity::class.java).setup().get()
        ServerStandIn.waitFor("the places nearby") { titles(search, R.id.rv_nearby) == listOf("徐汇滨江", "西岸美术馆") }
        // Only the first nearby place, the nearest one, is expected to be checked as chosen after
        // the list loads.
        assertEquals(true, places(search, R.id.rv_nearby)[0].isChecked)

        // The search is awaited after only setting the text; no search key is pressed.
        search.findViewById<TextView>(R.id.et_search).text = "龙华"
        ServerStandIn.waitFor("the places found") { titles(search, R.id.rv_search) == listOf("龙华寺") }

        search.findViewById<TextView>(R.id.tv_right_action_text).performClick()
        val result = shadowOf(search).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("龙华寺", result.getStringExtra("address"))
        // Latitude comes back as a string extra, so its exact form "31.1747" is part of what is
        // checked.
        assertEquals("31.1747", result.getStringExtra("latitude"))
        assertEquals("徐汇区", result.getStringExtra("area"))
    }

    /**
     * The cast is unchecked; a list whose adapter is not a BaseQuickAdapter throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun places(activity: Activity, list: Int): List<AddressSearchBean> =
        (activity.findViewById<RecyclerView>(list).adapter as BaseQuickAdapter<AddressSearchBean, *>).data

    /**
     * Titles are kept in adapter order, so comparing with listOf also checks the nearest-first
     * order.
     */
    private fun titles(activity: Activity, list: Int) = places(activity, list).map { it.title }
}
