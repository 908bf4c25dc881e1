package com.pelbelia.im.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import com.pelbelia.im.activity.ShareSteps.logInToIm
import com.pelbelia.im.activity.ShareSteps.nextStarted
import com.pelbelia.im.activity.ShareSteps.openChat
import com.pelbelia.im.activity.ShareSteps.pickChat
import com.pelbelia.im.activity.ShareSteps.tap
import com.pelbelia.im.R
import com.pelbelia.main.activity.GroupQRCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sharing into a chat: the group's QR code screen sends its group card to a friend ("秀员" of its
 * share panel): the conversation picker (SelcetFindActivity, by name through TUICore) lists the
 * user's chats, one is picked, 完成 and 确定; the card is sent to that chat, which shows it as a
 * group card (CustomGroupCardMessageHolder); tapped, it opens the group's card to join it. The
 * picker then lists her under 最近转发.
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
        logInToIm("13800138221", "abc123")

        val extras = Bundle().apply {
            putString("group_id", "@TGS#30001")
            putString("group_name", "云南旅行群")
            putString("group_avatar", "")
            putString("share_url", AppServer.baseUrl() + "group?q=@TGS#30001&s=20001")
        }
        val code = Robolectric.buildActivity(GroupQRCodeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GroupQRCodeActivity::class.java).putExtras(extras)).setup().get()
        code.onItemClick("senfind")
        pickChat(code, "林小雨")

        // the picker opened again shows her first among the chats forwarded to lately (HxMy.G)
        val again = Robolectric.buildActivity(SelcetFindActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SelcetFindActivity::class.java)).setup().get()
        val recent = again.findViewById<View>(R.id.rv_forward)
        ServerStandIn.waitFor("最近转发") { recent.isShown && find(recent) { it is TextView && it.text == "林小雨" } != null }

        val chat = openChat("20001", "云南旅行群", "群名片")
        tap(chat, "云南旅行群")
        val card = nextStarted()
        assertEquals(GroupQrcodeResultActivity::class.java.name, card.component?.className)
        assertEquals("@TGS#30001", card.getStringExtra("groupID"))
    }

    @Test
    fun aSearchChangedToAnotherNameFindsThatChat() {
        logInToIm("13800138222", "abc123")

        val select = Robolectric.buildActivity(SelcetFindActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SelcetFindActivity::class.java)).setup().get()
        ServerStandIn.waitFor("the chats to pick") { texts(select).containsAll(listOf("林小雨", "陈一帆")) }
        val search = select.findViewById<EditText>(R.id.et_search)
        search.setText("林")
        assertFalse(texts(select).contains("陈一帆"))
        search.setText("陈")
        assertTrue(texts(select).contains("陈一帆"))
        assertFalse(texts(select).contains("林小雨"))
    }
}
