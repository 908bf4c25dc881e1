package com.belvito.phonelive.activity.domain

import android.content.Intent
import com.belvito.common.bean.DomainPrepareBean
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.waitForValue
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        val apprentice = waitForValue("the application") {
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
        if (inApp) return ServerStandIn.logIn(phone, password)
        val user = info(call("Login.userLogin", "user_login", phone, "user_pass", password))
        return user.get("id").asString to user.get("token").asString
    }

    private fun call(service: String, vararg params: String?): JsonObject = ServerStandIn.call(service, *params)
}
