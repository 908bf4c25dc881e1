package com.pelbelia.im.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import com.pelbelia.im.R
import com.pelbelia.main.activity.LoginPawActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Sharing to people one has no chat with yet: the conversation picker's 新建群聊 opens
 * CreateChatActivity; its 关注 tab lists the people the user follows, one picked, 完成 and 确定
 * hand them back through the picker to the screen that shares, as the chats to send to.
 */
@RunWith(RobolectricTestRunner::class)
class CreateChatActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun aFollowedUserPickedGoesBackAsTheChatToSendTo() {
        logIn("13800138233", "abc123")
        ServerStandIn.callAsUser("UserRelation.T", "touid", "20001", "type", "1")

        val extras = Bundle().apply {
            putInt("forward_mode", 0)
            putStringArrayList("forward_message_data", arrayListOf("[分享动态]"))
        }
        val select = Robolectric.buildActivity(SelcetFindActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SelcetFindActivity::class.java).putExtras(extras)).setup().get()
        tap(select.findViewById(R.id.tv_create_chat))
        val started = shadowOf(select).nextStartedActivityForResult
        assertEquals(CreateChatActivity::class.java.name, started.intent.component?.className)
        val create = Robolectric.buildActivity(CreateChatActivity::class.java, started.intent).setup().get()
        tap(find(create.window.decorView) { it is TextView && it.text == "关注" }!!)
        ServerStandIn.waitFor("the follows") { texts(create).contains("林小雨") }
        tap(find(create.window.decorView) { it is TextView && it.text == "林小雨" }!!)
        tap(create.findViewById(R.id.tv_right))
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "确定" }!!)

        assertEquals(101, shadowOf(create).resultCode)
        shadowOf(select).receiveResult(started.intent, 101, shadowOf(create).resultIntent)
        assertEquals(101, shadowOf(select).resultCode)
        assertEquals(mapOf("20001" to false), shadowOf(select).resultIntent.getSerializableExtra("forward_select_conversation_key"))
    }

    private fun logIn(phone: String, password: String) {
        ServerStandIn.call("User.GetCaptcha", "mobile", phone)
        ServerStandIn.call("Login.getLoginCode", "mobile", phone, "captcha", AppServer.captcha(phone))
        ServerStandIn.call("NetLogin.UserRegs", "mobile", phone, "code", AppServer.smsCode(phone), "user_pass", password)
        val intent = Intent().putExtra("phone", phone).putExtra("qh", "86").putExtra("isck", true)
        val login = Robolectric.buildActivity(LoginPawActivity::class.java, intent).setup().get()
        login.findViewById<TextView>(com.pelbelia.main.R.id.edit_pwd).text = password
        login.findViewById<View>(com.pelbelia.main.R.id.btn_login).performClick()
        ServerStandIn.waitFor("login") { login.isFinishing }
    }

    /** Taps the view, or its nearest clickable parent, after the app's 500 ms between taps. */
    private fun tap(view: View) {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        var item: View? = view
        while (item != null && !item.hasOnClickListeners()) item = item.parent as? View
        (item ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
