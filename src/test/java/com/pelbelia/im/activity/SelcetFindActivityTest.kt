package com.pelbelia.im.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvito.common.util.RouteUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.phonelive.ui.main.HomeActivity
import com.belvito.server.AppServer
import com.pelbelia.main.activity.GroupQRCodeActivity
import com.pelbelia.main.activity.LoginPawActivity
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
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

/**
 * Sharing into a chat: the group's QR code screen sends its group card to a friend ("秀员" of its
 * share panel): the conversation picker (SelcetFindActivity, by name through TUICore) lists the
 * user's chats, one is picked, 完成 and 确定; the card is sent to that chat, which shows it as a
 * group card (CustomGroupCardMessageHolder); tapped, it opens the group's card to join it.
 */
@RunWith(RobolectricTestRunner::class)
class SelcetFindActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun aGroupCardSentToAFriendShowsInTheirChat() {
        logIn("13800138221", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        ServerStandIn.waitFor("IM login") { TUILogin.isUserLogined() }

        val extras = Bundle().apply {
            putString("group_id", "@TGS#30001")
            putString("group_name", "云南旅行群")
            putString("group_avatar", "")
            putString("share_url", AppServer.baseUrl() + "group?q=@TGS#30001&s=20001")
        }
        val code = Robolectric.buildActivity(GroupQRCodeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GroupQRCodeActivity::class.java).putExtras(extras)).setup().get()
        code.onItemClick("senfind")
        val picker = shadowOf(code).nextStartedActivityForResult
        assertEquals(SelcetFindActivity::class.java.name, picker.intent.component?.className)
        val select = Robolectric.buildActivity(SelcetFindActivity::class.java, picker.intent).setup().get()
        ServerStandIn.waitFor("the chats to pick") { texts(select).contains("林小雨") }
        click(select, "林小雨")
        click(select.findViewById(com.pelbelia.im.R.id.tv_right))
        shadowOf(Looper.getMainLooper()).idle()
        click(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "确定" }!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(101, shadowOf(select).resultCode)
        shadowOf(code).receiveResult(picker.intent, 101, shadowOf(select).resultIntent)

        RouteUtil.startTUIC2CChat(Bundle().apply { putString("chatId", "20001") })
        var intent: Intent? = null
        ServerStandIn.waitFor("the chat opened") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == TUIC2CChatActivity::class.java.name
        }
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("the group card in the chat") { texts(chat).containsAll(listOf("云南旅行群", "群名片")) }
        click(chat, "云南旅行群")
        var card: Intent? = null
        ServerStandIn.waitFor("the group's card opened") {
            card = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            card != null
        }
        assertEquals(GroupQrcodeResultActivity::class.java.name, card!!.component?.className)
        assertEquals("@TGS#30001", card!!.getStringExtra("groupID"))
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

    private fun click(activity: Activity, text: String) =
        click(find(activity.window.decorView) { it is TextView && it.text == text } ?: throw NoSuchElementException("no $text in ${texts(activity)}"))

    private fun click(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
    }
}
