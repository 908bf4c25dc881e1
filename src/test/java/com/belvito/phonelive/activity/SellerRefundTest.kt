/*
 * Exercises the seller's side of one after-sale application, work order 700109, in three
 * independent tests. The first agrees to the return from SellerRefunDtActivity, the second sends a
 * negotiation message from the same screen, and the third refuses with a direct Seller.Refuse
 * call. Each test starts the server afresh in setUp and signs the seller 13900139070 in itself.
 * The screen tests open the detail with the id extra and wait for the buyer's application text
 * before touching any view, since the views fill in only after the detail loads.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.mall.activity.SellerRefunDtActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The seller's after-sales (Seller.GetWorkOrderList / GetWorkOrderInfo / AgreeReturn / Refuse /
 * AgreeRefund of the seller-factory area over the mall area's work orders): the sample buyer's
 * return of a received coffee waits for the seller; in its detail (SellerRefunDtActivity) 同意
 * opens the return address dialog with the shop's address and 确定 agrees to the return.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellerRefundTest {

    /**
     * The work order every test acts on; the seller's first row under status "1" must be this one.
     */
    private val wid = "700109"

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theSellerAgreesToTheReturnAtTheShopsAddress() {
        signIn("13900139070", "abc123")
        // Status "1", an empty keyword and page 1 select the list whose first row is checked.
        val rows = info0(callAsUser("Seller.GetWorkOrderList", "status", "1", "keyword", "", "p", "1")).getAsJsonArray("ordergoods")
        assertEquals(wid, rows[0].asJsonObject.get("wid").asString)

        val screen = Robolectric.buildActivity(SellerRefunDtActivity::class.java, Intent().putExtra("id", wid)).setup().visible().get()
        waitFor("the buyer's application") { texts(screen).contains("买家发起了退货退款申请，请尽快处理") }
        find(screen.window.decorView) { it is TextView && it.text.toString() == "同意" }!!.performClick()
        // Runs the main looper's queued work so the dialog opened by the 同意 tap exists before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog must show the shop's return address before 确定 is tapped.
        assertEquals(true, find(dialog) { it is TextView && it.text.toString() == "云南省昆明市盘龙区北京路88号" } != null)
        find(dialog) { it is TextView && it.text.toString() == "确定" }!!.performClick()
        waitFor("已同意退货") { lastToast() == "已同意退货" }
        // The screen reloads into the awaiting-return state only after the agree call has
        // answered.
        waitFor("the return awaited") { texts(screen).contains("您已同意退货，等待买家寄回商品") }

        // Asking for the refund before the buyer sends the goods back is answered 1001 with
        // 请等待买家寄回商品. Agreeing to the return therefore did not refund as well.
        val early = callAsUser("Seller.AgreeRefund", "wid", wid)
        assertEquals(1001, code(early))
        assertEquals("请等待买家寄回商品", early.getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun theSellersNegotiationMessageIsKeptInTheRecord() {
        signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(SellerRefunDtActivity::class.java, Intent().putExtra("id", wid)).setup().visible().get()
        waitFor("the buyer's application") { texts(screen).contains("买家发起了退货退款申请，请尽快处理") }
        // The message goes into the view with id goods_title and is sent by the fs view.
        val message = screen.findViewById<TextView>(com.pelbelia.mall.R.id.goods_title)
        message.text = "请提供破损处的照片"
        screen.findViewById<TextView>(com.pelbelia.mall.R.id.fs).performClick()
        // Buyer.SendContent keeps it; the detail reloaded lists it with its sender
        waitFor("the message in the record") { message.text.isEmpty() && texts(screen).containsAll(listOf("小秀", "请提供破损处的照片")) }
        // An unknown work order id is answered 售后单不存在.
        assertEquals("售后单不存在", callAsUser("Buyer.SendContent", "wid", "999999", "content", "你好").getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun aRefusalClosesTheApplicationAndTheOrderLeavesAfterSales() {
        signIn("13900139070", "abc123")
        // A refusal with a reason answers code 0; the work order then holds action 32 and the
        // reason as fail_reason.
        assertEquals(0, code(callAsUser("Seller.Refuse", "wid", wid, "reason", "包装完好")))
        val info = info0(callAsUser("Seller.GetWorkOrderInfo", "wid", wid))
        assertEquals(32, info.get("action").asInt)
        assertEquals("包装完好", info.get("fail_reason").asString)
        // The buyer 13900139071 is signed in because order 700107 is read through her order
        // detail; an order_is_after of "0" shows it left after-sales.
        signIn("13900139071", "abc123")
        val order = callAsUser("OrderDetail.L", "orderid", "700107").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals("0", order.get("order_is_after").asString)
    }
}
