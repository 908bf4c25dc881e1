package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.belvito.common.util.RouteUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.nextStarted
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.host.ServerStandIn.texts
import com.belvito.phonelive.ui.main.HomeActivity
import com.pelbelia.im.activity.ShareSteps
import com.pelbelia.im.activity.ShareSteps.logIn
import com.pelbelia.im.activity.ShareSteps.openChat
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The one-to-one chat as a user reaches it: logged in, the home screen logs in to the IM (the
 * server's signature; a sample user's greeting waits), the chat opened by its route over the app's
 * TUIC2CChatFragment, a text and a picture sent; both show in the chat and the picture is the last
 * message of the chat in the message tab's conversation list. The chat's 关注 follows the other user,
 * and shows no more in her chat once she is followed (UserOption.u).
 */
@RunWith(RobolectricTestRunner::class)
class TUIC2CChatFragmentTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun textAndPictureSentShowInTheChatAndTheConversationList() {
        logIn("13800138201", "abc123")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor("IM login") { TUILogin.isUserLogined() }

        RouteUtil.startTUIC2CChat(Bundle().apply { putString("chatId", "20001") })
        val intent = nextStarted()
        assertEquals(TUIC2CChatActivity::class.java.name, intent.component?.className)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        val fragment = chat.supportFragmentManager.findFragmentById(android.R.id.content) as TUIC2CChatFragment
        waitFor("the greeting") { texts(chat).contains("你好呀，很高兴认识你！") }
        waitFor("the other user's name") { texts(chat).contains("林小雨") }

        val chatView = fragment.view as ChatView
        find<EditText>(chatView) { true }.setText("在吗？")
        find<Button>(chatView) { it.text == "发送" }.performClick()
        waitFor("the text in the chat") { texts(chat).contains("在吗？") }

        find<Button>(chatView) { it.text == "图片" }.performClick()
        val album = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        val picture = File.createTempFile("chat", ".png")
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor("the picture in the chat") { texts(chat).contains("[图片]") }

        chat.finish()
        val messageTab = find<TextView>(home.window.decorView) { it.text == "消息" }
        var tab: View? = messageTab
        while (tab != null && !tab.isClickable) tab = tab.parent as? View
        (tab ?: messageTab).performClick()
        waitFor("the chat in the conversation list") { texts(home).contains("林小雨") && texts(home).contains("[图片]") }
    }

    @Test
    fun theFollowButtonShowsNoMoreOnceSheIsFollowed() {
        logIn("13800138203", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor("IM login") { TUILogin.isUserLogined() }

        val chat = openChat("20001", "林小雨", "关注")
        ShareSteps.tap(chat, "关注")
        waitFor("the follow") { !texts(chat).contains("关注") }
        chat.finish()
        val again = openChat("20001", "林小雨")
        waitFor("the other user's panel") { texts(again).any { it.contains("岁 |") } }
        assertFalse(texts(again).contains("关注"))
    }

    private inline fun <reified T : View> find(root: View, crossinline matches: (T) -> Boolean): T =
        ServerStandIn.find(root) { it is T && matches(it) } as T? ?: throw NoSuchElementException("no " + T::class.java.simpleName)
}
