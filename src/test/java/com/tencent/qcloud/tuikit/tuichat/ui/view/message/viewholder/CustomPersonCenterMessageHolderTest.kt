package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvito.common.dialog.ShareDialog
import com.belvito.common.util.RouteUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.PersonCenterActivity1
import com.belvito.phonelive.ui.main.HomeActivity
import com.belvito.server.AppServer
import com.pelbelia.im.activity.SelcetFindActivity
import com.pelbelia.main.dialog.PersonCenterMoreDialog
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
import java.time.Duration

/**
 * A homepage shared into a chat: the homepage's more menu (PersonCenterMoreDialog) 分享 → 秀员
 * opens the conversation picker, one chat picked and confirmed; the homepage goes to it as the
 * app's homepage card (businessID personalHomepage), which the chat draws
 * (CustomPersonCenterMessageHolder: 个人主页, the user's name); tapped, it opens the homepage.
 */
@RunWith(RobolectricTestRunner::class)
class CustomPersonCenterMessageHolderTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun aHomepageSharedToAFriendShowsAsAHomepageCardInTheirChat() {
        logIn("13800138232", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        ServerStandIn.waitFor("IM login") { TUILogin.isUserLogined() }

        val home = Robolectric.buildActivity(PersonCenterActivity1::class.java, Intent().putExtra("user_uid", "20001")).setup().get()
        ServerStandIn.waitFor("the homepage") { texts(home).contains("林小雨") }
        tap(home.findViewById(R.id.iv_right_action_img))
        val more = home.supportFragmentManager.findFragmentByTag("fuck") as PersonCenterMoreDialog
        tap(more.dialog!!.window!!.decorView.findViewById(R.id.sb_share))
        val dialog = home.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        tap(find(dialog.requireView()) { it is TextView && it.text == "秀员" }!!)
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(SelcetFindActivity::class.java.name, picker.intent.component?.className)
        val select = Robolectric.buildActivity(SelcetFindActivity::class.java, picker.intent).setup().get()
        ServerStandIn.waitFor("the chats to pick") { texts(select).contains("陈一帆") }
        tap(find(select.window.decorView) { it is TextView && it.text == "陈一帆" }!!)
        tap(select.findViewById(com.pelbelia.im.R.id.tv_right))
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "确定" }!!)
        shadowOf(home).receiveResult(picker.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)

        RouteUtil.startTUIC2CChat(Bundle().apply { putString("chatId", "20002") })
        var intent: Intent? = null
        ServerStandIn.waitFor("the chat opened") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == TUIC2CChatActivity::class.java.name
        }
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("the homepage card in the chat") { texts(chat).containsAll(listOf("个人主页", "林小雨")) }
        tap(find(chat.window.decorView) { it is TextView && it.text == "个人主页" }!!)
        var opened: Intent? = null
        ServerStandIn.waitFor("the homepage opened") {
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            opened != null
        }
        assertEquals(PersonCenterActivity1::class.java.name, opened!!.component?.className)
        assertEquals("20001", opened!!.getStringExtra("user_uid"))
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
