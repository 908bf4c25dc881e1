/*
 * Drives the warehouse keeper's two scan screens under Robolectric against a freshly started
 * server, then checks the server's records through direct calls. Each test builds its activity
 * with warehouse 8001, feeds codes through scan, waits on the main looper for rows or toasts, and
 * taps through the confirm dialog. Sending goes on to the waybill dialog and its courier picker.
 * The last test also runs the capture activity and hands its result back. The dialogs drop taps
 * that come too close together, so idle moves the clock forward and clearTaps empties
 * DoubleClickHelper's tap times before the taps that need it.
 */
package com.belvito.factory.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvito.factory.R
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.scan
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The warehouse's scans (the agent-roles area): its scan-in of the boxes its factory holds for it
 * (WarehouseScanCodeToShipActivity, HouseOption.C and HouseOption.P), and the sending of a
 * distribution by scanning its boxes (ScanCodeExitActivity, HouseOrder.C and HouseOrder.P, the
 * waybill given in EditOrderNumDialog).
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseScanTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // signIn has to come after start, because start clears the stored login info; the other
        // order would leave callAsUser without a uid and token.
        signIn("13900139181", "abc123")
    }

    /** The dialogs drop a second tap within 800 ms (by the clock since start). */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The tap times DoubleClickHelper keeps (a test's clock starts over, so one ahead of the next test's), as at the phone's start. */
    private fun clearTaps() = (Class.forName("com.belvito.common.util.DoubleClickHelper").getDeclaredField("mHits")
        .apply { isAccessible = true }.get(null) as LongArray).fill(0)

    /**
     * Taps the latest dialog's TextView whose text matches exactly; the !! fails the test when no
     * such text is shown.
     */
    private fun confirm(text: String) {
        waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == text }!!.performClick()
    }

    @Test
    fun theKeeperScansInABoxAndAPieceOfAnother() {
        val screen = Robolectric.buildActivity(WarehouseScanCodeToShipActivity::class.java, Intent().putExtra("warehouseId", "8001")).setup().visible().get()
        scan(screen, "BX900170012001")
        waitFor("the dark roast's box") { texts(screen).contains("深度烘焙") }
        // a piece of the medium roast's box BX900170011004
        scan(screen, "697001100401")
        waitFor("the medium roast's piece") { texts(screen).contains("中度烘焙") }
        // a box the warehouse took in already
        scan(screen, "BX900170011001")
        // A refused code adds no row, so only the toast shows that the scan was handled.
        waitFor("the box refused") { lastToast() == "该码不是本仓库待入库的商品" }

        screen.findViewById<TextView>(R.id.tv_confirm).performClick()
        waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(screen).toString(), find(ShadowDialog.getLatestDialog().window!!.decorView) {
            // The dark roast's whole box of 12 bags plus the one piece make the 13 bags.
            it is TextView && it.text.toString() == "本次入库2件商品，共2箱13袋"
        } != null)
        confirm("入库")
        waitFor("the boxes taken in") { screen.isFinishing }

        // the two boxes are the warehouse's: 24 pieces more taken in; one box of each still waits
        val home = callAsUser("HouseOption.H", "house_id", "8001").getAsJsonObject("data").getAsJsonObject("info")
        // Stock is entered minus sent out: with 60 entered and 24 out, 60 − 24 = 36.
        assertEquals(listOf("60", "24", "36"), listOf("house_enter_num", "house_exit_num", "house_inventory_num").map { home.get(it).asString })
        val waiting = callAsUser("HouseOption.L", "house_id", "8001").getAsJsonObject("data").getAsJsonArray("info")
        // The storage screen's 2 medium and 4 dark boxes, less the box of each taken in here,
        // leave 1 and 3.
        assertEquals(listOf("1", "3"), waiting.map { it.asJsonObject.get("xiang_count").asString })
    }

    @Test
    fun theKeeperSendsADistributionWithTheBoxHeScanned() {
        // packNum and goodsNum give the order's size, 1 box and 12 products, which the confirm
        // dialog repeats.
        val screen = Robolectric.buildActivity(ScanCodeExitActivity::class.java, Intent().putExtra("warehouseId", "8001")
            .putExtra("orderNo", "PH20261215090000800103").putExtra("packNum", "1").putExtra("goodsNum", "12")).setup().visible().get()
        // a box still at the factory, not in the warehouse
        scan(screen, "BX900170012001")
        waitFor("the box refused") { lastToast() == "该码不在本仓库的库存中" }
        scan(screen, "BX900170011003")
        waitFor("the medium roast's box") { texts(screen).contains("中度烘焙") }

        screen.findViewById<TextView>(R.id.tv_confirm).performClick()
        waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "本订单共1箱12个产品，已扫码1箱12袋" } != null)
        confirm("发货")
        // The fragment is looked up inside the loop, since it may not be added yet; the var keeps
        // it for the taps after.
        var waybill: DialogFragment? = null
        waitFor("the waybill dialog") {
            waybill = screen.supportFragmentManager.findFragmentByTag("EditOrderNumDialog") as DialogFragment?
            waybill?.dialog?.isShowing == true
        }
        // The number is set straight on the field; nothing is typed.
        waybill!!.dialog!!.findViewById<TextView>(R.id.tv_shipment_number1).text = "SF1234567890"
        // Moves the clock one second so the next tap is not dropped as a double tap.
        idle()
        waybill!!.dialog!!.findViewById<TextView>(R.id.tv_logistics_company1).performClick()
        var couriers: DialogFragment? = null
        waitFor("the couriers") {
            // The picker is added to the waybill dialog's child fragment manager, not to the
            // activity's.
            couriers = waybill!!.childFragmentManager.findFragmentByTag("SelectCompanyDialog") as DialogFragment?
            couriers?.dialog?.isShowing == true
        }
        // Done is tapped without a pick, so the picker's first selection is the one the next line
        // expects.
        couriers!!.dialog!!.findViewById<TextView>(R.id.btn_done).performClick()
        assertEquals("顺丰速运", waybill!!.dialog!!.findViewById<TextView>(R.id.tv_logistics_company1).text.toString())
        idle()
        waybill!!.dialog!!.findViewById<TextView>(R.id.tv_confirm).performClick()
        // The screen finishes only once the server has taken the send.
        waitFor("the distribution sent") { screen.isFinishing }

        // sent: it waits for 小经 to sign, the box out of the warehouse's stock
        val sent = callAsUser("HouseExit.L", "house_id", "8001").getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject
        assertEquals(listOf("PH20261215090000800103", "1"), listOf(sent.get("orderno").asString, sent.get("status").asString))
        val home = callAsUser("HouseOption.H", "house_id", "8001").getAsJsonObject("data").getAsJsonObject("info")
        // Each test starts from the sample records: sending one box of 12 takes out from 24 to 36,
        // and stock from 36 − 36 to 0.
        assertEquals(listOf("36", "36", "0"), listOf("house_enter_num", "house_exit_num", "house_inventory_num").map { home.get(it).asString })
        // Sending the same order a second time is refused with a message.
        val again = callAsUser("HouseOrder.P", "house_id", "8001", "orderno", "PH20261215090000800103").getAsJsonObject("data")
        assertEquals("该铺货单已发货", again.get("msg").asString)
        signIn("13900139072", "abc123")
        // puhuo_wait_qian is the count that other user's home shows of distributions waiting to be
        // signed.
        assertEquals("2", callAsUser("AgentsHome.H").getAsJsonObject("data").getAsJsonObject("info").get("puhuo_wait_qian").asString)
    }

    @Test
    fun aWaybillScannedInTheWaybillDialogStaysItsNumber() {
        val screen = Robolectric.buildActivity(ScanCodeExitActivity::class.java, Intent().putExtra("warehouseId", "8001")
            .putExtra("orderNo", "PH20261215090000800103").putExtra("packNum", "1").putExtra("goodsNum", "12")).setup().visible().get()
        // No box is scanned; the confirm dialog still offers 发货, which is enough to reach the
        // waybill dialog.
        screen.findViewById<TextView>(R.id.tv_confirm).performClick()
        confirm("发货")
        var waybill: DialogFragment? = null
        waitFor("the waybill dialog") {
            waybill = screen.supportFragmentManager.findFragmentByTag("EditOrderNumDialog") as DialogFragment?
            waybill?.dialog?.isShowing == true
        }
        // With the camera permission granted, the scan icon opens the capture screen instead of
        // asking for the permission.
        shadowOf(screen.application).grantPermissions(android.Manifest.permission.CAMERA)
        // Tap times from an earlier test can lie ahead of this test's clock, which would make the
        // scan icon's tap look like a double tap.
        clearTaps()
        idle()
        waybill!!.dialog!!.findViewById<android.view.View>(R.id.img_scan).performClick()
        clearTaps()
        // Robolectric only records the start for result; the capture activity is built by hand
        // from that intent.
        val started = shadowOf(screen).nextStartedActivityForResult
        val capture = Robolectric.buildActivity(com.belvito.common.activity.QCodeCaptureActivity1::class.java, started.intent).setup().get()
        scan(capture, "SF1234567890")
        // Hands the capture screen's result code and data back to the screen, as the system would
        // when it finishes.
        shadowOf(screen).receiveResult(started.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        // The courier is filled in from the scanned number some time after the result arrives,
        // hence the wait.
        waitFor("the waybill's courier") { waybill!!.dialog!!.findViewById<TextView>(R.id.tv_logistics_company1).text.toString() == "顺丰速运" }
        assertEquals("SF1234567890", waybill!!.dialog!!.findViewById<TextView>(R.id.tv_shipment_number1).text.toString())
    }
}
