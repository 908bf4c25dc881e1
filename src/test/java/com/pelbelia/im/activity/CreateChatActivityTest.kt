package com.pelbelia.im.activity

import android.content.Intent
import android.os.Bundle
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import com.pelbelia.im.R
import com.pelbelia.im.activity.ShareSteps.logIn
import com.pelbelia.im.activity.ShareSteps.tap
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
 * Sharing to people one has no chat with yet: the conversation picker's 新建群聊 opens
 * CreateChatActivity; its 关注 tab lists the people the user follows, its 群组 tab the groups the
 * user is in (HxMy.M); one of each picked, 完成 and 确定 hand them back through the picker to the
 * screen that shares, as the chats to send to (a group marked as one).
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
    fun aFollowedUserAndAGroupPickedGoBackAsTheChatsToSendTo() {
        logIn("13800138233", "abc123")
        ServerStandIn.callAsUser("UserRelation.T", "touid", "20001", "type", "1")
        ServerStandIn.callAsUser("ImGroupShare.A", "gid", "@TGS#30001", "share_id", "20001")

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
        tap(create, "关注")
        ServerStandIn.waitFor("the follows") { texts(create).contains("林小雨") }
        tap(create, "林小雨")
        tap(create, "群组")
        ServerStandIn.waitFor("the groups") { texts(create).contains("云南旅行群") }
        tap(create, "云南旅行群")
        assertEquals("完成(2/99)", create.findViewById<android.widget.TextView>(R.id.tv_right).text.toString())
        tap(create.findViewById(R.id.tv_right))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")

        assertEquals(101, shadowOf(create).resultCode)
        shadowOf(select).receiveResult(started.intent, 101, shadowOf(create).resultIntent)
        assertEquals(101, shadowOf(select).resultCode)
        assertEquals(mapOf("20001" to false, "@TGS#30001" to true),
            shadowOf(select).resultIntent.getSerializableExtra("forward_select_conversation_key"))
    }
}
