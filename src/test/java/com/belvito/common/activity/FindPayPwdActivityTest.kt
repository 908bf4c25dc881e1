/*
 * Drives the pay-password flows against the server started in setUp, with two accounts signed in.
 * The transfer target is the first account. The phone number in the intents belongs to the second
 * account. Each success test sets a new password through a screen built by Robolectric and waits
 * for that screen to finish. It then checks the change with a transfer that is refused with one
 * password and accepted with the other. The refusal test stays at the API level and checks the
 * error codes for a captcha that cannot match.
 */
package com.belvito.common.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belvito.common.R
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.api
import com.belvito.host.ServerStandIn.call
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.server.AppServer
import com.tuo.customview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pay password against the server stand-in: after the image captcha (as SecurityActivity asks
 * for it) a new one is set on FindPayPwdActivity, and payments take it; a wrong captcha is refused.
 * The reset by SMS code (NewFindPayPwdActivity, then NewFindSetPayPwdActivity) sets one with the code.
 */
@RunWith(RobolectricTestRunner::class)
class FindPayPwdActivityTest {

    /**
     * Set in setUp from the first sign-in and used only as the to_xycode target of the transfers.
     */
    private lateinit var receiver: String

    @Before
    fun setUp() {
        ServerStandIn.start()
        receiver = signIn("13900000002", "abc123")
        // Signed in second; its number is the one the screens' intents carry as phoneNO.
        signIn("13900000001", "abc123")
    }

    @Test
    fun aNewPayPasswordIsTheOnePaymentsTake() {
        // The captcha is requested with an empty mobile and read back from AppServer under the
        // same empty key, so the test holds the value the server issued.
        call("User.GetCaptcha", "mobile", "")
        val captcha = AppServer.captcha("")
        // GetPayCode_new answering 0 with that captcha comes before the screen step that sends the
        // same captcha.
        assertEquals(0, code(callAsUser("User.GetPayCode_new", "code", captcha)))

        // yzm carries the captcha accepted above, and the screen sends it along with the new
        // password.
        val intent = Intent().putExtra("yzm", captcha).putExtra("phoneNO", "13900000001")
        val page = Robolectric.buildActivity(FindPayPwdActivity::class.java, intent).setup().get()
        page.findViewById<TextView>(R.id.et_pay_pwd).text = "246810"
        page.findViewById<TextView>(R.id.et_pay_pwd_again).text = "246810"
        // Both fields hold the same six digits before the click, and the screen finishing is what
        // the wait treats as the password being set.
        page.findViewById<View>(R.id.btn_pay_pwd_confirm).performClick()
        waitFor("the pay password set") { page.isFinishing }

        // 123456 is refused with 1021 and 246810 is accepted with 0, so the transfer is shown to
        // depend on the password just set.
        assertEquals(1021, code(callAsUser("Transfer.Z", "to_xycode", receiver, "money", "1", "passworde", "123456")))
        assertEquals(0, code(callAsUser("Transfer.Z", "to_xycode", receiver, "money", "1", "passworde", "246810")))
    }

    @Test
    fun theResetsSmsCodeGoesWithTheNewPayPassword() {
        // the SMS code the first step asked for, handed on with the phone as "phone-code"
        api("api/identify/getCaptcha")
        // Phone and SMS code are joined by a hyphen in one extra, e.g. "13900000001-" followed by
        // the code AppServer made for that number after getCaptcha.
        val intent = Intent().putExtra("phoneNO", "13900000001-" + AppServer.smsCode("13900000001"))
        val page = Robolectric.buildActivity(NewFindSetPayPwdActivity::class.java, intent).setup().get()
        // No button is clicked here; filling the code view with six digits is the only input
        // before the wait for the screen to finish.
        page.findViewById<VerificationCodeView>(R.id.code_view).editText.setText("246810")
        waitFor("the pay password set") { page.isFinishing }

        assertEquals(1021, code(callAsUser("Transfer.Z", "to_xycode", receiver, "money", "1", "passworde", "123456")))
        assertEquals(0, code(callAsUser("Transfer.Z", "to_xycode", receiver, "money", "1", "passworde", "246810")))
    }

    @Test
    fun aWrongCaptchaIsRefused() {
        call("User.GetCaptcha", "mobile", "")
        // Takes whichever of two values differs from the real captcha, so the wrong one can never
        // match by chance.
        val wrong = if (AppServer.captcha("") == "0000") "1111" else "0000"
        assertEquals(1006, code(callAsUser("User.GetPayCode_new", "code", wrong)))
        // The same wrong captcha is refused by both calls with different codes: 1006 for the
        // pay-code request and 1007 for SetPayPass.
        assertEquals(1007, code(callAsUser("User.SetPayPass", "paypass", "246810", "code", wrong)))
    }
}
