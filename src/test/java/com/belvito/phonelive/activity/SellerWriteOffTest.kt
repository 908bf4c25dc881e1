/*
 * Checks write-off by pick-up code both through the seller's screens and by direct OrderCancel.S
 * calls. The first test reads the code of the buyer's order 700104 and signs in as the seller. It
 * then taps 扫码核销 in the wait_shipment MerchantOrderFragment, picks 从相册选择, hands back a QR picture
 * from the test resources as the ACTION_PICK result, and confirms. Finally it polls the buyer's
 * order until its status is "3". The other tests call OrderCancel.S with an unknown code and with
 * the code of a pick-up order made and paid within the test. setUp starts the server, sets
 * CacheUtil's foreground flag and grants the camera and media permissions.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.phonelive.fragment.MerchantOrderFragment
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Write-off by code (OrderCancel.S, the seller-factory area over the mall area's orders): the
 * sample buyer's paid order to pick up at the shop shows 扫码核销 in the seller's to-ship tab
 * (MerchantOrderListActivity); the scan's album reads the buyer's QR ("XQ:CODE") and, confirmed,
 * the order is written off: received, with its write-off time. The same code again is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellerWriteOffTest {

    /**
     * The pick-up code of sample order 700104; it also names the QR picture in the test resources.
     */
    private val code = "703120468251"

    @Before
    fun setUp() {
        ServerStandIn.start()
        CacheUtil.setFrontGround(true)
        // Both permissions are granted up front so the scan flow meets no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun theBuyersCodeScannedFromTheAlbumWritesOffHerPickUpOrder() {
        signIn("13900139071", "abc123")
        assertEquals(code, order().get("order_cancel_code").asString)
        assertEquals("待核销", order().get("status_name").asString)

        signIn("13900139070", "abc123")
        val list = Robolectric.buildActivity(MerchantOrderListActivity::class.java, Intent().putExtra("index", 0)).setup().visible().get()
        // A lambda rather than a value: it looks the wait_shipment fragment up afresh on each
        // call. requireView would throw if it were read before the fragment's view exists.
        val toShip = { list.supportFragmentManager.fragments.filterIsInstance<MerchantOrderFragment>().first { it.arguments?.getString("type") == "wait_shipment" }.requireView() }
        waitFor("the pick-up order's write-off button") { find(toShip()) { it is TextView && it.isShown && it.text == "扫码核销" } != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The button is looked up again after the idle, not reused from the wait.
        find(toShip()) { it is TextView && it.isShown && it.text == "扫码核销" }!!.performClick()
        tap("从相册选择")
        // The album choice starts an activity for result; its intent is popped off the list
        // activity's queue and must be ACTION_PICK.
        val album = shadowOf(list).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        // The name is built from code, e.g. /album/writeoff-703120468251-qr.png.
        val picture = File(javaClass.getResource("/album/writeoff-$code-qr.png")!!.toURI())
        // Answers that same intent with RESULT_OK and the picture's file URI; the screen then
        // reads the QR and asks 是否核销？.
        shadowOf(list).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture.absoluteFile)))
        waitFor("是否核销？") { ShadowDialog.getLatestDialog()?.let { find(it.window!!.decorView) { v -> v is TextView && v.text.toString() == "是否核销？" } } != null }
        tap("确认")

        signIn("13900139071", "abc123")
        // Polled as the buyer, because the write-off lands on the server after the dialog closes.
        waitFor("the order written off") { order().get("status").asString == "3" }
        assertTrue(order().get("order_cancel_time").asString.isNotEmpty())
        signIn("13900139070", "abc123")
        // The same code a second time is answered 1001 with 该订单已核销.
        val again = callAsUser("OrderCancel.S", "order_cancel_code", code)
        assertEquals(1001, code(again))
        assertEquals("该订单已核销", again.getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun aCodeNoOrderHoldsIsRefused() {
        signIn("13900139070", "abc123")
        val answer = callAsUser("OrderCancel.S", "order_cancel_code", "000000000000")
        // A code held by no order gets 1011 and 核销码不存在.
        assertEquals(1011, code(answer))
        assertEquals("核销码不存在", answer.getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun aPickUpOrderTheBuyerMakesCarriesTheCodeItIsWrittenOffBy() {
        signIn("13900139071", "abc123")
        callAsUser("Car.Add", "goodsid", "7001", "spec_id", "70011", "nums", "1")
        // Order.CreateGoodsOrder takes the cart row's id as goodsid, not the goods id 7001.
        val carId = info0(callAsUser("Car.List")).getAsJsonArray("sellers")[0].asJsonObject.getAsJsonArray("car_goods")[0].asJsonObject.get("id").asString
        // Sent with deliver_type 1020 and an empty addressid. The delivered order in the shipping
        // test sends 1010 with an address id instead.
        val orderId = info0(callAsUser("Order.CreateGoodsOrder", "deliver_type", "1020", "addressid", "",
            "goods", "[{\"goodsid\":\"$carId\"}]")).get("orderid").asString
        assertEquals(0, code(callAsUser("Mall.buyerPayOrder", "orderid", orderId, "type", "balance")))
        val newCode = order(orderId).get("order_cancel_code").asString
        // After payment the order carries a 12-character code and is_cancel "1".
        assertEquals(12, newCode.length)
        assertEquals("1", order(orderId).get("is_cancel").asString)

        signIn("13900139070", "abc123")
        // The seller's write-off with the new code answers with the same orderid, and the buyer
        // then sees status "3".
        assertEquals(orderId, callAsUser("OrderCancel.S", "order_cancel_code", newCode).getAsJsonObject("data").getAsJsonObject("info").get("orderid").asString)
        signIn("13900139071", "abc123")
        assertEquals("3", order(orderId).get("status").asString)
    }

    /** The buyer's pick-up order as her order detail reads it. */
    private fun order(orderId: String = "700104"): JsonObject =
        callAsUser("OrderDetail.L", "orderid", orderId).getAsJsonObject("data").getAsJsonObject("info")

    /**
     * Idles before, so the latest dialog is up, and after, so the click's effects run; only the
     * latest dialog is searched.
     */
    private fun tap(text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == text }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
