package com.belvito.phonelive.activity

import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The dividend plan (DividendPlanActivity; the agent-roles area's FenIndex.L): 小秀's pool with the
 * dividends due to her, waiting and paid, and what is left of its quota.
 */
@RunWith(RobolectricTestRunner::class)
class DividendPlanTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139070", "abc123")
    }

    @Test
    fun thePoolShowsTheDividendsCounted() {
        val screen = Robolectric.buildActivity(DividendPlanActivity::class.java).setup().visible().get()
        waitFor("her dividend pool") { texts(screen).contains("运营管家分红池") }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("剩余可分配额度：4500.00", "待分红", "¥120.00", "已分红", "¥380.00")))
    }
}
