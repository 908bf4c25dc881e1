/*
 * Tests the store's cash register against the server, partly through the screens and partly by
 * calling the API directly. The boss and the buyer are two sign-ins that the tests switch between,
 * so each API call runs as whoever signed in last. Screens reached by a click are built from the
 * Intent that started() returns. An order paid or cancelled on the buyer's side makes the
 * counter's open QR screen finish and start the success or the failed screen. The two tests that
 * wait for those screens first call CacheUtil.setFrontGround(true).
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.api
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.laidOut
import com.belvito.host.ServerStandIn.scan
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.started
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The store's cash register (CheckoutCounterActivity over the seller-factory area's
 * UserOrderExchangeOfflineDetail): it opens on the cart the server holds for the boss's store, none
 * scanned in yet, so 确定 asks for goods; a user with no store is refused. Its camera scans the
 * store's pieces in by their bar codes (UserOrderExchangeOfflineBarCodeAdd, BarCodeDelete), 确定 makes
 * them an order (UserOrderExchangeOfflineAdd) whose QR code the buyer scans and pays; the counter's
 * QR screen then opens its success (UserOrderDetailByUserOrderNo), the store's home (StoreHome) and
 * its 收款流水 (StoreOrderTotal, StoreOrderLists).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutCounterTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theCounterOpensOnTheStoresEmptyCart() {
        signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(CheckoutCounterActivity::class.java).setup().visible().get()
        // The number in 确定(0) is the count of pieces in the cart, and the empty cart also totals
        // ¥0.00.
        waitFor("the store's cart") { texts(screen).contains("确定(0)") }
        assertTrue(texts(screen).contains("¥0.00"))
        screen.findViewById<TextView>(R.id.tv_confirm).performClick()
        // Confirming with nothing scanned only shows a toast, so the check can run right after the
        // click with no wait.
        assertEquals("请添加商品", lastToast())
    }

    @Test
    fun aUserWithNoStoreIsRefused() {
        signIn("13900139071", "abc123")
        Robolectric.buildActivity(CheckoutCounterActivity::class.java).setup().visible().get()
        // The refusal arrives asynchronously, so the toast is polled instead of read once.
        waitFor("the refusal") { lastToast() == "您还未开通店铺" }
    }

    @Test
    fun theGoodsScannedInMakeAnOrderItsBuyerPaysAndTheStoreSeesAmongItsTakings() {
        CacheUtil.setFrontGround(true)
        signIn("13900139070", "abc123")
        val counter = Robolectric.buildActivity(CheckoutCounterActivity::class.java).setup().visible().get()
        waitFor("the store's cart") { texts(counter).contains("确定(0)") }
        scan(counter, "690700110001")
        // One scan of 690700110001 adds one piece: the count becomes 1, and its name, roast,
        // quantity x1, bar code and price 68.00 are all shown.
        waitFor("the goods scanned in") { texts(counter).containsAll(listOf("确定(1)", "云南小粒咖啡豆（500g）", "中度烘焙", "x1", "690700110001", "¥68.00")) }
        counter.findViewById<TextView>(R.id.tv_confirm).performClick()
        val made = started(PlaceOrderSuccessActivity::class.java)
        val orderNo = made.getStringExtra("userOrderNo")!!
        // The QR string is the app's order link with the number of the order just made.
        assertEquals("xiuyuanlive://order/detailpay?code=$orderNo", made.getStringExtra("qrStr"))
        val qr = Robolectric.buildActivity(PlaceOrderSuccessActivity::class.java, made).setup().visible()
        waitFor("the amount asked") { texts(qr.get()).contains("68.00") }
        // the cart is empty again
        assertEquals(0, api("api/order/UserOrder/UserOrderExchangeOfflineDetail").getAsJsonObject("data").getAsJsonArray("userOrderItemCartList").size())

        // her scan of its code and her payment, as the buyer's own screens do them (FactoryScanPayTest): her coupon takes 20.00 off
        signIn("13900139071", "abc123")
        // Scanning as the buyer returns the order's id, which the payment needs instead of its
        // order number.
        val orderId = api("api/order/UserOrder/UserOrderExchangeOfflineScan?userOrderNo=$orderNo").getAsJsonObject("data").get("id").asString
        // prepare turns the order id into a payment serial number, and balancePay is then given
        // that serial under orderId, not the order id itself.
        val serial = api("api/pay/trade/prepare", """{"orderType":"1","orderId":"$orderId","paymentType":5}""")
            .getAsJsonObject("data").get("paymentSerialNumber").asString
        assertEquals(true, api("api/account/balance/balancePay", """{"orderType":"1","orderId":"$serial","password":"123456"}""").get("success").asBoolean)

        signIn("13900139070", "abc123")
        val paid = Robolectric.buildActivity(MerchantCashRegisterSuccessActivity::class.java, started(MerchantCashRegisterSuccessActivity::class.java)).setup().visible().get()
        // The order price is 68.00 and the buyer's coupon takes 20.00 off, so the amount paid is
        // 48.00.
        waitFor("the order paid") { texts(paid).containsAll(listOf("小晴", "¥68.00", "¥20.00", "¥48.00", "x1", "商品码：690700110001")) }
        // The QR screen has already finished by itself once the order was paid, and its controller
        // is then taken through to destroyed.
        assertTrue(qr.get().isFinishing)
        qr.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        paid.findViewById<View>(R.id.tv_back_shop_home).performClick()
        val home = Robolectric.buildActivity(FactoryShopHomeActivity::class.java, started(FactoryShopHomeActivity::class.java)).setup().visible().get()
        // Today's takings show the 48.00 actually paid, not the 68.00 price, in 1 order.
        waitFor("the store's takings today") { texts(home).containsAll(listOf("小秀好物店", "48.00", "共1笔")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.tv_counter_order).performClick()
        val flow = Robolectric.buildActivity(FactoryCollectionFlowActivity::class.java, started(FactoryCollectionFlowActivity::class.java)).setup().visible().get()
        waitFor("the order among them") { texts(flow).containsAll(listOf("共1笔", "订单号：$orderNo", "+48.00", "秀员号：70002", "待评价")) }
    }

    @Test
    fun theBuyerLeavingTheOrderUnpaidOpensTheCountersFailedScreen() {
        CacheUtil.setFrontGround(true)
        signIn("13900139070", "abc123")
        // Here the cart and the order are made through the API, and the QR screen is built
        // directly with an order number, an amount and the same QR link form as before.
        api("api/order/UserOrder/UserOrderExchangeOfflineBarCodeAdd", """{"barCode":"690700110002"}""")
        val orderNo = api("api/order/UserOrder/UserOrderExchangeOfflineAdd", "{}").getAsJsonObject("data").get("userOrderNo").asString
        val qr = Robolectric.buildActivity(PlaceOrderSuccessActivity::class.java, Intent().putExtra("userOrderNo", orderNo)
            .putExtra("amountPay", "68.00").putExtra("qrStr", "xiuyuanlive://order/detailpay?code=$orderNo")).setup().visible().get()
        signIn("13900139071", "abc123")
        api("api/order/UserOrder/UserOrderExchangeOfflineScan?userOrderNo=$orderNo")
        // The buyer cancels after scanning, and this is what sends the counter to its failed
        // screen.
        assertEquals(true, api("api/order/UserOrder/UserOrderCancelByUser", """{"userOrderNo":"$orderNo"}""").get("success").asBoolean)

        signIn("13900139070", "abc123")
        val failed = Robolectric.buildActivity(MerchantCashFailedActivity::class.java, started(MerchantCashFailedActivity::class.java)).setup().visible().get()
        assertTrue(texts(failed).contains("小晴"))
        assertTrue(qr.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        failed.findViewById<View>(R.id.tv_cash_register).performClick()
        // started() only has to find the Intent, which shows that the failed screen's button goes
        // back to the counter.
        started(CheckoutCounterActivity::class.java)
    }

    @Test
    fun aPieceIsScannedInOnceWhenItIsTheStoresAndUnsoldAndTakenOutAgain() {
        signIn("13900139070", "abc123")
        val counter = Robolectric.buildActivity(CheckoutCounterActivity::class.java).setup().visible().get()
        waitFor("the store's cart") { texts(counter).contains("确定(0)") }
        // Each refused code gives its own toast: one for a piece already sold, one for a code that
        // does not exist.
        for ((code, answer) in listOf("690700110009" to "该商品已售出", "690799999999" to "商品码不存在")) {
            scan(counter, code)
            waitFor(answer) { lastToast() == answer }
            // the scanner takes the next code 2 s on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        scan(counter, "690700110001")
        waitFor("the first piece in") { texts(counter).contains("确定(1)") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        scan(counter, "690700110001")
        // The same bar code scanned a second time is refused while the first scan is still in the
        // cart.
        waitFor("the piece refused twice") { lastToast() == "该商品已添加" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        scan(counter, "690700120004")
        // Two pieces total ¥140.00, so the dark roast costs 140.00 - 68.00 = 72.00, and removing
        // it must leave 68.00.
        waitFor("the second piece in") { texts(counter).containsAll(listOf("确定(2)", "深度烘焙", "¥140.00")) }

        // its row's close takes it out
        val code = find(laidOut(counter.window.decorView)) { it is TextView && it.text == "690700120004" }!!
        (code.parent as View).findViewById<View>(R.id.img_close).performClick()
        // The removal is checked on the count, on the total and on the dark roast's name being
        // gone.
        waitFor("the piece taken out") { texts(counter).containsAll(listOf("确定(1)", "¥68.00")) && !texts(counter).contains("深度烘焙") }
    }

    @Test
    fun theStoreCancelsItsUnpaidOrderBackIntoItsCartOrClosesIt() {
        signIn("13900139070", "abc123")
        // The store's cancel of its unpaid order puts that order's pieces back in the cart, so the
        // cart lists its two bar codes.
        assertEquals(true, api("api/order/UserOrder/UserOrderCancelByStore", """{"userOrderNo":"UO20261215880005"}""").get("success").asBoolean)
        val cart = api("api/order/UserOrder/UserOrderExchangeOfflineDetail").getAsJsonObject("data")
        assertEquals(listOf("690700110008", "690700110009"), cart.getAsJsonArray("userOrderItemCartList")[0].asJsonObject
            .getAsJsonArray("userOrderConcreteItemCartList").map { it.asJsonObject.get("barCode").asString })
        // The order is already cancelled, so closing it as well is refused as a changed state.
        assertEquals("订单状态已改变，请刷新", api("api/order/UserOrder/UserOrderCloseByUserOrderNo", """{"userOrderNo":"UO20261215880005"}""").get("message").asString)

        // ordered again, then closed: its pieces are the store's to sell, out of the cart
        val again = api("api/order/UserOrder/UserOrderExchangeOfflineAdd", "{}").getAsJsonObject("data").get("userOrderNo").asString
        // After this close the cart is empty and the store's stock count reads 6.
        assertEquals(true, api("api/order/UserOrder/UserOrderCloseByUserOrderNo", """{"userOrderNo":"$again"}""").get("success").asBoolean)
        assertEquals(0, api("api/order/UserOrder/UserOrderExchangeOfflineDetail").getAsJsonObject("data").getAsJsonArray("userOrderItemCartList").size())
        assertEquals("6", api("api/backend/concreteSku/storeStockTotalCountApp").get("data").asString)
        // another's order is not the store's to close
        signIn("13900139072", "abc123")
        // Signed in as the third account, another user's order is answered as not found.
        assertEquals("订单不存在", api("api/order/UserOrder/UserOrderCloseByUserOrderNo", """{"userOrderNo":"UO20261214880001"}""").get("message").asString)
    }
}
