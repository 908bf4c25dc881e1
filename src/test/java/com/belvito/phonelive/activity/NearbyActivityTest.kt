package com.belvito.phonelive.activity

import android.Manifest
import android.view.ViewGroup
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * Nearby people: from the phone's fix, the people with a place are shown nearest first, each with
 * the distance. The screen's people pulse without end, so frames come as the clock runs, as a
 * phone's display gives them (the choreographer paused), not at once.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun theNearestPersonComesFirstWithTheDistance() {
        val neighbour = SocialSession.register("13700139921")
        SocialSession.info(neighbour, "UserUpdate.L", "latitude", "45.001", "longitude", "90.0")
        val me = SocialSession.register("13700139922")
        SocialSession.signIn(me)
        // the privacy consent agreed, as on the launcher screen, lets the location be read
        TencentLocationManager.setUserAgreePrivacy(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ServerStandIn.location(45.0, 90.0)

        val screen = Robolectric.buildActivity(NearbyActivity::class.java).setup().get()
        val firstRow = screen.findViewById<ViewGroup>(R.id.rv_nearby1)
        SocialSession.waitFor("the people nearby") { firstRow.childCount > 0 }
        val name = SocialSession.info(me, "UserHome.G", "touid", neighbour.uid)[0].asJsonObject.get("user_nicename").asString
        assertEquals(name, firstRow.getChildAt(0).findViewById<TextView>(R.id.tv_nearby_name).text.toString())
        assertEquals("111m", firstRow.getChildAt(0).findViewById<TextView>(R.id.tv_distance).text.toString())
    }
}
