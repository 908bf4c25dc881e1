package com.pelbelia.main.activity

import android.widget.TextView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The fans' applications to a welfare store, against the server stand-in (the mall area; 13900000002
 * asks to join 13900000001's in mall.json): the store counts the application waiting, its list
 * shows the applicant, and once let in at a tier she is among the fans who joined.
 */
@RunWith(RobolectricTestRunner::class)
class FanWelfareFansTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun applicationLetInShowsAmongTheFans() {
        val mall = Robolectric.buildActivity(FanWelFareMallActivity::class.java).setup().visible().get()
        val waiting = mall.findViewById<TextView>(R.id.tv_rs)
        ServerStandIn.waitFor("the applications waiting") { waiting.text.toString() == "1人" }

        mall.findViewById<android.view.View>(R.id.rl_sq).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FanWekFareSQListActivity::class.java.name, next.component?.className)
        val list = Robolectric.buildActivity(FanWekFareSQListActivity::class.java, next).setup().visible().get()
        val rows = list.findViewById<android.view.View>(R.id.recycler_view1)
        ServerStandIn.waitFor("the applicant") { ServerStandIn.texts(list).contains("秀友小周") }
        assertTrue(ServerStandIn.texts(list).containsAll(listOf("待审核申请", "2026-12-12 10:20", "已加入粉丝", "暂无加入")))

        ServerStandIn.find(rows) { it.id == R.id.tv19 && it.isShown }!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        ServerStandIn.find(ShadowDialog.getLatestDialog().window!!.decorView) { it.id == R.id.btn_confirm }!!.performClick()
        ServerStandIn.waitFor("the fan let in") { ServerStandIn.texts(list).contains("19.9以下") }
        val texts = ServerStandIn.texts(list)
        assertTrue(texts.containsAll(listOf("暂无申请", "已加入粉丝", "秀友小周")))
    }
}
