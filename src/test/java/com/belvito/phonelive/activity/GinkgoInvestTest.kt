/*
 * Checks that ginkgo fruits invested in a physical counter show on the counter's row and as a
 * record line. The first test taps through the counter list, the invest dialog and its
 * confirmation, then opens the records screen. The second test calls the server directly with
 * totals it must refuse. Both tests read RecyclerView rows only after layOut gives the list a
 * fixed size.
 */
package com.belvito.phonelive.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Ginkgo fruits (PhysicalCounterActivity, InvestDialog, GinkgoRecordsActivity; YunnanZhuan.A,
 * YunnanZhuanset.S, YunnanYxg.A): 30 of the user's 100 put into a counter show on the counter and
 * as a line of the ginkgo records; more than the user has, or none, is refused.
 */
@RunWith(RobolectricTestRunner::class)
class GinkgoInvestTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // Every test runs as the same signed-in user, who starts with 100 fruits.
        signIn("13900000001", "abc123")
    }

    @Test
    fun fruitsInvestedShowOnTheCounterAndInTheRecords() {
        val counters = Robolectric.buildActivity(PhysicalCounterActivity::class.java).setup().get()
        val rv = counters.findViewById<RecyclerView>(R.id.rv_physical)
        // The server returns two counters, and the first one is the one invested in.
        waitFor("the counters") { (rv.adapter?.itemCount ?: 0) == 2 }
        layOut(rv).getChildAt(0).findViewById<View>(R.id.tv_invest).performClick()
        // Runs the pending fragment transaction so the invest dialog is added and can be found by
        // tag.
        counters.supportFragmentManager.executePendingTransactions()
        val dialog = counters.supportFragmentManager.findFragmentByTag("InvestDialog")!!.requireView()
        dialog.findViewById<TextView>(R.id.et_invest).text = "30"
        // the dialog takes no tap within 1.5 s of the phone's start (DoubleClickHelper)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        // The invest button opens a second dialog, and its own confirm button sends the
        // investment.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the counter") { layOut(rv).getChildAt(0).findViewById<TextView>(R.id.tv_have_investment).text.toString() == "30 银杏果" }
        // 30 invested and 470 lacking put that counter's total at 500.
        assertEquals("470 银杏果", layOut(rv).getChildAt(0).findViewById<TextView>(R.id.tv_lack_investment).text.toString())

        val records = Robolectric.buildActivity(GinkgoRecordsActivity::class.java).setup().get()
        val lines = records.findViewById<RecyclerView>(R.id.rv_records)
        waitFor("the line") { (lines.adapter?.itemCount ?: 0) == 1 }
        val line = layOut(lines).getChildAt(0)
        assertEquals("投资秀员翠湖实体专柜", line.findViewById<TextView>(R.id.tv_record_name).text.toString())
        // The record shows the investment as an outflow of 30.
        assertEquals("-30", line.findViewById<TextView>(R.id.tv_record_money).text.toString())
    }

    @Test
    fun moreThanTheUserHasOrNoneIsRefused() {
        // 101 is more than the user's 100 and is refused with code 1022.
        assertEquals(1022, code(callAsUser("YunnanZhuanset.S", "id", "2", "total", "101")))
        // Zero is refused with its own code, 1023.
        assertEquals(1023, code(callAsUser("YunnanZhuanset.S", "id", "2", "total", "0")))
        val counter = callAsUser("YunnanZhuan.A", "p", "1").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals("100", counter.get("yinxingguo_num").asString)
        // Neither refused call changed anything: the user still holds 100, and the list's second
        // counter still holds 0.
        assertEquals("0", counter.getAsJsonArray("list")[1].asJsonObject.get("now_total").asString)
    }

    private fun layOut(rv: RecyclerView): RecyclerView {
        // Without this fixed measure and layout the RecyclerView makes no children, and
        // getChildAt(0) would be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }
}
