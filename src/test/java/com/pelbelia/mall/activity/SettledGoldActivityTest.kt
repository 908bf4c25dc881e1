/*
 * Runs a Robolectric check of SettledGoldActivity. It signs in through ServerStandIn before the
 * screen is built, then polls until the total and the list have loaded. It then lays out the
 * RecyclerView by hand so its first row exists and reads that row's fields.
 */
package com.pelbelia.mall.activity

import android.widget.TextView
import com.belvito.common.custom.CommonRefreshView4
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * 待结算 (SettledGoldActivity, User.GetProfitPreList): 秀友小林 took 秀友小周 as her distributor, and
 * her order of 148.00 is shipped, not yet received (mall.json): 秀友小周's page shows its commission
 * (10%) with the order's number and her 秀员号.
 */
@RunWith(RobolectricTestRunner::class)
class SettledGoldActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // The sign-in must come before buildActivity, so the requests the screen sends on setup go
        // out as this user.
        signIn("13900000002", "abc123")
    }

    @Test
    fun aFriendsOrderNotYetReceivedWaitsToBeSettled() {
        val screen = Robolectric.buildActivity(SettledGoldActivity::class.java).setup().get()
        val total = screen.findViewById<TextView>(R.id.total)
        // The total arrives asynchronously, so it is polled rather than read once; 10% of 148.00
        // gives 14.80.
        waitFor("the commission") { total.text.toString() == "14.80" }
        val list = screen.findViewById<CommonRefreshView4>(R.id.refreshView).mRecyclerView
        waitFor("the line") { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates no child views until it is measured and laid out; without these
        // two lines, getChildAt(0) would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        // The row shows the same amount as the total, with a leading plus sign.
        assertEquals("+14.80", row.findViewById<TextView>(R.id.balance).text.toString())
        assertEquals("分享佣金", row.findViewById<TextView>(R.id.tv_tag).text.toString())
        assertEquals("订单号:2026121009301240101", row.findViewById<TextView>(R.id.tv_order).text.toString())
        assertEquals("秀员号：50001", row.findViewById<TextView>(R.id.tv_xyh).text.toString())
    }
}
