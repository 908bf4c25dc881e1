package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.api
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The buyer's after-sales of a store's order she paid (the seller-factory area's after_sales): the
 * order's 申请售后 opens the form (ApplyAfterSalesActivity, aftersales/orderItems: its pieces), a
 * piece chosen and a reason of the list (ReasonReturnDialog, aftersales/reasons), 提交 applies
 * (aftersales/apply) and opens its detail (ApplyAfterSalesDetailActivity, aftersales/detail),
 * waiting for the store, whose after-sales list it is in; 撤销申请 withdraws it
 * (aftersales/cancel) and the piece may be asked for again. A return the store agrees to: the
 * detail asks for the express company (ChooseLogisticsCompanyDialog, seller.getExpressList) and
 * waybill (aftersales/setReturnMethod); the goods signed for, their money is back in her balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FactoryAfterSalesTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theBuyerAsksToReturnAPieceOfHerPaidOrderAndWithdrawsIt() {
        signIn("13900139071", "abc123")
        payTheStoresOrder()
        val order = Robolectric.buildActivity(FactoryOrderDetailActivity::class.java, Intent().putExtra("orderId", "8800005")).setup().visible().get()
        waitFor("the order's 申请售后") { texts(order).contains("申请售后") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        order.findViewById<View>(R.id.tv_apply_after_sales).performClick()

        val form = Robolectric.buildActivity(ApplyAfterSalesActivity::class.java, started("the after-sales form")).setup().visible().get()
        waitFor("the order's pieces") { texts(form).containsAll(listOf("商品码：690700110008", "商品码：690700110009")) }
        clickable(find(form.findViewById<RecyclerView>(R.id.rv)) { it is TextView && it.text == "商品码：690700110008" }!!).performClick()
        form.findViewById<View>(R.id.tv_reason_return).performClick()
        clickable(dialogRow("the reasons", "商品破损")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<TextView>(R.id.et_question_desc).text = "袋子漏了"
        form.findViewById<View>(R.id.tv_confirm).performClick()

        val detail = Robolectric.buildActivity(ApplyAfterSalesDetailActivity::class.java, started("the after-sale's detail")).setup().visible().get()
        waitFor("the application waiting for the store") {
            texts(detail).containsAll(listOf("您已提交申请，等待商家处理", "撤销申请", "退货退款", "商品破损", "¥68.00", "商品码：690700110008", "袋子漏了"))
        }
        val sn = detail.findViewById<TextView>(R.id.tv_refund_number).text.toString()
        signIn("13900139070", "abc123")
        val row = api("api/order/aftersales/listForStore/1/20").getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        assertEquals(listOf(sn, "买家申请退货退款，请尽快处理"), listOf(row.get("sn").asString, row.get("statusDescription").asString))

        signIn("13900139071", "abc123")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        detail.findViewById<View>(R.id.tv_btn_left).performClick()
        waitFor("the application withdrawn") { texts(detail).contains("买家已撤销申请") }
        assertEquals(2, api("api/order/aftersales/orderItems?orderId=8800005").getAsJsonArray("data").size())
    }

    @Test
    fun theGoodsSentBackOnceTheStoreAgreesAreSignedForAndRefunded() {
        signIn("13900139071", "abc123")
        payTheStoresOrder()
        val id = api("api/order/aftersales/apply", """{"orderId":"8800005","serviceType":"2","reason":"2","items":[{"barCode":"690700110009"}]}""")
            .get("data").asString
        signIn("13900139070", "abc123")
        api("api/order/aftersales/approve", """{"afterSalesOrderId":"$id","returnAddress":{"contact":"小秀","phone":"13900139070","detail":"云南省昆明市盘龙区北京路88号"}}""")

        signIn("13900139071", "abc123")
        val before = info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal
        val detail = Robolectric.buildActivity(ApplyAfterSalesDetailActivity::class.java, Intent().putExtra("afterSalesOrderId", id)).setup().visible().get()
        waitFor("the return agreed, its address") { texts(detail).containsAll(listOf("商家已同意退货，请寄回商品", "云南省昆明市盘龙区北京路88号", "提交")) }
        detail.findViewById<View>(R.id.tv_logistics_company1).performClick()
        clickable(dialogRow("the express companies", "顺丰速运")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        detail.findViewById<TextView>(R.id.tv_shipment_number1).text = "SF2026121500001"
        detail.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the goods on their way back") { texts(detail).containsAll(listOf("您已寄回商品，等待商家收货", "顺丰速运", "SF2026121500001")) }

        signIn("13900139070", "abc123")
        assertEquals(true, api("api/order/aftersales/receive", """{"id":"$id"}""").get("success").asBoolean)
        signIn("13900139071", "abc123")
        assertEquals(before.add(java.math.BigDecimal("68.00")), info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal)
    }

    /** The buyer scans the store's order (she becomes its buyer) and pays it from her balance, as the pay dialog does. */
    private fun payTheStoresOrder() {
        api("api/order/UserOrder/UserOrderExchangeOfflineScan?userOrderNo=UO20261215880005")
        val serial = api("api/pay/trade/prepare", """{"orderType":"1","orderId":"8800005","paymentType":5}""")
            .getAsJsonObject("data").get("paymentSerialNumber").asString
        assertEquals(true, api("api/account/balance/balancePay", """{"orderType":"1","orderId":"$serial","password":"123456"}""").get("success").asBoolean)
    }

    /** The screen the app started last (by route, from the application). */
    private fun started(what: String): Intent {
        var intent: Intent? = null
        waitFor(what) { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    /** The row of the latest dialog that shows the text, once its list has made its rows (a layout pass at a phone's width). */
    private fun dialogRow(what: String, text: String): View {
        var row: View? = null
        waitFor(what) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()?.window?.decorView
            dialog?.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
            dialog?.layout(0, 0, 720, dialog.measuredHeight)
            row = dialog?.let { find(it) { v -> v is TextView && v.text == text } }
            row != null
        }
        return row!!
    }
}
