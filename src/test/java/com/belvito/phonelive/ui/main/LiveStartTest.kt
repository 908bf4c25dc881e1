package com.belvito.phonelive.ui.main

import android.os.Looper
import android.view.View
import com.belvito.common.CommonAppConfig
import com.belvito.common.LiveHttpUtil
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.server.AppServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A live started (Live.createRoom, as the ready panel starts it) goes on the server stand-in's rooms
 * live now: another user's home screen floats it (Home01.L), and the live search finds it.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStartTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aLiveStartedFloatsOnAnotherUsersHomeScreen() {
        val (anchor, _) = logIn("13800138030", "abc123")
        var started: String? = null
        LiveHttpUtil.createRoom("880030", "新品试用直播", 1, 0, "", 0, null, false, "", "", "", "", "", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                started = if (code == 0) info[0] else msg
            }
        })
        val stream = JsonParser.parseString(waitFor("the live started") { started }).asJsonObject.get("stream").asString

        logIn("13800138031", "abc123")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor("the live on the home screen") { home.findViewById<View>(R.id.live_view).takeIf { it.visibility == View.VISIBLE } }

        var found: Array<String>? = null
        LiveHttpUtil.HomeSearchLive("试用", 1, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                found = info
            }
        })
        val room = JsonParser.parseString(waitFor("the search") { found }.single()).asJsonObject
        assertEquals(anchor, room.get("uid").asString)
        assertEquals(stream, room.get("stream").asString)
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
