package com.belvito.phonelive.activity

import androidx.viewpager2.widget.ViewPager2
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Operating equity (OperatingEquityActivity; the agent-roles area's Yunyinglevel.Index): the
 * housekeeper 小秀 sees her level's page, her performance against the next level's; a level above
 * hers has no picture to draw.
 */
@RunWith(RobolectricTestRunner::class)
class OperatingEquityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139070", "abc123")
    }

    @Test
    fun herLevelShowsHerPerformance() {
        val screen = Robolectric.buildActivity(OperatingEquityActivity::class.java).setup().visible().get()
        waitFor("her level's page") { texts(screen).contains("当前业绩3600.00元，距下一等级还差6400.00元") }
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.vp_bg).currentItem)
        assertEquals("暂未达到该等级", callAsUser("Yunyingdraw.D", "id_type", "3").getAsJsonObject("data").get("msg").asString)
    }
}
