package com.belvito.phonelive.activity

import android.os.Looper
import android.view.View
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.api
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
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
import java.math.BigDecimal
import java.time.Duration

/**
 * The store's scanned return (BossScanReturnGoodsActivity, aftersales/scan and returnAtStore, the
 * seller-factory area): 小晴 brings back the bag of the return the store agreed to; its bar code
 * scanned lists it with its refund, 确定 refunds it to her balance and opens the success page.
 * A piece with no return waiting is refused.
 */
@RunWith(RobolectricTestRunner::class)
class BossScanReturnTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theBagBroughtBackIsScannedAndRefunded() {
        signIn("13900139071", "abc123")
        val before = info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal
        signIn("13900139070", "abc123")
        // refused before the store agrees to the return
        assertEquals("该商品没有待退货的售后单", api("api/order/aftersales/scan?code=690700110006").get("message").asString)
        assertTrue(api("api/order/aftersales/approve", "{\"afterSalesOrderId\":\"8900002\",\"returnAddress\":"
            + "{\"contact\":\"小秀\",\"phone\":\"13900139070\",\"detail\":\"云南省昆明市盘龙区北京路88号\"}}").get("success").asBoolean)

        val scanner = Robolectric.buildActivity(BossScanReturnGoodsActivity::class.java).setup().visible().get()
        ServerStandIn.scan(scanner, "690700110006")
        waitFor("the bag listed") { texts(scanner).contains("确定(1)") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scanner.findViewById<View>(R.id.tv_confirm).performClick()
        val success = Robolectric.buildActivity(BossScanReturnGoodsSuccessActivity::class.java,
            ServerStandIn.started(BossScanReturnGoodsSuccessActivity::class.java)).setup().visible().get()
        assertTrue(texts(success).contains("￥68.0"))

        signIn("13900139071", "abc123")
        assertEquals(before.add(BigDecimal("68.00")), info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal)
    }
}
