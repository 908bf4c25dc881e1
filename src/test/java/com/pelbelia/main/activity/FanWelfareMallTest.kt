/*
 * Tests adding a goods to a welfare store against ServerStandIn, signed in as the store's owner.
 * The mall screen's controller is kept so that the screen can be sent through restart later. The
 * add screen is built from the intent the mall's button starts. After its row's add button answers
 * with a toast, the mall is restarted and its totals are checked again.
 */
package com.pelbelia.main.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.belvito.common.custom.CommonRefreshView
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
import java.time.Duration

/**
 * The fan welfare mall, against the server stand-in (the mall area): the user's welfare store
 * starts empty; from its add button a mall goods is put in (the goods to add list it with its
 * welfare price and what the store earns on it), then the store lists it and counts it.
 */
@RunWith(RobolectricTestRunner::class)
class FanWelfareMallTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun goodsAddedShowsInTheWelfareStore() {
        // The controller, not the activity, is kept so that the lifecycle can be driven at the
        // end.
        val mall = Robolectric.buildActivity(FanWelFareMallActivity::class.java).setup().visible()
        val tip = mall.get().findViewById<TextView>(R.id.tv_tip)
        // Waits until the totals have been filled at all, then asserts that the count is exactly
        // zero.
        ServerStandIn.waitFor("the store's totals") { tip.text.isNotEmpty() }
        assertEquals("共0件，总销量0件", tip.text.toString())

        mall.get().findViewById<android.view.View>(R.id.btn_right).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AddFanWekFareGoodsActivity::class.java.name, next.component?.className)
        val add = Robolectric.buildActivity(AddFanWekFareGoodsActivity::class.java, next).setup().visible().get()
        val goods = add.findViewById<CommonRefreshView>(R.id.refreshView).mRecyclerView
        ServerStandIn.waitFor("the goods to add") { (goods.adapter?.itemCount ?: 0) > 0 }
        // One more second lets the rows finish binding before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val texts = ServerStandIn.texts(add)
        // The earning is rendered as two texts, 19 and .00.
        assertTrue(texts.containsAll(listOf("玻尿酸补水面膜（10片装）", "福利价格： 69.00", "原价89.00", "19", ".00")))
        val row = goods.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("玻尿酸补水面膜（10片装）", row.findViewById<TextView>(R.id.name).text.toString())
        // Clicking tv_jrfl on the first row adds it to the store.
        row.findViewById<TextView>(R.id.tv_jrfl).performClick()
        ServerStandIn.waitFor("the goods added") { ServerStandIn.lastToast() == "添加成功" }

        // Drives the mall through pause, stop, restart, start and resume, as when returning from
        // the add screen, so that its reload on coming back runs.
        mall.pause().stop().restart().start().resume()
        // The count goes from 0 to 1 goods, while sales stay at 0.
        ServerStandIn.waitFor("the store's goods") { tip.text.toString() == "共1件，总销量0件" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ServerStandIn.texts(mall.get()).containsAll(listOf("玻尿酸补水面膜（10片装）", "福利价格： 69.00", "修改价格")))
    }
}
