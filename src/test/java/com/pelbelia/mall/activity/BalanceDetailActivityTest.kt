package com.pelbelia.mall.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.custom.CommonRefreshView
import com.belvito.common.custom.CommonRefreshView4
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.nextStarted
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
 * A line of the balance list (BuyerAccountActivity) or of 待结算 (SettledGoldActivity) tapped opens its
 * detail (BalanceDetailActivity): a transfer shows the user it went to, a commission line the
 * consumer and the order it came from.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceDetailActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aTransferLineShowsWhomItWentTo() {
        // the two sample accounts of stubs/server/data/wallet-profile.json: 秀友小林 sends 秀友小周 (50002) 20.00
        signIn("13900000001", "abc123")
        callAsUser("Transfer.Z", "to_xycode", "50002", "money", "20", "passworde", "123456")
        val account = Robolectric.buildActivity(BuyerAccountActivity::class.java).setup().get()
        val list = account.findViewById<CommonRefreshView>(R.id.refreshView).mRecyclerView
        val detail = openFirstLine(list)
        assertEquals("转账转给", detail.findViewById<TextView>(R.id.tv_user).text.toString())
        assertEquals("秀友小周", detail.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("秀员号：50002", detail.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("-20.00", detail.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals("480.00", detail.findViewById<TextView>(R.id.tv_balance_value).text.toString())
    }

    @Test
    fun aCommissionLineShowsTheConsumersOrder() {
        // 秀友小林's shipped order of 148.00 (mall.json) waits to be settled for 秀友小周
        signIn("13900000002", "abc123")
        val settling = Robolectric.buildActivity(SettledGoldActivity::class.java).setup().get()
        val list = settling.findViewById<CommonRefreshView4>(R.id.refreshView).mRecyclerView
        val detail = openFirstLine(list)
        assertEquals("消费者", detail.findViewById<TextView>(R.id.tv_user).text.toString())
        assertEquals("秀友小林", detail.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("订单号:2026121009301240101", detail.findViewById<TextView>(R.id.tv_order_num).text.toString())
        assertEquals("+14.80", detail.findViewById<TextView>(R.id.tv_order_price).text.toString())
    }

    /** The list's first line tapped, and the detail screen it starts. */
    private fun openFirstLine(list: RecyclerView): BalanceDetailActivity {
        waitFor("a line") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        return Robolectric.buildActivity(BalanceDetailActivity::class.java, nextStarted()).setup().get()
    }
}
