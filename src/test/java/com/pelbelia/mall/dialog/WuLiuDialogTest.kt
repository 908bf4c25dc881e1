package com.pelbelia.mall.dialog

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvito.common.activity.QCodeCaptureActivity1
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
import com.pelbelia.mall.R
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
 * The seller's courier put right (WuLiuDialog, Seller.UpdateLogisticsInfo, the mall area over the
 * seller-factory area's shops): 小秀 shipped 小晴's paid order by hand; on its detail 查看物流 opens
 * the courier form, whose new courier and waybill the order then shows; once received, it stays.
 */
@RunWith(RobolectricTestRunner::class)
class WuLiuDialogTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun shippedOrdersCourierIsPutRight() {
        val (orderId, detail, form) = courierForm()
        tap(form.findViewById(R.id.btn_wuliu_choose))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the list is asked for once the keyboard is down
        waitFor("the couriers") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val couriers = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        couriers.measure(0, 0)
        couriers.layout(0, 0, 1080, 500)
        clickable(find(couriers) { it is TextView && it.text.toString() == "中通快递" }!!).performClick()
        form.findViewById<TextView>(R.id.wuliu_order_num).text = "ZT987654321"
        tap(form.findViewById(R.id.btn_submit))
        waitFor("the courier put right") { texts(detail).contains("中通快递 ZT987654321") }
        assertEquals("修改成功", ServerStandIn.lastToast())

        signIn("13900139071", "abc123")
        assertEquals(0, code(callAsUser("Mall.buyerConfirmReceive", "orderid", orderId)))
        signIn("13900139070", "abc123")
        assertEquals("订单状态已改变，请刷新", callAsUser("Seller.UpdateLogisticsInfo", "orderid", orderId, "express_id", "1",
            "express_number", "SF1").getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun scannedWaybillNamesItsCourier() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (_, detail, form) = courierForm()
        tap(form.findViewById(R.id.iv_sys))
        val request = ServerStandIn.started(QCodeCaptureActivity1::class.java)
        val capture = Robolectric.buildActivity(QCodeCaptureActivity1::class.java, request).setup().get()
        ServerStandIn.scan(capture, "ZT987654321")
        assertTrue(capture.isFinishing)
        shadowOf(detail).receiveResult(request, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        waitFor("the courier of the number") { form.findViewById<TextView>(R.id.wuliu_name).text.toString() == "中通快递" }
        assertEquals("ZT987654321", form.findViewById<TextView>(R.id.wuliu_order_num).text.toString())
        tap(form.findViewById(R.id.btn_submit))
        waitFor("the courier put right") { texts(detail).contains("中通快递 ZT987654321") }

        // a number no courier's
        assertEquals("未识别到快递公司", callAsUser("Public.SelectApi", "express_number", "AB123").getAsJsonObject("data").get("msg").asString)
    }

    /** 小晴's paid order shipped by 小秀 by hand, and on its detail (as 小秀) 查看物流's courier form: the order's id, the detail, the form. */
    private fun courierForm(): Triple<String, MerchantOrderDetailActivity, Dialog> {
        signIn("13900139071", "abc123")
        val orderId = paidOrder()
        signIn("13900139070", "abc123")
        assertEquals(0, code(callAsUser("Mall.sellerSendOrder", "orderid", orderId, "express_id", "1", "express_number", "SF1234567890", "type", "0")))
        val detail = Robolectric.buildActivity(MerchantOrderDetailActivity::class.java, Intent().putExtra("mallOrderId", orderId)).setup().visible().get()
        waitFor("the shipped order") { detail.findViewById<View>(R.id.tv_check_logistics).visibility == View.VISIBLE }
        tap(detail.findViewById(R.id.tv_check_logistics))
        var dialog: DialogFragment? = null
        waitFor("the courier form") {
            dialog = detail.supportFragmentManager.findFragmentByTag("wuLiuDialog") as DialogFragment?
            dialog?.dialog?.isShowing == true
        }
        return Triple(orderId, detail, dialog!!.requireDialog())
    }

    /** A tap some time after the last one (the screens drop a tap that comes too soon after another). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }
}
