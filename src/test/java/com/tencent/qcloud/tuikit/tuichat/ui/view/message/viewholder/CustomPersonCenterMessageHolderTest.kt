package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Intent
import com.belvito.common.dialog.ShareDialog
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.PersonCenterActivity1
import com.belvito.server.AppServer
import com.pelbelia.im.activity.ShareSteps.logInToIm
import com.pelbelia.im.activity.ShareSteps.nextStarted
import com.pelbelia.im.activity.ShareSteps.openChat
import com.pelbelia.im.activity.ShareSteps.pickChat
import com.pelbelia.im.activity.ShareSteps.tap
import com.pelbelia.main.dialog.PersonCenterMoreDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        logInToIm("13800138232", "abc123")

        val home = Robolectric.buildActivity(PersonCenterActivity1::class.java, Intent().putExtra("user_uid", "20001")).setup().get()
        ServerStandIn.waitFor("the homepage") { texts(home).contains("林小雨") }
        tap(home.findViewById(R.id.iv_right_action_img))
        val more = home.supportFragmentManager.findFragmentByTag("fuck") as PersonCenterMoreDialog
        tap(more.dialog!!.window!!.decorView.findViewById(R.id.sb_share))
        val dialog = home.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        tap(dialog.requireView(), "秀员")
        pickChat(home, "陈一帆")

        val chat = openChat("20002", "个人主页", "林小雨")
        tap(chat, "个人主页")
        val opened = nextStarted()
        assertEquals(PersonCenterActivity1::class.java.name, opened.component?.className)
        assertEquals("20001", opened.getStringExtra("user_uid"))
    }
}
