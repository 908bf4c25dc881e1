/*
 * Walks the single-goods warehouse flow as the account 13900139181: the home with empty records,
 * its scan screen, scanned piece codes, a remark and sending the list out. The scan screen is
 * built from the intent the home's tap started, and codes go in through ServerStandIn's scan
 * helper. Each step waits for the visible count or toast that the server's answer produces. Before
 * each tap that follows soon after another, one second of looper clock is let pass. The home is
 * paused and resumed afterwards so its records reload and show the list just sent.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.scan
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.started
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The single-goods warehouse (SingleGoodsWarehouseHomeActivity, link mine/scanStorage, and its scan
 * screen SingleGoodsScanCodeActivity; huoma.scan, Huoma.Scan_remark, huoma.scansend and
 * huoma.sendlist of the agent-roles area): pieces' codes scanned into a list, a remark given, the
 * list sent out and then listed on the home.
 */
@RunWith(RobolectricTestRunner::class)
class SingleGoodsWarehouseTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        signIn("13900139181", "abc123")
    }

    /** The screens drop a second tap within 800 ms (by the clock since start). */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun piecesScannedAreSentOutAsAList() {
        val homeController = Robolectric.buildActivity(SingleGoodsWarehouseHomeActivity::class.java).setup().visible()
        val home = homeController.get()
        // 暂无数据 shows the records have loaded, and empty, before scanning starts.
        waitFor("the empty records") { texts(home).contains("暂无数据") }
        home.findViewById<View>(R.id.tv_scan_code).performClick()
        // The scan screen is built with the intent started() yields for its class after the home's
        // tap.
        val screen = Robolectric.buildActivity(SingleGoodsScanCodeActivity::class.java, started(SingleGoodsScanCodeActivity::class.java)).setup().visible().get()
        waitFor("the empty list") { texts(screen).contains("本次扫码数: 0") }

        scan(screen, "697001100101")
        waitFor("the piece listed") { texts(screen).contains("本次扫码数: 1") }
        // a box's code is no piece's
        scan(screen, "BX900170011001")
        // A box code is refused with 品码不存在 and does not raise the count.
        waitFor("the box refused") { lastToast() == "品码不存在" }
        scan(screen, "697001100102")
        // Both piece codes and a count of 2 must show together.
        waitFor("the second piece listed") { texts(screen).containsAll(listOf("697001100101", "697001100102", "本次扫码数: 2")) }

        // One second of clock passes, more than the 800 ms within which a second tap is dropped.
        idle()
        screen.findViewById<View>(R.id.tv_remark).performClick()
        var remark: DialogFragment? = null
        waitFor("the remark dialog") {
            // Looked up by the tag InputRemarkDialog on each poll, since the fragment appears only
            // after the tap is handled.
            remark = screen.supportFragmentManager.findFragmentByTag("InputRemarkDialog") as DialogFragment?
            remark?.dialog?.isShowing == true
        }
        remark!!.dialog!!.findViewById<TextView>(R.id.et_desc).text = "送检样品"
        // The remark typed into et_desc is saved by btn_confirm, and the toast 设置备注成功 confirms it.
        remark!!.dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the remark kept") { lastToast() == "设置备注成功" }

        idle()
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "确认" }!!.performClick()
        // Both must hold: the screen closes and 出库成功 is shown.
        waitFor("the list sent") { screen.isFinishing && lastToast() == "出库成功" }

        // back on the home, its records list the list sent
        homeController.pause().resume()
        // 共: 2 counts the two pieces sent, listed with the remark 送检样品.
        waitFor("the list in the records") { texts(home).containsAll(listOf("共: 2", "送检样品")) }
        // The record's number starts with BD; the whole text list is the failure message, so a
        // failure shows what was on screen.
        assertTrue(texts(home).toString(), texts(home).any { it.startsWith("BD") })
    }

    @Test
    fun aCodeDeletedFromTheListIsScannedIntoItAgain() {
        val home = Robolectric.buildActivity(SingleGoodsWarehouseHomeActivity::class.java).setup().visible().get()
        waitFor("the empty records") { texts(home).contains("暂无数据") }
        home.findViewById<View>(R.id.tv_scan_code).performClick()
        val screen = Robolectric.buildActivity(SingleGoodsScanCodeActivity::class.java, started(SingleGoodsScanCodeActivity::class.java)).setup().visible().get()
        waitFor("the empty list") { texts(screen).contains("本次扫码数: 0") }
        scan(screen, "697001100101")
        waitFor("the piece listed") { texts(screen).contains("本次扫码数: 1") }
        // img_close removes the one listed piece, so the count returns to 0.
        screen.findViewById<View>(R.id.img_close).performClick()
        waitFor("the piece deleted") { texts(screen).contains("本次扫码数: 0") }
        scan(screen, "697001100101")
        // A deleted code is accepted into the list again as a new scan.
        waitFor("the piece listed again") { texts(screen).containsAll(listOf("697001100101", "本次扫码数: 1")) }
    }
}
