/*
 * Pays a fresh order from the balance and then drives its detail screen while the order is still
 * waiting to ship: changing its address, reminding the seller and buying again. The order is
 * created and paid directly through callAsUser. The address list is built from the request that
 * the detail started for a result, and its chosen address is handed back with receiveResult. Only
 * after that does the test check the screen's text, the toasts and the cart. It ends by showing
 * that the server refuses the same address change and reminder on the already shipped sample
 * order.
 */
package com.pelbelia.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
import com.belvito.phonelive.activity.UserOrderDetailActivity
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A paid order waiting to be shipped, against the server stand-in (the mall area): from its detail
 * the buyer (13900000001, balance 500.00) sends it to another of her addresses, reminds the shop
 * and puts its goods in the cart again; a shipped order's address stays.
 */
@RunWith(RobolectricTestRunner::class)
class MallOrderWaitShipTest {

    @Before
    fun setUp() {
        // Each test starts the server again and signs in, so the balance and the sample orders
        // start from the same state every time.
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun waitingOrderChangesAddressRemindsAndBuysAgain() {
        // isDefault "0" adds the second address without making it the default, which leaves two
        // addresses to pick from.
        callAsUser("Mall.setBuyerAddress", "name", "王芳", "phoneNum", "13900000002", "province", "云南省", "city", "昆明市",
            "zone", "盘龙区", "address", "人民路8号", "isDefault", "0")
        // The order is bought directly with address 40201 and sku 10012, and the new order's id is
        // read from the first info entry of the answer.
        val orderId = info0(callAsUser("Cardactivity.BuyNow", "cardid", "", "addressid", "40201", "message", "",
            "goodsid", "1001", "skuid", "10012")).get("orderid").asString
        assertEquals(0, code(callAsUser("Mall.buyerPayOrder", "orderid", orderId, "type", "balance")))

        val detail = Robolectric.buildActivity(UserOrderDetailActivity::class.java,
            Intent().putExtra("mallOrderId", orderId).putExtra("isFromList", true)).setup().visible().get()
        // The remind button only shows for a paid order that has not shipped, so it is used to
        // tell that the waiting order has loaded.
        ServerStandIn.waitFor("the waiting order") { detail.findViewById<View>(R.id.tv_remind).visibility == View.VISIBLE }

        tap(detail.findViewById(R.id.tv_modify_address))
        val addresses = Robolectric.buildActivity(BuyerAddressActivity::class.java, started(detail)).setup().visible().get()
        val rows = addresses.findViewById<RecyclerView>(R.id.recyclerView)
        // The list shows the original address and the one added above.
        ServerStandIn.waitFor("the addresses") { rows.childCount == 2 }
        // The row is chosen by the name it shows and not by its position, because the order of the
        // addresses is not relied on.
        tap((0 until 2).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_name).text.contains("王芳") })
        // The address list was started for a result, so its result intent is delivered to the
        // detail with RESULT_OK and the request's own intent.
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(addresses).resultIntent)
        ServerStandIn.waitFor("the new address") { ServerStandIn.texts(detail).contains("王芳") }
        // The whole text list is passed as the failure message, so a failed match shows what the
        // screen held.
        assertTrue(ServerStandIn.texts(detail).toString(), ServerStandIn.texts(detail).any { it.contains("盘龙区人民路8号") })

        tap(detail.findViewById(R.id.tv_remind))
        ServerStandIn.waitFor("the reminder") { ServerStandIn.lastToast() == "已提醒商家尽快发货" }

        tap(detail.findViewById(R.id.tv_again))
        // The cart is checked through Car.List as well as the toast, so that the server holding
        // the sku is confirmed.
        ServerStandIn.waitFor("the goods in the cart") { ServerStandIn.lastToast() == "已加入购物车" }
        val cart = ServerStandIn.callAsUser("Car.List").toString()
        assertTrue(cart, cart.contains("20片装"))

        // the shipped sample order keeps its address, and is not reminded
        val shipped = callAsUser("Buyer.ModifyAddress", "orderid", "40101", "addressid", "40201")
        // The change is refused once the order has shipped, with the same message the review call
        // gives for a state change.
        assertEquals("订单状态已改变，请刷新", shipped.getAsJsonObject("data").get("msg").asString)
        // The test only requires a non-zero code for the reminder, not any particular refusal
        // message.
        assertTrue(code(callAsUser("Order.OrderRemind", "orderid", "40101")) != 0)
    }

    private fun started(from: Activity): Intent {
        var next: Intent? = null
        // peek leaves the request in place, so nextStartedActivityForResult can still take it when
        // the result is delivered.
        ServerStandIn.waitFor("the address list") { next = shadowOf(from).peekNextStartedActivityForResult()?.intent; next != null }
        return next!!
    }

    /** A tap some time after the last one (the screens drop a tap that comes too soon after another). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }
}
