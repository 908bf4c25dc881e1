package com.belvito.phonelive.ui.main

import android.view.MotionEvent
import android.view.View
import com.belvito.common.global.Global
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.logIn
import com.belvito.host.ServerStandIn.waitForValue
import com.belvito.phonelive.R
import com.belvito.phonelive.fragment.HomeFragment1
import com.pelbelia.main.views.GoodsListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen of a signed-in user reports the user's state in the app to the server
 * (UserOption.T, Global's reportStatus), which keeps it with the time of the report. A tap on
 * its banner opens the page of the banner on show. A home screen closed no longer announces a post
 * going up.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStatusTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theUsersStateIsKept() {
        val (uid, token) = logIn("13800138012", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        val user = waitForValue("the state reported") {
            ServerStandIn.info0(ServerStandIn.call("User.getBaseInfo", "uid", uid, "token", token)).takeIf { it.has("heartbeat_time") }
        }
        assertEquals(Global.instance().reportStatus.toString(), user.get("user_state").asString)
    }

    @Test
    fun aClosedHomeScreenNoLongerAnnouncesAPost() {
        logIn("13800138014", "abc123")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val tab = home.get().supportFragmentManager.fragments.first { it is HomeFragment1 } as HomeFragment1
        // the home tab's first load (its lazy load) adds its release observer
        ServerStandIn.waitForOnClock("the home tab's load") { tab.mViewModel.homeData.value != null }
        val (withHome, afterwards) = ServerStandIn.postAnnouncedBeforeAndAfter { home.pause().stop().destroy() }
        assertEquals(withHome - 1, afterwards)
    }

    /** On a large phone (on Robolectric's small default screen the sample banner is all under the search bar). */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aTapOnTheBannerOpensItsPage() {
        logIn("13800138013", "abc123")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // the clock held, as the banner turns its page every 3 s: its first page (新人专享礼包) is on show
        var banner: View? = null
        ServerStandIn.waitFor("the banner") {
            ServerStandIn.laidOut(home.window.decorView)
            banner = home.findViewById<View>(R.id.view_margin)?.takeIf { it.isShown && it.height > 0 }
            banner != null
        }
        while (shadowOf(home.application).nextStartedActivity != null) Unit

        banner!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        banner!!.dispatchTouchEvent(MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 100f, 10f, 0))
        assertEquals(GoodsListActivity::class.java.name, ServerStandIn.nextStarted().component?.className)
    }
}
