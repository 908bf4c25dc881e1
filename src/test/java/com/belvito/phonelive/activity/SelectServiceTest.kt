/*
 * Drives the technician certification's buy step through to a paid store service. A
 * TechVerifyActivity is opened and, once the user's state has loaded, its buy button's started
 * intent is caught and used to build SelectServiceActivity. One of its two goods is added, and
 * payment goes through ServerStandIn.payWithPassword. The result is then checked on the server
 * directly: the balance and FangUser.O's is_fang_order flag. setUp must start the server before
 * signIn, since signing in talks to it.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.fangsheng.TechVerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The store service's own order (the technician certification's buy step opens SelectServiceActivity:
 * FangGoods.G, FangOrder.D; the pay dialog: FangOrder.CreateGoodsOrder, Order.goodsOrderPay from the
 * balance): one 69.00 service paid, and the certification counts the purchase.
 */
@RunWith(RobolectricTestRunner::class)
class SelectServiceTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000002", "abc123")
    }

    @Test
    fun aServiceBoughtFromTheCertificationsBuyStep() {
        val verify = Robolectric.buildActivity(TechVerifyActivity::class.java).setup().get()
        // Tapping waits for 立即申请, the mark that the user's state has reached the screen.
        waitFor("the user's state") { texts(verify).contains("立即申请") }
        verify.findViewById<View>(R.id.img_buy_done).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        // The Elvis keeps the first intent seen: each nextStartedActivity read pops the queue, so
        // a later poll's null must not overwrite it.
        waitFor("the store service's goods screen") { opened = opened ?: app.nextStartedActivity; opened != null }
        assertEquals(SelectServiceActivity::class.java.name, opened!!.component!!.className)

        val page = Robolectric.buildActivity(SelectServiceActivity::class.java, opened).setup().get()
        val goods = page.findViewById<RecyclerView>(R.id.rv_goods_counter)
        waitFor("the goods") { goods.adapter?.itemCount == 2 }
        // The list is measured and laid out by hand at 1080x1920 so it has bound rows;
        // getChildAt(0) is the first goods row.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        goods.layout(0, 0, 1080, 1920)
        goods.getChildAt(0).findViewById<View>(R.id.img_add).performClick()
        val need = page.findViewById<TextView>(R.id.tv_need_point)
        // 69.00 is the total after one tap on the first row's add button.
        waitFor("the total") { need.text.toString() == "69.00" }

        ServerStandIn.payWithPassword(page, "123456")

        // 11.00 left after paying 69.00 means the balance was 80.00 before: 80.00 - 69.00 = 11.00.
        assertEquals("11.00", info0(callAsUser("User.getBaseInfo")).get("balance").asString)
        val fang = callAsUser("FangUser.O").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals("1", fang.get("is_fang_order").asString)
    }
}
