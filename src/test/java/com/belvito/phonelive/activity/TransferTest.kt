/*
 * Runs transfers through TransferActivity and PayPassDialog against the server, then reads
 * balances back through screens and direct calls. setUp signs in the receiver first to keep its
 * code, then signs in the sender, so every test acts as the sender. The sender holds 500.00 and
 * the receiver 80.00. The transfer helper fills in the screen and returns once the pay password is
 * typed into the dialog's code view; each test then waits for the screen to finish or for the
 * refusal toast. Direct Transfer.Z and User.getBaseInfo calls check the server without going
 * through the UI.
 */
package com.belvito.phonelive.activity

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvito.common.custom.CommonRefreshView
import com.belvito.common.dialog.PayPassDialog
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.pelbelia.mall.activity.BuyerAccountActivity
import com.tuo.customview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A transfer from the balance (TransferActivity, the pay password dialog) against the server
 * stand-in: the sender's balance goes down, the receiver's up, and the sender's balance list
 * (BuyerAccountActivity) shows the new balance and the transfer; a wrong pay password and too
 * large an amount are refused and move nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TransferTest {

    /**
     * The receiver's code as returned by signIn; it is typed into the lookup field and sent as
     * to_xycode.
     */
    private lateinit var receiver: String

    @Before
    fun setUp() {
        ServerStandIn.start()
        // the two sample accounts of stubs/server/data/wallet-profile.json: 500.00 and 80.00
        receiver = signIn("13900000002", "abc123")
        // Signed in last, so the sender is the current user when each test begins.
        signIn("13900000001", "abc123")
    }

    @Test
    fun aTransferLowersTheBalanceAndShowsInTheList() {
        val transfer = transfer("20", "123456")
        // Success finishes the screen, and the toast is read only after that.
        waitFor("transfer") { transfer.isFinishing }
        assertEquals("转账成功", lastToast())

        val account = Robolectric.buildActivity(BuyerAccountActivity::class.java).setup().get()
        val total = account.findViewById<TextView>(com.pelbelia.mall.R.id.total)
        // The new balance is 500.00 less 20, which gives 480.00.
        waitFor("balance") { total.text.toString() == "480.00" }
        val list = account.findViewById<CommonRefreshView>(com.pelbelia.mall.R.id.refreshView).mRecyclerView
        waitFor("the transfer in the list") { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out by hand in a phone-sized box so that getChildAt(0)
        // returns a bound row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("-20.00", row.findViewById<TextView>(com.pelbelia.mall.R.id.balance).text.toString())
        assertEquals("余额：480.00", row.findViewById<TextView>(com.pelbelia.mall.R.id.userbalance).text.toString())

        signIn("13900000002", "abc123")
        // On the receiver's side, 80.00 plus 20 gives 100.00, read after signing in as the
        // receiver.
        assertEquals("100.00", info0(callAsUser("User.getBaseInfo")).get("balance").asString)
    }

    @Test
    fun theWalletShowsTheBalanceLeftOnComingBack() {
        CacheUtil.setWalletIsShow(true)
        val wallet = Robolectric.buildActivity(MineWalletActivity::class.java).setup()
        waitFor("the wallet's balance") { texts(wallet.get()).contains("500.00") }
        // The wallet is paused and stopped as if covered by the transfer screen; resuming it is
        // expected to show the new balance.
        wallet.pause().stop()
        val transfer = transfer("20", "123456")
        waitFor("transfer") { transfer.isFinishing }
        wallet.restart().start().resume()
        waitFor("the wallet's balance after the transfer") { texts(wallet.get()).contains("480.00") }
    }

    @Test
    fun aWrongPayPasswordMovesNothing() {
        val transfer = transfer("20", "654321")
        waitFor("refusal") { lastToast() == "支付密码错误" }
        // A refused password leaves the screen open and the balance at 500.00.
        assertFalse(transfer.isFinishing)
        assertEquals("500.00", info0(callAsUser("User.getBaseInfo")).get("balance").asString)
    }

    @Test
    fun moreThanTheBalanceIsRefused() {
        // The amount is one cent over the 500.00 balance and the pay password is correct, so the
        // amount alone causes the refusal.
        val answer = callAsUser("Transfer.Z", "to_xycode", receiver, "money", "500.01", "passworde", "123456")
        assertEquals(WALLET_NOT_ENOUGH, code(answer))
        assertEquals("500.00", info0(callAsUser("User.getBaseInfo")).get("balance").asString)
    }

    /** TransferActivity: the receiver's code looked up, the amount typed, transfer tapped, the pay password typed. */
    private fun transfer(money: String, payPassword: String): FragmentActivity {
        val activity = Robolectric.buildActivity(TransferActivity::class.java).setup().get()
        val total = activity.findViewById<TextView>(R.id.total)
        // Waits for the sender's balance first, so the lookup and the transfer run after the
        // screen's first load.
        waitFor("balance") { total.text.toString() == "500.00" }
        activity.findViewById<TextView>(R.id.et_other_side).text = receiver
        // The search looks up the receiver's code; the nickname wait confirms the server found the
        // account.
        activity.findViewById<android.view.View>(R.id.img_search).performClick()
        val nickname = activity.findViewById<TextView>(R.id.tv_nickname)
        waitFor("receiver") { nickname.text.toString() == "秀友小周" }
        activity.findViewById<TextView>(R.id.et_money).text = money
        activity.findViewById<android.view.View>(R.id.tv_transfer).performClick()
        var dialog: PayPassDialog? = null
        waitFor("pay password dialog") {
            // The dialog is found by its tag and counts as ready once its view exists or its
            // dialog is showing.
            dialog = activity.supportFragmentManager.findFragmentByTag("rule_dialog") as PayPassDialog?
            dialog?.view != null || dialog?.dialog?.isShowing == true
        }
        // The password goes into the code view inside the dialog's window; setting its EditText's
        // text is how the password is typed.
        val code = dialog!!.dialog!!.findViewById<VerificationCodeView>(com.belvito.common.R.id.ivc)
        code.editText.setText(payPassword)
        return activity
    }

    private companion object {
        /**
         * The server's code for an amount above the balance, compared against code(answer).
         */
        const val WALLET_NOT_ENOUGH = 1022
    }
}
