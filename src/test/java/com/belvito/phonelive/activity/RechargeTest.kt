/*
 * Exercises the recharge screens against ServerStandIn as account 13900000001. The Alipay path is
 * driven on RechargeActivity1 and stops at a toast, while a transfer is sent straight through
 * CommonHttpUtil with a voucher file and read back through RechargesList.L. The same screen is
 * also recreated with a dialog open, to check that the channels and the success message come back.
 * The internal recharge names another member, and its record is read after signing in as that
 * member.
 */
package com.belvito.phonelive.activity

import android.widget.EditText
import android.widget.TextView
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.belvito.phonelive.dialog.RechargeChannelDialog
import com.belvito.phonelive.dialog.RechargeSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * A recharge (RechargeActivity1, Recharges.A / Recharges.F, RechargesList.L): through Alipay it is
 * not sent (no Alipay app here); a transfer with its voucher picture (the multipart form the app
 * posts) is kept unpaid, waiting for the review, and the balance stays as it was. The internal
 * recharge (RechargeInternalActivity, Recharge.ad) is the same for the member of the 秀员号 typed.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // Every test starts as this account, which holds a balance of 500.00.
        signIn("13900000001", "abc123")
    }

    @Test
    fun aRechargeStaysUnpaid() {
        val screen = Robolectric.buildActivity(RechargeActivity1::class.java).setup().get()
        val channel = screen.findViewById<TextView>(R.id.tv_account)
        // The channel label loads after setup; clicking recharge earlier would find no channel
        // chosen.
        waitFor("the channels") { channel.text.toString() == "支付宝充值" }
        screen.findViewById<EditText>(R.id.et_money).setText("100")
        screen.findViewById<android.view.View>(R.id.tv_recharge).performClick()
        // The toast is asserted with no wait, so the refusal is shown during the click itself.
        assertEquals("您未安装支付宝", ServerStandIn.lastToast())

        val voucher = File.createTempFile("voucher", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // -1 marks no answer yet; any code the server sends is 0 or more, which ends the wait.
        var answered = -1
        // Type "3" is the transfer, which the record below reports as 银行转账.
        CommonHttpUtil.recharge1(voucher, "3", "100", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                answered = code
            }
        })
        waitFor("the recharge") { answered >= 0 }
        assertEquals(0, answered)

        val records = callAsUser("RechargesList.L").getAsJsonObject("data").getAsJsonArray("info")
        // Exactly one record: the Alipay attempt above left none.
        assertEquals(1, records.size())
        val record = records[0].asJsonObject
        // State "0" is the record still waiting for review, unpaid.
        assertEquals("0", record.get("state").asString)
        assertEquals("100.00", record.get("money").asString)
        assertEquals("银行转账", record.get("type").asString)
        // The server keeps the uploaded file's name, not its local path.
        assertEquals(voucher.name, record.get("image").asString)
        // a second while the first waits: the app sends the user to the records
        assertEquals(1009, ServerStandIn.code(callAsUser("Recharges.F", "type", "3", "money", "50", "image", "v.png")))
        // The balance is still the 500.00 the account began with, since nothing is credited before
        // the review.
        assertEquals("500.00", ServerStandIn.info0(callAsUser("Mall.getBuyerAccountInfo", "type", "1"))
            .getAsJsonObject("user_balance").get("balance").asString)
    }

    @Test
    fun theScreenTurnedWithTheChannelsOpenComesBack() {
        // The controller is kept rather than the activity so the screen can be recreated below.
        val screen = Robolectric.buildActivity(RechargeActivity1::class.java).setup()
        waitFor("the channels") { screen.get().findViewById<TextView>(R.id.tv_account).text.toString() == "支付宝充值" }
        screen.get().findViewById<android.view.View>(R.id.tv_account).performClick()
        // The channel list is a RechargeChannelDialog added under the tag DomainDialog.
        waitFor("the channel list") { screen.get().supportFragmentManager.findFragmentByTag("DomainDialog") is RechargeChannelDialog }
        screen.recreate() // the phone turned with the channel list open
        // After recreation the channels load anew; the wait fails if the restored dialog keeps the
        // screen from filling them in.
        waitFor("the channels again") { screen.get().findViewById<TextView>(R.id.tv_account).text.toString() == "支付宝充值" }
    }

    @Test
    fun theScreenTurnedWithTheSuccessOpenShowsItsMessageAgain() {
        val screen = Robolectric.buildActivity(RechargeActivity1::class.java).setup()
        waitFor("the channels") { screen.get().findViewById<TextView>(R.id.tv_account).text.toString() == "支付宝充值" }
        // the transfer's answer (Recharges.F) shown as the screen shows it
        RechargeSuccessDialog("充值申请已提交，等待审核").show(screen.get().supportFragmentManager, "RechargeSuccessDialog")
        screen.recreate() // the phone turned with the success open
        // waitForValue returns the value once the block gives one that is not null, so dialog is
        // usable without further checks.
        val dialog = ServerStandIn.waitForValue("the success again") { screen.get().supportFragmentManager.findFragmentByTag("RechargeSuccessDialog") as? RechargeSuccessDialog }
        val root = ServerStandIn.waitForValue("its views") { dialog.dialog?.window?.decorView }
        // The recreated dialog must show the same message it was built with, not an empty text.
        assertEquals("充值申请已提交，等待审核", root.findViewById<TextView>(R.id.tv_desc).text.toString())
    }

    @Test
    fun anInternalRechargeWaitsInTheMembersRecords() {
        val screen = Robolectric.buildActivity(RechargeInternalActivity::class.java).setup().get()
        val channel = screen.findViewById<TextView>(R.id.tv_account)
        waitFor("the channels") { channel.text.toString() == "支付宝充值" }
        screen.findViewById<EditText>(R.id.et_code).setText("99999")
        screen.findViewById<EditText>(R.id.et_money).setText("100")
        screen.findViewById<android.view.View>(R.id.tv_recharge).performClick()
        // 99999 matches no member, so the screen refuses it with a toast before anything is sent.
        waitFor("the refusal") { ServerStandIn.lastToast() == "该秀员号不存在" }

        val voucher = File.createTempFile("voucher", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var answered = -1
        // 50002 names the member whom the recharge is for, and its record is kept under that
        // member's list, not the sender's.
        CommonHttpUtil.recharge(voucher, "3", "100", "50002", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                answered = code
            }
        })
        waitFor("the recharge") { answered >= 0 }
        assertEquals(0, answered)
        // The sender's own list stays empty.
        assertEquals(0, callAsUser("RechargesList.L").getAsJsonObject("data").getAsJsonArray("info").size())
        // Signing in as 13900000002 reads the member's list, where the record waits unpaid with
        // the voucher's name.
        signIn("13900000002", "abc123")
        val record = callAsUser("RechargesList.L").getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject
        assertEquals("0", record.get("state").asString)
        assertEquals("100.00", record.get("money").asString)
        assertEquals(voucher.name, record.get("image").asString)
    }
}
