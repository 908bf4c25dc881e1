/*
 * Covers password and SMS-code login through LoginPawActivity and LoginYZMActivity. Accounts are
 * created with direct calls, first a captcha, then an SMS code read from AppServer, then
 * NetLogin.UserRegs. The screens are then driven by typing into their fields and clicking the
 * login button. A successful login finishes the activity and leaves a uid and token in CacheUtil.
 * The server must accept that token for User.getBaseInfo, and the profile must belong to the same
 * phone. A wrong password leaves the activity open and nothing stored.
 */
package com.pelbelia.main.activity

import com.belvito.host.ServerStandIn
import android.content.Intent
import android.widget.TextView
import com.belvito.common.CommonAppConfig
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.server.AppServer
import com.google.gson.JsonObject
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The login screens against the server stand-in (stubs/server): password login, a wrong password
 * refused, SMS-code login. The user is stored as logged in when the server accepts the session
 * the app kept (User.getBaseInfo with CacheUtil's uid and token).
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        // Each test starts the server afresh, and each uses its own phone number.
        ServerStandIn.start()
    }

    @Test
    fun loginByPassword() {
        register("13800138001", "abc123")
        val activity = passwordLogin("13800138001", "abc123")

        // The activity finishes only when the login succeeds, so this wait is the success signal.
        waitFor("login") { activity.isFinishing }
        assertTrue(CacheUtil.isLogin())
        // The uid must agree in both stores: CacheUtil and CommonAppConfig.
        assertEquals(CacheUtil.getUid(), CommonAppConfig.getInstance().uid)
        // The profile call uses the cached uid and token, so a stale or unsaved token fails here
        // with a nonzero code.
        val profile = call("User.getBaseInfo", "uid", CacheUtil.getUid(), "token", CacheUtil.getToken())
        assertEquals(0, code(profile))
        assertEquals("13800138001", info0(profile).get("mobile").asString)
    }

    @Test
    fun wrongPasswordIsRefused() {
        register("13800138002", "abc123")
        val activity = passwordLogin("13800138002", "wrong1")

        waitFor("refusal") { lastToast() == "密码错误" }
        // On refusal the screen stays open, so the user can retry.
        assertFalse(activity.isFinishing)
        assertFalse(CacheUtil.isLogin())
        // No uid is cached after a refused login.
        assertEquals("", CacheUtil.getUid())
    }

    @Test
    fun loginByCode() {
        sendCode("13800138003")
        val intent = Intent().putExtra("phone", "13800138003").putExtra("qh", "86")
        val activity = Robolectric.buildActivity(LoginYZMActivity::class.java, intent).setup().get()
        // The code is read from AppServer rather than typed from an SMS, and it is valid because
        // sendCode ran first.
        activity.findViewById<TextView>(R.id.edit_code).text = AppServer.smsCode("13800138003")
        activity.findViewById<TextView>(R.id.btn_loginyzm).performClick()

        waitFor("login") { activity.isFinishing }
        assertTrue(CacheUtil.isLogin())
        val profile = call("User.getBaseInfo", "uid", CacheUtil.getUid(), "token", CacheUtil.getToken())
        assertEquals("13800138003", info0(profile).get("mobile").asString)
    }

    /** LoginPawActivity as LoginYActivity opens it (phone given, agreement ticked), password typed, login tapped. */
    private fun passwordLogin(phone: String, password: String): LoginPawActivity {
        // The extras match what LoginYActivity passes: a phone, an area code qh of 86, and isck
        // true for the ticked agreement.
        val intent = Intent().putExtra("phone", phone).putExtra("qh", "86").putExtra("isck", true)
        val activity = Robolectric.buildActivity(LoginPawActivity::class.java, intent).setup().get()
        activity.findViewById<TextView>(R.id.edit_pwd).text = password
        activity.findViewById<TextView>(R.id.btn_login).performClick()
        return activity
    }

    private fun sendCode(phone: String) {
        // A captcha has to exist for the phone before Login.getLoginCode will accept it.
        call("User.GetCaptcha", "mobile", phone)
        assertEquals(0, code(call("Login.getLoginCode", "mobile", phone, "captcha", AppServer.captcha(phone))))
    }

    private fun register(phone: String, password: String) {
        sendCode(phone)
        // Registration reuses the SMS code that sendCode just had issued.
        assertEquals(0, code(call("NetLogin.UserRegs", "mobile", phone, "code", AppServer.smsCode(phone), "user_pass", password)))
    }

    /**
     * Passes the service name and parameter pairs straight to ServerStandIn.call without a
     * session.
     */
    private fun call(service: String, vararg params: String?): JsonObject = ServerStandIn.call(service, *params)
}
