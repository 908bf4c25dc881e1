package com.belvito.phonelive.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * 升值会员 (PVActivity, the link goods/PVSearch), against the server stand-in (the mall area,
 * PvSelect.C / PvSelect.L): the packages and the goods' SKUs that carry a PV value (mall.json's
 * pv), each with its price and PV; a word narrows the goods to those whose name holds it.
 */
@RunWith(RobolectricTestRunner::class)
class PVActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
    }

    @Test
    fun packagesAndGoodsWithTheirPv() {
        val pv = Robolectric.buildActivity(PVActivity::class.java).setup().visible().get()
        waitFor("the packages") { texts(pv).containsAll(listOf("补水洁面护肤套装", "售价: ¥148.00", "PV值: 30")) }
        assertFalse(texts(pv).contains("云南红茶品鉴套装"))

        tap(pv.findViewById(R.id.tv_single_recommend))
        waitFor("the goods") { texts(pv).containsAll(listOf("20片装", "PV值: 36", "氨基酸温和洁面乳", "PV值: 12")) }
        pv.findViewById<EditText>(R.id.et_search).setText("面膜")
        tap(pv.findViewById(R.id.tv_search))
        waitFor("the goods of the word") { !texts(pv).contains("氨基酸温和洁面乳") }
        assertTrue(texts(pv).toString(), texts(pv).containsAll(listOf("10片装", "售价: ¥69.00", "PV值: 20", "20片装")))
    }

    /** A tap some time after the last one (the screen drops a tap that comes too soon after another). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }
}
