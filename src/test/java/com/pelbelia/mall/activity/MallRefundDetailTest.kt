/*
 * Each test first starts ServerStandIn, signs in a sample account and sets the login flag in
 * CacheUtil. Server steps go through callAsUser, which the tests use as whoever signed in last, so
 * the order of signIn calls decides which side (buyer at 13900139071, shop at 13900139070) acts.
 * Screens are built with Robolectric from an Intent carrying the after-sale id under "id".
 * ServerStandIn.waitFor then polls until the screen's asynchronous load has shown. agreedReturn
 * prepares a shop-approved return, and tap spaces out clicks.
 */
package com.pelbelia.mall.activity

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belvito.common.activity.QCodeCaptureActivity1
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
import com.pelbelia.mall.R
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/**
 * An after-sale's detail, against the server stand-in (the mall area): a return applied for on a
 * goods of the sample account's shipped order shows with its state, goods, service number, kind,
 * reason and order number, and the buttons to change or withdraw it; withdrawn, the goods leave
 * after-sales. After the shop's answer (the seller-factory area's sample work order of 小晴's coffee
 * at 小秀's shop) the buyer sends the goods back by courier, or, refused, asks for the service's help.
 * A refund only (goods not shipped yet) is refunded when the shop agrees, with no goods sent back.
 */
@RunWith(RobolectricTestRunner::class)
class MallRefundDetailTest {

    @Before
    fun setUp() {
        // The server must be started before signIn, since signing in is itself a call to it.
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        // Sets the login flag the screens read, beside the server session that signIn opens.
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun appliedReturnShowsItsDetail() {
        // return_type "3" is the kind the detail later shows as 退货退款; the new after-sale's id is
        // read from info0's "id" and becomes the screen's extra.
        val wid = ServerStandIn.info0(ServerStandIn.callAsUser("Buyer.StartRefund", "ogid", "40112", "title", "泵头按不下去",
            "reason", "1", "images", "", "return_type", "3")).get("id").asString

        val detail = Robolectric.buildActivity(BuyerRefunDtActivity::class.java, Intent().putExtra("id", wid)).setup().visible().get()
        // The fields fill only after the asynchronous load, so reading them before this wait would
        // see empty text.
        ServerStandIn.waitFor("the after-sale") { detail.findViewById<TextView>(R.id.fwdh).text.isNotEmpty() }
        // The service number is the order number with "SH" in front: 2026121009301240101 becomes
        // SH2026121009301240101.
        assertEquals("SH2026121009301240101", detail.findViewById<TextView>(R.id.fwdh).text.toString())
        assertEquals("2026121009301240101", detail.findViewById<TextView>(R.id.ddbh).text.toString())
        // lin_btn holds the change and withdraw buttons, shown while the shop has not answered
        // yet.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.lin_btn).visibility)
        assertTrue(ServerStandIn.texts(detail).containsAll(listOf("等待商家处理", "氨基酸温和洁面乳", "退货退款", "撤销申请")))
    }

    @Test
    fun withdrawnReturnLeavesAfterSales() {
        val wid = info0(callAsUser("Buyer.StartRefund", "ogid", "40112", "title", "泵头按不下去", "reason", "1", "images", "",
            "return_type", "1")).get("id").asString
        // Code 0 means the change was accepted; the wait below checks that the detail shows the
        // changed title 泵头断了 rather than the first one.
        assertEquals(0, code(callAsUser("Buyer.ModifyApply", "wid", wid, "title", "泵头断了", "reason", "1", "images", "", "return_type", "1")))

        val detail = Robolectric.buildActivity(BuyerRefunDtActivity::class.java, Intent().putExtra("id", wid)).setup().visible().get()
        ServerStandIn.waitFor("the after-sale") { ServerStandIn.texts(detail).any { it.contains("泵头断了") } }
        tap(detail.findViewById(R.id.btn_cx_order))
        // Withdrawing closes the detail, so isFinishing is the sign that the withdraw call came
        // back.
        ServerStandIn.waitFor("the after-sale withdrawn") { detail.isFinishing }
        assertEquals("已撤销申请", ServerStandIn.lastToast())
        // order_is_after of order 40101 is back to "0" once the only after-sale of its goods is
        // withdrawn.
        assertEquals("0", callAsUser("OrderDetail.L", "orderid", "40101").getAsJsonObject("data").getAsJsonObject("info").get("order_is_after").asString)
        // Code 0 for a second application on the same goods shows that the withdrawn one no longer
        // blocks it.
        assertEquals(0, code(callAsUser("Buyer.StartRefund", "ogid", "40112", "title", "泵头按不下去", "reason", "1", "images", "", "return_type", "1")))
    }

    @Test
    fun goodsSentBackOnceTheShopAgrees() {
        // This after-sale already exists in the server's data; the test does not create it.
        val wid = "700109"
        val detail = agreedReturn(wid)
        // not the buyer's to change once the shop has answered
        assertEquals("售后状态已改变，请刷新", callAsUser("Buyer.ModifyApply", "wid", wid, "title", "x", "reason", "1")
            .getAsJsonObject("data").get("msg").asString)
        // The contact name and street are the ones the shop sent in Seller.AgreeReturn inside
        // agreedReturn.
        assertTrue(ServerStandIn.texts(detail).containsAll(listOf("等待买家退货", "小秀", "昆明市五华区秀员路1号")))
        detail.findViewById<EditText>(R.id.wuliu_order_num).setText("SF1234567890")
        tap(detail.findViewById(R.id.wuliu_name))
        // The couriers come in a popup window, so the test waits on the application's latest popup
        // rather than on the activity's views.
        ServerStandIn.waitFor("the couriers") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        ServerStandIn.clickable(ServerStandIn.find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView) {
            it is TextView && it.text.toString() == "顺丰速运" }!!).performClick()
        assertEquals("顺丰速运", detail.findViewById<TextView>(R.id.wuliu_name).text.toString())
        tap(detail.findViewById(R.id.btn_submit))
        // lin_mjjc appears only once the sent-back call has succeeded; its text joins courier and
        // number as "courier: number".
        ServerStandIn.waitFor("the goods sent back") { detail.findViewById<View>(R.id.lin_mjjc).visibility == View.VISIBLE }
        assertEquals("顺丰速运: SF1234567890", detail.findViewById<TextView>(R.id.mjjc_dec).text.toString())

        ServerStandIn.signIn("13900139070", "abc123")
        // Only after the buyer has sent the goods back does the shop's Seller.AgreeRefund return
        // code 0.
        assertEquals(0, code(callAsUser("Seller.AgreeRefund", "wid", wid)))
    }

    @Test
    fun scannedWaybillOfTheReturnNamesItsCourier() {
        // With the camera already granted, tapping the scan icon starts the capture screen at once
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val detail = agreedReturn("700109")
        tap(detail.findViewById(R.id.iv_sys))
        // started returns the Intent the detail used to start the capture screen; the same Intent
        // is later passed to receiveResult so the detail matches the result to its request.
        val request = ServerStandIn.started(QCodeCaptureActivity1::class.java)
        val capture = Robolectric.buildActivity(QCodeCaptureActivity1::class.java, request).setup().get()
        ServerStandIn.scan(capture, "SF1234567890")
        // This delivers the capture's result code and Intent to the detail as an activity result,
        // because Robolectric does not return results between activities by itself.
        shadowOf(detail).receiveResult(request, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        // The courier is worked out from the scanned number: SF1234567890 must lead to 顺丰速运
        // without the buyer picking it.
        ServerStandIn.waitFor("the courier of the number") { detail.findViewById<TextView>(R.id.wuliu_name).text.toString() == "顺丰速运" }
        tap(detail.findViewById(R.id.btn_submit))
        ServerStandIn.waitFor("the goods sent back") { detail.findViewById<View>(R.id.lin_mjjc).visibility == View.VISIBLE }
        assertEquals("顺丰速运: SF1234567890", detail.findViewById<TextView>(R.id.mjjc_dec).text.toString())
    }

    @Test
    fun refusedReturnAsksForTheServicesHelp() {
        val wid = "700109"
        ServerStandIn.signIn("13900139071", "abc123")
        // Before the shop has refused, the buyer's request for the service's help is turned down
        // with this message.
        assertEquals("售后状态已改变，请刷新", callAsUser("Buyer.CustomerIntervention", "wid", wid).getAsJsonObject("data").get("msg").asString)
        ServerStandIn.signIn("13900139070", "abc123")
        // The refusal reason 包装完好 comes back on the detail as 失败原因：包装完好.
        assertEquals(0, code(callAsUser("Seller.Refuse", "wid", wid, "reason", "包装完好")))
        ServerStandIn.signIn("13900139071", "abc123")

        val detail = Robolectric.buildActivity(BuyerRefunDtActivity::class.java, Intent().putExtra("id", wid)).setup().visible().get()
        // lin_kfjr, with the button that asks for the service's help, shows only for a refused
        // after-sale.
        ServerStandIn.waitFor("the refusal") { detail.findViewById<View>(R.id.lin_kfjr).visibility == View.VISIBLE }
        assertEquals("失败原因：包装完好", detail.findViewById<TextView>(R.id.tksb_yy).text.toString())
        tap(detail.findViewById(R.id.btn_kfjr_order))
        ServerStandIn.waitFor("the service asked") { ServerStandIn.lastToast() == "已申请客服介入，请耐心等待" }
    }

    @Test
    fun aRefundOnlyIsRefundedWhenTheShopAgrees() {
        // 小秀's coffee paid, not shipped: the form (RRefundActivity) sends return_type 1
        val orderId = ServerStandIn.paidOrder()
        // The ogid of the order's first goods is what Buyer.StartRefund needs, so it is read from
        // the order detail.
        val ogid = callAsUser("OrderDetail.L", "orderid", orderId).getAsJsonObject("data").getAsJsonObject("info")
            .getAsJsonArray("order_goods")[0].asJsonObject.get("ogid").asString
        val wid = info0(callAsUser("Buyer.StartRefund", "ogid", ogid, "title", "不想要了", "reason", "1", "images", "", "return_type", "1")).get("id").asString

        // The shop answers on its own detail screen, so the shop account signs in before that
        // screen is built.
        ServerStandIn.signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(SellerRefunDtActivity::class.java, Intent().putExtra("id", wid)).setup().visible().get()
        ServerStandIn.waitFor("the application") { ServerStandIn.texts(screen).contains("仅退款") }
        // The 同意 text is found anywhere in the decor view, and the tap goes to its clickable
        // holder.
        tap(ServerStandIn.clickable(ServerStandIn.find(screen.window.decorView) { it is TextView && it.text.toString() == "同意" }!!))
        // no return address asked: the refund itself is confirmed
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Finding this confirmation text proves that agreeing to a refund only opens the refund
        // confirmation and not a return-address form.
        assertTrue(ServerStandIn.find(dialog) { it is TextView && it.text.toString() == "确认同意用户退款申请" } != null)
        ServerStandIn.clickable(ServerStandIn.find(dialog) { it is TextView && it.text.toString() == "确定退款" }!!).performClick()
        ServerStandIn.waitFor("the refund") { ServerStandIn.lastToast() == "退款成功" }
    }

    /** The shop (小秀) agrees to the return of the after-sale; the buyer (小晴)'s detail of it, once it shows the return address. */
    private fun agreedReturn(wid: String): BuyerRefunDtActivity {
        // The shop must be signed in for Seller.AgreeReturn; afterwards the buyer signs in again,
        // so callers are left acting as the buyer.
        ServerStandIn.signIn("13900139070", "abc123")
        assertEquals(0, code(callAsUser("Seller.AgreeReturn", "wid", wid, "name", "小秀", "phone", "13900139070", "address", "昆明市五华区秀员路1号")))
        ServerStandIn.signIn("13900139071", "abc123")
        val detail = Robolectric.buildActivity(BuyerRefunDtActivity::class.java, Intent().putExtra("id", wid)).setup().visible().get()
        // lin_mjty, the block with the shop's return address, becomes visible only when the loaded
        // after-sale is in the agreed state.
        ServerStandIn.waitFor("the return address") { detail.findViewById<View>(R.id.lin_mjty).visibility == View.VISIBLE }
        return detail
    }

    /** A tap some time after the last one (the screens drop a tap that comes too soon after another). */
    private fun tap(view: View) {
        // idleFor runs the main looper's queued tasks while moving its clock two seconds on, which
        // also lets pending loads finish before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }
}
