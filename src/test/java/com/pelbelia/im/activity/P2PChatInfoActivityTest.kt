/*
 * Drives the one-to-one chat settings screen end to end. A newly registered user signs in, the
 * home screen logs into IM, the chat with user 20001 is opened through RouteUtil, and its "···"
 * starts P2PChatInfoActivity for that user. The test then follows, sets a remark, pins, blocks and
 * clears the history, in that order. Each effect is checked against the server's UserHome.G answer
 * or the IM SDK's own conversation and history queries, not against the settings screen.
 */
package com.pelbelia.im.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belvito.common.util.RouteUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.nextStarted
import com.belvito.phonelive.ui.main.HomeActivity
import com.pelbelia.im.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The chat's settings, from the chat's ···: following the other user lets the user give them a
 * remark, which the homepage answer then carries; the chat pinned on the IM; the user blocked
 * (the homepage answer says so); the chat's history cleared.
 */
@RunWith(RobolectricTestRunner::class)
class P2PChatInfoActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun remarkTopBlockAndClear() {
        val phone = "13800138203"
        ServerStandIn.register(phone, "abc123")
        ServerStandIn.signIn(phone, "abc123")
        // HomeActivity is built only for its IM login, and waitFor holds until TUILogin reports
        // it, because the chat and the SDK queries below need a logged-in IM user.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        ServerStandIn.waitFor("IM login") { TUILogin.isUserLogined() }

        // The route starts the chat screen rather than returning it, so nextStarted then picks up
        // that intent and builds TUIC2CChatActivity from it.
        RouteUtil.startTUIC2CChat(Bundle().apply { putString("chatId", "20001") })
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, nextStarted()).setup().get()
        // Waits until the history query returns at least one message, so the chat has loaded
        // before its "···" is tapped.
        ServerStandIn.waitFor("the greeting") { history().isNotEmpty() }
        click(find(chat.window.decorView) { it is TextView && it.text == "···" }!!)
        val opened = nextStarted()
        assertEquals(P2PChatInfoActivity::class.java.name, opened.component?.className)
        // The settings screen gets the other user's id from the chat as the "user_id" extra.
        assertEquals("20001", opened.getStringExtra("user_id"))

        val info = Robolectric.buildActivity(P2PChatInfoActivity::class.java, opened).setup().get()
        val follow = info.findViewById<TextView>(R.id.tv_user_follow)
        // The remark field showing the other user's name means the profile has loaded, so the
        // follow tap goes to a filled-in screen.
        ServerStandIn.waitFor("the user") { info.findViewById<TextView>(R.id.tv_remark_name).text == "林小雨" }
        click(follow)
        ServerStandIn.waitFor("the follow") { follow.text == "已关注" }

        // ShadowDialog.getLatestDialog is the dialog this tap just opened, and its input and
        // confirm are looked up inside it.
        click(info.findViewById(R.id.sb_setting_remark))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_input_message).setText("小雨")
        click(dialog.findViewById(R.id.tv_ui_confirm))
        ServerStandIn.waitFor("the remark") { home().get("remarks").asString == "小雨" }

        click(info.findViewById(R.id.sb_setting_top))
        // Compared with true because conversation() returns null when the SDK gives no answer.
        ServerStandIn.waitFor("the chat pinned") { conversation()?.isPinned == true }

        click(info.findViewById(R.id.sb_setting_block))
        // isblack comes back as the string "1", not as a number or boolean.
        ServerStandIn.waitFor("the block") { home().get("isblack").asString == "1" }

        click(info.findViewById(R.id.clear_chat_history))
        // The clear asks for confirmation in a dialog, and the 清空 text in that dialog is tapped.
        click(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "清空" }!!)
        ServerStandIn.waitFor("the history cleared") { history().isEmpty() }
        assertTrue(ServerStandIn.lastToast() == "删除成功")
    }

    /**
     * Fetches UserHome.G for touid 20001 as the signed-in user and digs out data.info. It throws
     * if either object is missing.
     */
    private fun home() = ServerStandIn.callAsUser("UserHome.G", "touid", "20001").getAsJsonObject("data").getAsJsonObject("info")

    /**
     * The SDK answers through a callback, so the main looper is idled before returning. The result
     * is whatever onSuccess set by then, and null after an error.
     */
    private fun conversation(): V2TIMConversation? {
        var found: V2TIMConversation? = null
        V2TIMManager.getConversationManager().getConversation("c2c_20001", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(t: V2TIMConversation) { found = t }
            override fun onError(code: Int, desc: String?) {}
        })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return found
    }

    private fun history(): List<V2TIMMessage> {
        var found: List<V2TIMMessage> = emptyList()
        // Asks for up to 20 messages, with no message to page from. An error leaves the empty
        // list.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("20001", 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { found = t }
            override fun onError(code: Int, desc: String?) {}
        })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return found
    }

    /**
     * Idles the main looper before each tap so pending UI work, such as loaded data or a dialog
     * from the previous step, is in place first.
     */
    private fun click(view: View) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        view.performClick()
    }
}
