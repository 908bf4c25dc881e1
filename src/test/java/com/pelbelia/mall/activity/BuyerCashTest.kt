package com.pelbelia.mall.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.dialog.PayPassDialog
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.activity.MyBankCardActivity
import com.pelbelia.mall.R
import com.tuo.customview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A withdrawal from the balance to a bank card (BuyerCashActivity, the card picked on
 * MyBankCardActivity, the pay password) against the server stand-in: the balance goes down and the
 * balance list has the line.
 */
@RunWith(RobolectricTestRunner::class)
class BuyerCashTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        // Adding the card here is what gives the card list the single row that is picked below;
        // the label checked later is built from its bank and the last four digits of this number.
        callAsUser("Account.AddAccount", "type", "3", "account_bank", "招商银行", "account", "6225880212341234", "name", "秀友小林", "is_fenhong", "0")
    }

    @Test
    fun aWithdrawalLowersTheBalance() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), BuyerCashActivity::class.java)
            .putExtra("mallCashBalance", "500.00")
        val cash = Robolectric.buildActivity(BuyerCashActivity::class.java, intent).setup().get()
        cash.findViewById<View>(R.id.account).performClick()

        // the card list, opened to pick a card
        var pick: android.content.Intent? = null
        // The peek leaves the request queued, so polling it repeatedly is harmless and the same
        // request can be taken later when the result is handed back.
        waitFor("the card list") { pick = shadowOf(cash).peekNextStartedActivityForResult()?.intent; pick != null }
        val cards = Robolectric.buildActivity(MyBankCardActivity::class.java, pick).setup().get()
        val rv = cards.findViewById<RecyclerView>(com.pelbelia.main.R.id.rv)
        waitFor("the card") { (rv.adapter?.itemCount ?: 0) > 0 }
        // Exact measure specs and a layout pass are needed because the RecyclerView creates no
        // child views until it is laid out, and getChildAt(0) would otherwise be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // the screens drop a second tap within 800 ms (by the clock since start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rv.getChildAt(0).performClick()
        waitFor("the card picked") { cards.isFinishing }
        val picked = shadowOf(cards)
        // This consumes the request that was peeked above and delivers the card list's result to
        // the cash screen, as the framework would when the picked card's screen finishes.
        shadowOf(cash).receiveResult(shadowOf(cash).nextStartedActivityForResult.intent, picked.resultCode, picked.resultIntent)
        assertEquals(Activity.RESULT_OK, picked.resultCode)
        assertEquals("招商银行（尾号1234）", cash.findViewById<TextView>(R.id.account).text.toString())

        cash.findViewById<TextView>(R.id.money).text = "100"
        // The same one-second idle as before the card tap, so that the submit tap is not dropped
        // as too soon after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cash.findViewById<View>(R.id.btn_submit).performClick()
        var dialog: PayPassDialog? = null
        waitFor("pay password dialog") {
            dialog = cash.supportFragmentManager.findFragmentByTag("rule_dialog") as PayPassDialog?
            dialog?.dialog?.isShowing == true
        }
        // Filling all six digits is the only input given before waiting for the screen to finish,
        // so the completed code is what sends the withdrawal.
        dialog!!.dialog!!.findViewById<VerificationCodeView>(com.belvito.common.R.id.ivc).editText.setText("123456")
        waitFor("the withdrawal") { cash.isFinishing }

        // The account starts at 500.00 in the sample records, so withdrawing 100 leaves 400.00.
        assertEquals("400.00", info0(callAsUser("User.getBaseInfo")).get("balance").asString)
        val line = info0(callAsUser("Mall.getBuyerAccountInfo", "type", "1")).getAsJsonArray("list")[0].asJsonObject
        assertEquals("-100.00", line.get("balance").asString)
        assertEquals("提现到招商银行（尾号1234）", line.get("result").asString)
    }
}
