package com.pelbelia.mall.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An after-sale's detail, against the server stand-in (the mall area): a return applied for on a
 * goods of the sample account's shipped order shows with its state, goods, service number, kind,
 * reason and order number, and the buttons to change or withdraw it.
 */
@RunWith(RobolectricTestRunner::class)
class MallRefundDetailTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun appliedReturnShowsItsDetail() {
        val wid = ServerStandIn.info0(ServerStandIn.callAsUser("Buyer.StartRefund", "ogid", "40112", "title", "泵头按不下去",
            "reason", "1", "images", "", "return_type", "1")).get("id").asString

        val detail = Robolectric.buildActivity(BuyerRefunDtActivity::class.java, Intent().putExtra("id", wid)).setup().visible().get()
        ServerStandIn.waitFor("the after-sale") { detail.findViewById<TextView>(R.id.fwdh).text.isNotEmpty() }
        assertEquals("SH2026121009301240101", detail.findViewById<TextView>(R.id.fwdh).text.toString())
        assertEquals("2026121009301240101", detail.findViewById<TextView>(R.id.ddbh).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.lin_btn).visibility)
        assertTrue(ServerStandIn.texts(detail).containsAll(listOf("等待商家处理", "氨基酸温和洁面乳", "退货退款", "撤销申请")))
    }
}
