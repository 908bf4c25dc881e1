package com.pelbelia.mall.activity

import android.content.Intent
import android.widget.TextView
import com.belvito.common.custom.CommonRefreshView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.paidOrder
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.activity.MerchantOrderDetailActivity
import com.belvito.phonelive.activity.UserOrderDetailActivity
import com.belvito.phonelive.ui.main.HomeActivity
import com.pelbelia.mall.R
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order notices (the mall area keeps them, Mall.getOrderMsgList, and sends each over IM from
 * goodsorder_admin): the buyer's order paid and shipped shows in her message tab as 订单消息, which
 * opens the notices (OrderMessageActivity), newest first; a tap opens her order. The seller has a
 * notice of the paid order of his shop, which opens his order.
 */
@RunWith(RobolectricTestRunner::class)
class MallOrderMessageTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aPaidAndShippedOrderIsNoticedInTheMessageTabAndOpensTheOrder() {
        // the sample buyer 小晴 buys the sample shop's coffee and pays; the seller 小秀 ships it
        signIn("13900139071", "abc123")
        val orderId = paidOrder()
        signIn("13900139070", "abc123")
        assertEquals(0, code(callAsUser("Mall.sellerSendOrder", "orderid", orderId, "express_id", "1", "express_number", "SF1234567890")))

        signIn("13900139071", "abc123")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        waitFor("IM login") { TUILogin.isUserLogined() }
        clickable(find(home.window.decorView) { it is TextView && it.text.toString() == "消息" }!!).performClick()
        waitFor("the order notices' conversation") { texts(home).contains("订单消息") }
        clickable(find(home.window.decorView) { it is TextView && it.text.toString() == "订单消息" }!!).performClick()
        val notices = Robolectric.buildActivity(OrderMessageActivity::class.java, nextStarted(OrderMessageActivity::class.java)).setup().visible().get()

        val list = notices.findViewById<CommonRefreshView>(R.id.refreshView).mRecyclerView
        waitFor("both notices") { list.adapter?.itemCount == 2 }
        val shown = texts(notices)
        assertEquals(true, shown.any { it.contains("已发货（顺丰速运 SF1234567890），请注意查收") })
        assertEquals(true, shown.indexOfFirst { it.contains("已发货") } < shown.indexOfFirst { it.contains("已支付，商家正在备货") })

        find(list) { it.id == R.id.btn_bubble }!!.performClick()
        assertEquals(orderId, nextStarted(UserOrderDetailActivity::class.java).getStringExtra("mallOrderId"))
    }

    @Test
    fun theSellerHasANoticeOfThePaidOrderOfHisShop() {
        signIn("13900139071", "abc123")
        val orderId = paidOrder()

        signIn("13900139070", "abc123")
        val notices = Robolectric.buildActivity(OrderMessageActivity::class.java).setup().visible().get()
        val list = notices.findViewById<CommonRefreshView>(R.id.refreshView).mRecyclerView
        waitFor("the notice") { list.adapter?.itemCount == 1 }
        assertEquals(true, texts(notices).any { it.endsWith("买家已付款，请尽快发货") })
        find(list) { it.id == R.id.btn_bubble }!!.performClick()
        assertEquals(orderId, nextStarted(MerchantOrderDetailActivity::class.java).getStringExtra("mallOrderId"))
    }

    /** The screen of that class started last (by its route, from the application). */
    private fun nextStarted(type: Class<*>): Intent {
        var next: Intent? = null
        waitFor(type.simpleName) {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null && next!!.component?.className == type.name
        }
        return next!!
    }
}
