package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.paidOrder
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.mall.R
import com.pelbelia.mall.activity.SellerSendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The seller's orders against the server stand-in (the seller-factory area over the mall area's
 * orders): an order the buyer paid shows in the seller's to-ship tab (MerchantOrderListActivity);
 * shipped by hand (SellerSendActivity: express company and waybill number) it waits in the
 * buyer's to-receive tab and in the seller's. Shipping without a waybill number is refused. The
 * seller's home counts her orders to settle and under after-sale as her order tabs list them; an
 * order paid with a coupon shows the coupon's discount in the seller's detail.
 */
@RunWith(RobolectricTestRunner::class)
class SellerOrderShipTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aPaidOrderShowsInTheSellersListAndShippedWaitsToBeReceived() {
        // the sample buyer 小晴 buys the sample shop's coffee (深度烘焙) and pays from her balance
        signIn("13900139071", "abc123")
        val orderId = paidOrder("70012")
        val orderNo = orderNo(orderId)

        // the seller 小秀: the to-ship tab lists it
        signIn("13900139070", "abc123")
        val list = Robolectric.buildActivity(MerchantOrderListActivity::class.java, Intent().putExtra("index", 0)).setup().visible().get()
        waitFor("the paid order in the to-ship tab") { texts(list.window.decorView).contains(orderNo) }
        assertTrue(texts(list.window.decorView).contains("去发货"))

        // shipped by hand
        val send = Robolectric.buildActivity(SellerSendActivity::class.java, Intent().putExtra("mallOrderId", orderId)).setup().visible().get()
        send.findViewById<View>(R.id.btn_wuliu_choose).performClick()
        val popup = SellerSendActivity::class.java.getDeclaredField("mPopupWindow").apply { isAccessible = true }
        waitFor("the express companies") { (popup.get(send) as PopupWindow?)?.isShowing == true }
        val companies = (popup.get(send) as PopupWindow).contentView.findViewById<RecyclerView>(R.id.recyclerView)
        companies.measure(0, 0)
        companies.layout(0, 0, 1080, 500)
        find(companies) { it is TextView && it.text.toString() == "顺丰速运" }!!.let { clickable(it).performClick() }
        assertEquals("顺丰速运", send.findViewById<TextView>(R.id.wuliu_name).text.toString())
        send.findViewById<TextView>(R.id.wuliu_order_num).text = "SF1234567890"
        send.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("shipped") { send.isFinishing }
        assertEquals("发货成功", lastToast())

        // the buyer's to-receive tab holds it, with the waybill
        signIn("13900139071", "abc123")
        val receiving = callAsUser("OrderList.L", "type", "wait_receive").getAsJsonObject("data").getAsJsonArray("info")
        assertEquals(1, receiving.size())
        assertEquals(orderId, receiving[0].asJsonObject.get("id").asString)
        assertEquals("待收货", receiving[0].asJsonObject.get("status_name").asString)
        assertEquals("顺丰速运 SF1234567890", receiving[0].asJsonObject.getAsJsonObject("express_info").get("desc").asString)
        // shipped whole, not in part (send_status "1"): the buyer may confirm receipt
        assertEquals("0", receiving[0].asJsonObject.get("send_status").asString)
    }

    @Test
    fun shippingWithoutAWaybillNumberIsRefused() {
        signIn("13900139071", "abc123")
        val orderId = paidOrder("70011")
        signIn("13900139070", "abc123")
        val answer = callAsUser("Mall.sellerSendOrder", "orderid", orderId, "express_id", "1", "express_number", "", "type", "0")
        assertEquals(1009, code(answer))
        assertEquals("1", callAsUser("SellerOrderDetail.L", "orderid", orderId).getAsJsonObject("data").getAsJsonObject("info").get("status").asString)
    }

    @Test
    fun theSellerHomeCountsTheOrdersToSettleAndUnderAfterSale() {
        signIn("13900139070", "abc123")
        val home = Robolectric.buildActivity(SellerHomeActivity::class.java).setup().visible().get()
        waitFor("the order counts") { home.findViewById<TextView>(R.id.tv_shop_await_num)?.text?.toString() == "2" }
        // 小晴's received order of the sample orders (the 待结算 tab's), under after-sale (退款/售后)
        assertEquals("1", home.findViewById<TextView>(R.id.tv_shop_evaluated_num).text.toString())
        assertEquals("1", home.findViewById<TextView>(R.id.tv_shop_exchange_num).text.toString())
    }

    @Test
    fun anOrderPaidWithACouponShowsItsDiscountToTheSeller() {
        // 秀友小林 buys two coffees (¥136.00) with her 满100减10元券
        signIn("13900000001", "abc123")
        callAsUser("Car.Add", "goodsid", "7001", "spec_id", "70011", "nums", "2")
        val carId = info0(callAsUser("Car.List")).getAsJsonArray("sellers")[0].asJsonObject.getAsJsonArray("car_goods")[0].asJsonObject.get("id").asString
        val address = callAsUser("Mall.getBuyerAddress").getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject.get("id").asString
        val orderId = info0(callAsUser("Order.CreateGoodsOrder", "deliver_type", "1010", "addressid", address,
            "goods", "[{\"goodsid\":\"$carId\",\"cid\":\"40301\"}]")).get("orderid").asString
        assertEquals(0, code(callAsUser("Mall.buyerPayOrder", "orderid", orderId, "type", "balance")))

        signIn("13900139070", "abc123")
        val detail = Robolectric.buildActivity(MerchantOrderDetailActivity::class.java, Intent().putExtra("mallOrderId", orderId)).setup().visible().get()
        waitFor("the coupon's discount") { detail.findViewById<TextView>(R.id.tv_coupon_discount)?.text?.toString() == "- ¥10.00" }
    }

    private fun orderNo(orderId: String): String =
        callAsUser("OrderList.L", "type", "wait_shipment", "order_id", orderId).getAsJsonObject("data")
            .getAsJsonArray("info")[0].asJsonObject.get("orderno").asString

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
