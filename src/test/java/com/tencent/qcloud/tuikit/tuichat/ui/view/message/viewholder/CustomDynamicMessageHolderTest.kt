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
import com.belvito.phonelive.activity.GraphicDetailActivity
import com.belvito.phonelive.ui.main.HomeActivity
import com.belvito.server.AppServer
import com.pelbelia.im.activity.SelcetFindActivity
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
 * A post shared into a chat: the post's 分享 → 秀员 opens the conversation picker
 * (SelcetFindActivity), one chat picked and confirmed; the post goes to it as the app's post card
 * (businessID communityDynamic), which the chat draws (CustomDynamicMessageHolder) with the post's
 * title; tapped, it opens the post.
 */
@RunWith(RobolectricTestRunner::class)
class CustomDynamicMessageHolderTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun aPostSharedToAFriendShowsAsAPostCardInTheirChat() {
        logIn("13800138231", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        ServerStandIn.waitFor("IM login") { TUILogin.isUserLogined() }

        val post = Robolectric.buildActivity(GraphicDetailActivity::class.java, Intent().putExtra("momentId", "7002")).setup().get()
        ServerStandIn.waitFor("the post") { texts(post).contains("晨跑打卡") }
        tap(find(post.window.decorView) { it is TextView && it.text == "分享" }!!)
        val dialog = post.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        tap(find(dialog.requireView()) { it is TextView && it.text == "秀员" }!!)
        val picker = shadowOf(post).nextStartedActivityForResult
        assertEquals(SelcetFindActivity::class.java.name, picker.intent.component?.className)
        val select = Robolectric.buildActivity(SelcetFindActivity::class.java, picker.intent).setup().get()
        ServerStandIn.waitFor("the chats to pick") { texts(select).contains("林小雨") }
        tap(find(select.window.decorView) { it is TextView && it.text == "林小雨" }!!)
        tap(select.findViewById(com.pelbelia.im.R.id.tv_right))
        tap(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "确定" }!!)
        assertEquals(101, shadowOf(select).resultCode)
        shadowOf(post).receiveResult(picker.intent, 101, shadowOf(select).resultIntent)

        RouteUtil.startTUIC2CChat(Bundle().apply { putString("chatId", "20001") })
        var intent: Intent? = null
        ServerStandIn.waitFor("the chat opened") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == TUIC2CChatActivity::class.java.name
        }
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("the post card in the chat") { texts(chat).containsAll(listOf("阳光少年的精彩瞬间", "晨跑打卡")) }
        tap(find(chat.window.decorView) { it is TextView && it.text == "阳光少年的精彩瞬间" }!!)
        var opened: Intent? = null
        ServerStandIn.waitFor("the post opened") {
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            opened != null
        }
        assertEquals(GraphicDetailActivity::class.java.name, opened!!.component?.className)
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
