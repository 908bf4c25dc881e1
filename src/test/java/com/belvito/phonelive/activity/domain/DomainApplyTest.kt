package com.belvito.phonelive.activity.domain

import android.content.Intent
import android.os.Looper
import com.belvito.common.CommonAppConfig
import com.belvito.common.bean.DomainPrepareBean
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.server.AppServer
import com.google.gson.JsonObject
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
 * The domain application: a user gives a master's 秀员号 on the prepare screen (SphereOption.S);
 * the application is stored and waits in the master's apprentice list (SphereUser.L, SphereOption.N)
 * until the master takes the user on (SphereOption.V).
 */
@RunWith(RobolectricTestRunner::class)
class DomainApplyTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun anApplicationWaitsForTheMastersReview() {
        val (uid, _) = logIn("13800138020", "abc123", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), DomainPrepareActivity::class.java)
            .putExtra("DomainPrepareData", DomainPrepareBean().apply { is_sphere = "2" })
        val screen = Robolectric.buildActivity(DomainPrepareActivity::class.java, intent).setup().get()
        val code = screen.findViewById<android.widget.EditText>(com.belvito.phonelive.R.id.et_code)
        code.setText("91001")
        screen.findViewById<android.widget.CheckBox>(com.belvito.phonelive.R.id.cb_check_box).isChecked = true
        screen.findViewById<android.view.View>(com.belvito.phonelive.R.id.tv_join).performClick()

        val (master, token) = logIn("13900139201", "abc123", false)
        val apprentice = waitFor("the application") {
            call("SphereUser.L", "uid", master, "token", token, "type", "1")
                .getAsJsonObject("data").getAsJsonObject("info").getAsJsonArray("friends")
                .firstOrNull { it.asJsonObject.get("uid").asString == uid }?.asJsonObject
        }
        assertEquals(uid, apprentice.get("uid").asString)
        assertEquals("0", apprentice.get("status").asString)
        assertEquals("1", info(call("SphereOption.N", "uid", master, "token", token)).get("wait_count").asString)

        call("SphereOption.V", "uid", master, "token", token, "touid", uid, "status", "1")
        assertEquals("0", info(call("SphereOption.N", "uid", master, "token", token)).get("wait_count").asString)
    }

    /** The info of a service's answer: the object itself, or the first of an array. */
    private fun info(answer: JsonObject): JsonObject = answer.getAsJsonObject("data").get("info").let {
        if (it.isJsonArray) it.asJsonArray[0].asJsonObject else it.asJsonObject
    }

    /** A phone signed in (registered first when new), as the login screens store it when [inApp]. */
    private fun logIn(phone: String, password: String, inApp: Boolean): Pair<String, String> {
        if (inApp) {
            call("User.GetCaptcha", "mobile", phone)
            call("Login.getLoginCode", "mobile", phone, "captcha", AppServer.captcha(phone))
            call("NetLogin.UserRegs", "mobile", phone, "code", AppServer.smsCode(phone), "user_pass", password)
        }
        val user = info(call("Login.userLogin", "user_login", phone, "user_pass", password))
        val uid = user.get("id").asString
        val token = user.get("token").asString
        if (inApp) {
            CommonAppConfig.getInstance().setLoginInfo(uid, token, uid, true)
            CacheUtil.setToken(token)
            CacheUtil.setUid(uid)
            CacheUtil.setUserId(uid)
        }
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
