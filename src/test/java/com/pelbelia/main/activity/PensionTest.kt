/*
 * Robolectric tests of the pension account and its records, mixing screen clicks with direct
 * callAsUser calls whose JSON replies are read at data.info. setUp only starts ServerStandIn, and
 * each test signs in its own account. signIn can switch accounts partway through a test, and calls
 * made after it run as the new account. pension() and state() read the same reply's info object,
 * so each assertion on them makes a fresh call. The record tests build
 * TransactionRecordListActivity without making it visible, so its RecyclerView rows exist only
 * after a manual measure and layout.
 */
package com.pelbelia.main.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.view.wheelView.WheelView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.laidOut
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * The pension account (PensionInfoConfirmActivity, Xfyl.S / Xfyl.R / Xfyl.T): a user whose real
 * name is known sees whose account it will be, agrees and opens it; the pension page's state is
 * then open. A user with no real name is sent to the real-name check (1001). The pension of an
 * order received is claimed from the records (TransactionRecordListActivity, Transaction.record /
 * receiveBalance) into the balance.
 */
@RunWith(RobolectricTestRunner::class)
class PensionTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aPensionAccountIsOpened() {
        signIn("13900000003", "abc123")
        // The state reads "2" before opening and is expected to read "1" afterwards.
        assertEquals("2", state())
        val screen = Robolectric.buildActivity(PensionInfoConfirmActivity::class.java).setup().get()
        val name = screen.findViewById<TextView>(R.id.tv_name)
        // The holder's name loads asynchronously. The card number is read only after the wait and
        // is expected already masked.
        waitFor("the holder") { name.text.toString() == "陈秀" }
        assertEquals("4403**********1234", screen.findViewById<TextView>(R.id.tv_card).text.toString())
        // The agreement box is ticked before the open button is clicked.
        screen.findViewById<android.view.View>(R.id.check_box).performClick()
        screen.findViewById<android.view.View>(R.id.tv_open_account).performClick()
        waitFor("the account") { screen.isFinishing }
        assertEquals("激活成功", ServerStandIn.lastToast())
        assertEquals("1", state())

        signIn("13900000002", "abc123")
        // After the switch, the same call made as the account without a real name returns code
        // 1001.
        assertEquals(1001, ServerStandIn.code(callAsUser("Xfyl.S")))
    }

    @Test
    fun thePensionOfAReceivedOrderIsClaimedToTheBalance() {
        signIn("13900000001", "abc123")
        callAsUser("Xfyl.R")
        // The 7.40 is first reported under jie. Confirming receipt of order 40101 moves the same
        // amount under lin.
        assertEquals("7.40", pension().get("jie").asString)
        callAsUser("Mall.buyerConfirmReceive", "orderid", "40101")
        assertEquals("7.40", pension().get("lin").asString)

        val records = Robolectric.buildActivity(TransactionRecordListActivity::class.java).setup().get()
        val rv = records.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the record") { (rv.adapter?.itemCount ?: 0) == 1 }
        // The activity was never made visible, and RecyclerView creates child views only on
        // layout. Without this measure and layout at 1080x1920, getChildAt(0) would be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val row = rv.getChildAt(0)
        assertEquals("+7.40", row.findViewById<TextView>(R.id.tv_price).text.toString())
        // The order number printed on the row ends with 40101, the id of the order received above.
        assertEquals("订单号：2026121009301240101", row.findViewById<TextView>(R.id.tv_order_num).text.toString())
        row.findViewById<View>(R.id.tv_btn_title).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the claim") { ServerStandIn.lastToast() == "领取成功" }

        // After the claim, lin drops from 7.40 to 0.00 and the buyer balance reads 507.40.
        assertEquals("0.00", pension().get("lin").asString)
        val balance = info0(callAsUser("Mall.getBuyerAccountInfo", "type", "1"))
        assertEquals("507.40", balance.getAsJsonObject("user_balance").get("balance").asString)
        // A receive with an empty orderid and type 0 is refused with code 1011.
        assertEquals(1011, ServerStandIn.code(callAsUser("Transaction.receive", "orderid", "", "type", "0")))
    }

    @Test
    fun aClaimedRecordsButtonNoLongerOpensTheClaim() {
        signIn("13900000001", "abc123")
        callAsUser("Xfyl.R")
        callAsUser("Mall.buyerConfirmReceive", "orderid", "40101")
        val records = Robolectric.buildActivity(TransactionRecordListActivity::class.java).setup().get()
        val rv = records.findViewById<RecyclerView>(R.id.recyclerView)
        // The list is laid out again on every call, so the lambda reads the row as rebound after
        // the claim rather than the row from before it.
        val button = { laidOut(rv); rv.getChildAt(0)?.findViewById<TextView>(R.id.tv_btn_title) }
        waitFor("the record to claim") { button()?.text.toString() == "立即领取" }
        button()!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the claimed record") { button()?.text.toString() == "已领取" }

        // If clicking the claimed button opened a dialog, the latest dialog would be a new object.
        // assertSame proves no dialog was opened.
        val before = ShadowDialog.getLatestDialog()
        button()!!.performClick()
        assertSame(before, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theRecordsDatePickerOpensOnThisMonth() {
        signIn("13900000001", "abc123")
        val records = Robolectric.buildActivity(TransactionRecordListActivity::class.java).setup().get()
        records.getTitleBar()!!.rightView.performClick()
        // Idling the main looper runs the pending fragment transaction, so findFragmentByTag("fk")
        // finds the filter dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val filter = records.supportFragmentManager.findFragmentByTag("fk") as DialogFragment
        filter.requireDialog().findViewById<View>(R.id.tv_start_time).performClick()
        val month = ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.wv_month)
        // Calendar.MONTH is zero-based, and so is the wheel index being compared: in March both
        // are 2.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), month.currentItem)
    }

    /**
     * Info object of the Xfyl.T reply, re-fetched on every call.
     */
    private fun pension() = callAsUser("Xfyl.T").getAsJsonObject("data").getAsJsonObject("info")

    /**
     * The state field of the same info object.
     */
    private fun state(): String =
        callAsUser("Xfyl.T").getAsJsonObject("data").getAsJsonObject("info").get("state").asString
}
