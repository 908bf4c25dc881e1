package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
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
import java.time.Duration

/**
 * Shipping by scan (MerchantScanCodeToShipActivity, OrderScan.S / OrderScan.C, the seller-factory
 * area over the mall area's orders): the platform's self-operated shop (40559) has 小晴's paid order
 * of two masks; its detail's 扫码发货 opens the scanner, the box's code lists its two pieces, and
 * 确定 ships the order with them. Codes of other goods, or fewer than ordered, are refused.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantScanShipTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139075", "abc123")
    }

    @Test
    fun theBoxScannedShipsTheOrder() {
        val detail = Robolectric.buildActivity(MerchantOrderDetailActivity::class.java, Intent().putExtra("mallOrderId", "700111")).setup().visible().get()
        waitFor("扫码发货 on the self-operated shop's paid order") { detail.findViewById<View>(R.id.tv_scan_ship).visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        detail.findViewById<View>(R.id.tv_scan_ship).performClick()
        val scanner = Robolectric.buildActivity(MerchantScanCodeToShipActivity::class.java, ServerStandIn.started(MerchantScanCodeToShipActivity::class.java)).setup().visible().get()

        ServerStandIn.scan(scanner, "BX100110001")
        waitFor("the box's pieces") { texts(scanner).contains("691001100002") }
        assertTrue(texts(scanner).containsAll(listOf("玻尿酸补水面膜（10片装）", "10片装", "x2", "691001100001")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        scanner.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("shipped") { scanner.isFinishing }
        assertEquals("发货成功", lastToast())

        val order = callAsUser("SellerOrderDetail.L", "orderid", "700111").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals("2", order.get("status").asString)
        // the pieces left with it
        assertEquals("商品码已出库", callAsUser("OrderScan.S", "orderid", "700111", "code", "691001100001").getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun otherGoodsAndTooFewCodesAreRefused() {
        // 小秀's coffee, no piece of this shop
        assertEquals("商品码不存在", callAsUser("OrderScan.S", "orderid", "700111", "code", "690700110001").getAsJsonObject("data").get("msg").asString)
        assertEquals("商品码数量与订单商品数量不一致", callAsUser("OrderScan.C", "orderid", "700111",
            "code_base", "[{\"code\":\"691001100001\"}]").getAsJsonObject("data").get("msg").asString)
        assertEquals("1", callAsUser("SellerOrderDetail.L", "orderid", "700111").getAsJsonObject("data").getAsJsonObject("info").get("status").asString)
    }
}
