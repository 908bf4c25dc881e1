package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Intent
import com.belvito.host.ServerStandIn
import com.belvito.server.AppServer
import com.pelbelia.im.activity.ShareSteps.logInToIm
import com.pelbelia.im.activity.ShareSteps.openChat
import com.pelbelia.im.activity.ShareSteps.pickChat
import com.pelbelia.im.activity.ShareSteps.tap
import com.pelbelia.live.dialog.LiveShareDialogFragment
import com.pelbelia.main.R
import com.pelbelia.main.activity.NewsShareActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An article shared into a chat: its share page (NewsShareActivity, as the tools box's 文案 opens
 * it) 分享 → 秀员 opens the conversation picker, one chat picked and confirmed; the article goes to
 * it as the app's web page card (businessID share), which the chat draws (CustomNewsMessageHolder:
 * the article's title).
 */
@RunWith(RobolectricTestRunner::class)
class CustomNewsMessageHolderTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun anArticleSharedToAFriendShowsAsAWebPageCardInTheirChat() {
        logInToIm("13800138234", "abc123")

        val intent = Intent().putExtra("tip", "文案").putExtra("url", "").putExtra("issend", true)
            .putExtra("newlist", """{"id":"1","post_title":"氨基酸洁面乳的正确用法"}""")
        val page = Robolectric.buildActivity(NewsShareActivity::class.java, intent).setup().get()
        tap(page.findViewById(R.id.btn_share))
        val share = page.supportFragmentManager.findFragmentByTag("LiveShareDialogFragment") as LiveShareDialogFragment
        tap(share.dialog!!.window!!.decorView, "秀员")
        pickChat(page, "林小雨")

        openChat("20001", "氨基酸洁面乳的正确用法")
    }
}
