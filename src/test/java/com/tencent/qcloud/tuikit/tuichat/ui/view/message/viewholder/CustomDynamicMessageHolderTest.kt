package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Intent
import com.belvito.common.dialog.ShareDialog
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.phonelive.activity.GraphicDetailActivity
import com.belvito.server.AppServer
import com.pelbelia.im.activity.ShareSteps.logInToIm
import com.pelbelia.im.activity.ShareSteps.nextStarted
import com.pelbelia.im.activity.ShareSteps.openChat
import com.pelbelia.im.activity.ShareSteps.pickChat
import com.pelbelia.im.activity.ShareSteps.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        logInToIm("13800138231", "abc123")

        val post = Robolectric.buildActivity(GraphicDetailActivity::class.java, Intent().putExtra("momentId", "7002")).setup().get()
        ServerStandIn.waitFor("the post") { texts(post).contains("晨跑打卡") }
        tap(post, "分享")
        val dialog = post.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        tap(dialog.requireView(), "秀员")
        pickChat(post, "林小雨")

        val chat = openChat("20001", "阳光少年的精彩瞬间", "晨跑打卡")
        tap(chat, "阳光少年的精彩瞬间")
        assertEquals(GraphicDetailActivity::class.java.name, nextStarted().component?.className)
    }
}
