package com.belvito.phonelive.ui.main

import android.os.Looper
import android.view.View
import com.belvito.common.CommonAppConfig
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.server.AppServer
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The home screen of a signed-in user pops up the first ad the user has not seen (Activity.GetList,
 * from the server stand-in's records); closing it reports it seen (Activity.AddRead), so it is no
 * longer listed for that user.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAdTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aClosedAdIsNotListedAgain() {
        val (uid, token) = logIn("13800138010", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        val ad = waitFor("the ad") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.iv_clear) != null } }
        ad.findViewById<View>(R.id.iv_clear).performClick()

        assertFalse(ad.isShowing)
        waitFor("the ad reported seen") { adIds(uid, token).takeIf { it == listOf("2") } }
    }

    /** A registered phone signed in as the login screens store it. */
    private fun logIn(phone: String, password: String): Pair<String, String> {
        call("User.GetCaptcha", "mobile", phone)
        call("Login.getLoginCode", "mobile", phone, "captcha", AppServer.captcha(phone))
        call("NetLogin.UserRegs", "mobile", phone, "code", AppServer.smsCode(phone), "user_pass", password)
        val login = call("Login.userLogin", "user_login", phone, "user_pass", password)
        val user = login.getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject
        val uid = user.get("id").asString
        val token = user.get("token").asString
        CommonAppConfig.getInstance().setLoginInfo(uid, token, uid, true)
        CacheUtil.setToken(token)
        CacheUtil.setUid(uid)
        CacheUtil.setUserId(uid)
        return uid to token
    }

    private fun adIds(uid: String, token: String): List<String> =
        call("Activity.GetList", "uid", uid, "token", token).getAsJsonObject("data").getAsJsonArray("info")
            .map { it.asJsonObject.get("id").asString }

    /** Runs the main looper (clock +100 ms a step) until the value is there (answers come from OkHttp's threads). */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what within 10 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun call(service: String, vararg params: String?): JsonObject = ServerStandIn.call(service, *params)
}
