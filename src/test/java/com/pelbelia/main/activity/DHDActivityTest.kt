/*
 * Tests the coupon screen DHDActivity for coupon 40401 against ServerStandIn, signed in as the
 * user who owns it. Both tests open the screen and wait for the exchange label. They then press
 * it, confirm the first dialog, and reach a PayPassDialog found by its tag. The flow continues as
 * soon as the password is typed. One test checks the right password against the server's balance
 * and used-coupon list. The other checks that a wrong one opens a new PayPassDialog.
 */
package com.pelbelia.main.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvito.common.dialog.PayPassDialog
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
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
import org.robolectric.shadows.ShadowDialog

/**
 * The welfare coupon (DHDActivity, User.CouponInfo / User.CouponCash) of 秀友小周, whose QR card five
 * friends took as their distributor (wallet-profile.json): the page lists them, and 兑换现金 with the
 * pay password puts the coupon's 50.00 into her balance and the coupon list shows it used.
 */
@RunWith(RobolectricTestRunner::class)
class DHDActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000002", "abc123")
    }

    @Test
    fun fiveFriendsInvitedCashTheCoupon() {
        // The id extra names the coupon to load; the same id is expected in the used list
        // afterwards.
        val intent = Intent(RuntimeEnvironment.getApplication(), DHDActivity::class.java).putExtra("id", "40401")
        val screen = Robolectric.buildActivity(DHDActivity::class.java, intent).setup().get()
        val sub = screen.findViewById<TextView>(R.id.tv_sub)
        waitFor("the coupon") { sub.text.toString() == "兑换现金" }
        // The step line shows 5/5 invited friends, and tv1 shows the first friend's name.
        assertEquals("邀请好友(5/5)", screen.findViewById<TextView>(R.id.tv_step).text.toString())
        assertEquals("秀友小林", screen.findViewById<TextView>(R.id.tv1).text.toString())

        sub.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first dialog after pressing the label is a confirm; the pay password dialog only
        // follows its confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(com.belvito.common.R.id.btn_confirm).performClick()
        var dialog: PayPassDialog? = null
        waitFor("pay password dialog") {
            // PayPassDialog is registered under the tag RuleDialog; the wait lasts until its
            // dialog is actually showing.
            dialog = screen.supportFragmentManager.findFragmentByTag("RuleDialog") as PayPassDialog?
            dialog?.dialog?.isShowing == true
        }
        // No submit button is pressed. Filling all six digits of the code view is what sends the
        // password.
        dialog!!.dialog!!.findViewById<VerificationCodeView>(com.belvito.common.R.id.ivc).editText.setText("123456")
        waitFor("cashed") { sub.text.toString() == "已兑换" }

        // The balance is read from the server's profile after the exchange.
        assertEquals("130.00", info0(callAsUser("User.getBaseInfo")).get("balance").asString)
        // The used coupons are in invalid_list of Coupon.L, and 40401 is first.
        val used = callAsUser("Coupon.L").getAsJsonObject("data").getAsJsonObject("info").getAsJsonArray("invalid_list")
        assertEquals("40401", used[0].asJsonObject.get("id").asString)
    }

    @Test
    fun aWrongPayPasswordAsksAgainForTheCouponExchange() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DHDActivity::class.java).putExtra("id", "40401")
        val screen = Robolectric.buildActivity(DHDActivity::class.java, intent).setup().get()
        val sub = screen.findViewById<TextView>(R.id.tv_sub)
        waitFor("the coupon") { sub.text.toString() == "兑换现金" }

        sub.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.belvito.common.R.id.btn_confirm).performClick()
        var first: PayPassDialog? = null
        waitFor("pay password dialog") {
            first = screen.supportFragmentManager.findFragmentByTag("RuleDialog") as PayPassDialog?
            first?.dialog?.isShowing == true
        }
        // A wrong password is entered the same way, by filling six digits.
        first!!.dialog!!.findViewById<VerificationCodeView>(com.belvito.common.R.id.ivc).editText.setText("000000")
        var again: PayPassDialog? = null
        waitFor("the pay password asked again") {
            // The retry dialog is searched by type, and the first instance is excluded by
            // identity, so only a newly shown PayPassDialog ends the wait.
            again = screen.supportFragmentManager.fragments.filterIsInstance<PayPassDialog>()
                .firstOrNull { it !== first && it.dialog?.isShowing == true }
            again != null
        }
        // The new dialog's tip names the coupon-to-balance exchange.
        assertEquals("抵用券兑换余额", again!!.dialog!!.findViewById<TextView>(com.belvito.common.R.id.tv_tip).text.toString())
    }
}
