/*
 * Runs the address picker after a social session is started and signed in, privacy consent is
 * given to the location SDK, both location permissions are granted and a fixed position is set.
 * The test builds the screen, then waits for the nearby list to fill asynchronously and checks the
 * first row's title. It taps that row and reads the returned result code and extras through
 * Robolectric's shadow.
 */
package com.belvito.common.activity

import android.Manifest
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.belvito.common.bean.AddressSearchBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.map.geolocation.TencentLocationManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The place of a post (the publish screen's 你在哪里): from the phone's fix, the places around it
 * are listed, nearest first; the one tapped is handed back to the publish screen with its city.
 */
@RunWith(RobolectricTestRunner::class)
class PublishDynamicAddressActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aPlaceNearbyIsPickedWithItsCity() {
        SocialSession.signIn(SocialSession.register("13700139231"))
        // Consent, permissions and position are all in place before the screen is built, so its
        // first location request sees them.
        TencentLocationManager.setUserAgreePrivacy(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Latitude 31.1786, longitude 121.4592; the expected first title and the city are tied to
        // this point.
        ServerStandIn.location(31.1786, 121.4592)

        val screen = Robolectric.buildActivity(PublishDynamicAddressActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_nearby)
        // The adapter is cast unchecked so its data list can be polled and read.
        @Suppress("UNCHECKED_CAST")
        val places = list.adapter as BaseQuickAdapter<AddressSearchBean, *>
        SocialSession.waitFor("the places nearby") { places.data.isNotEmpty() }
        assertEquals("徐汇滨江", places.data[0].title)
        // Lays out the window before the tap, so a view holder exists for position 0;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        ServerStandIn.laidOut(screen.window.decorView)
        SocialSession.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("徐汇滨江", shadowOf(screen).resultIntent.getStringExtra("chooseLocation"))
        assertEquals("上海市", shadowOf(screen).resultIntent.getStringExtra("city"))
    }
}
