package com.belvito.phonelive.activity

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.global.Global
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.social.SocialSession
import com.belvito.phonelive.ui.home.NearbyFragment
import com.tencent.map.geolocation.TencentLocationManager
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The nearby page (`NearbyFragment`): each page takes the phone's fix itself, so a page made anew
 * (after a configuration change) locates and loads again. Its own class, as the location helper
 * keeps the first test's phone for the rest of a class.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyFragmentTest {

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
    fun aNearbyPageMadeAnewLocatesAgain() {
        SocialSession.signIn(SocialSession.register("13700139923"))
        TencentLocationManager.setUserAgreePrivacy(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ServerStandIn.location(44.0, 91.0)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NearbyFragment.newInstance()).commitNow()
        SocialSession.waitFor("the first page's fix") { Global.instance().latitude == 44.0 }

        // a new page (as after a configuration change), the phone moved since: it takes its own fix
        ServerStandIn.location(46.0, 91.0)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NearbyFragment.newInstance()).commitNow()
        SocialSession.waitFor("the new page's fix") { Global.instance().latitude == 46.0 }
    }
}
