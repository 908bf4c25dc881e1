/*
 * Drives group creation with a related group. The create screen opens the group picker, one group
 * is picked and handed back, and a member, name and avatar are set. The title bar's right view
 * then submits. The outcome is checked on the server, not on screen: the new group is found by
 * name through HxSearch.S, its HxAllGroupMembers.g_510 info must count one related group, and
 * ImGroup.A for @TGS#30001 must not offer that group itself.
 */
package com.pelbelia.im.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A group created with a related group: the create screen's 关联群聊 opens the user's groups
 * (SelectGroupListActivity, ImGroup.A); one picked, 完成 brings it back (已选择1个群) and the group
 * created (Im.createGroup) is related to it, as the new group's info counts (已关联1个).
 */
@RunWith(RobolectricTestRunner::class)
class SelectGroupListActivityTest {

    /**
     * Each test starts the server and signs in before any screen is built, so every screen loads
     * as this user.
     */
    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900120001", "abc123")
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    /**
     * Matches only a shown TextView with exactly this text and clicks it through clickable. The !!
     * fails the test when no such text is on screen.
     */
    private fun tap(root: View, text: String) =
        clickable(find(root) { it is TextView && it.isShown && it.text.toString() == text }!!).performClick()

    @Test
    fun aGroupCreatedWithARelatedGroupCountsIt() {
        val create = Robolectric.buildActivity(CreateGroupActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity::class.java)).setup().get()
        ServerStandIn.waitFor("the people to pick") { texts(create).contains("陈一帆") }
        tap(create.window.decorView, "关联群聊")

        // The picker is built from the intent the create screen started, so it gets the same
        // extras.
        val pick = Robolectric.buildActivity(SelectGroupListActivity::class.java, shadowOf(create).nextStartedActivity).setup().get()
        ServerStandIn.waitFor("the user's groups") { texts(pick).contains("云南旅行群") }
        tap(pick.window.decorView, "云南旅行群")
        // The done button's text includes the number picked, so after one pick it is matched with
        // exactly this text.
        tap(pick.window.decorView, "完成(1/20)")
        // Both conditions are needed: the picker must have finished and the create screen must
        // show the returned choice.
        ServerStandIn.waitFor("the group picked") { pick.isFinishing && texts(create).contains("已选择1个群") }

        tap(create.window.decorView, "陈一帆")
        (find(create.window.decorView) { it is EditText && it.hint == "请输入群名称" } as EditText).setText("昆明徒步群")
        // The avatar is set by calling the image result callback directly with a temporary png.
        // Idling lets the callback's work apply before submitting.
        CreateGroupActivity.MyResultCallback(create).onResult(arrayListOf(LocalMedia().apply { realPath = File.createTempFile("group", ".png").path }))
        shadowOf(Looper.getMainLooper()).idle()
        create.getTitleBar()!!.rightView.performClick()
        ServerStandIn.waitFor("the group created") { create.isFinishing }

        // Takes the first entry of the first array in the search answer as the new group, which
        // holds only while that name is unique on the server.
        val created = ServerStandIn.callAsUser("HxSearch.S", "keyword", "昆明徒步群").getAsJsonObject("data")
            .getAsJsonArray("info")[0].asJsonArray[0].asJsonObject
        // The new group's info is asked for with uid 20001 and the id the search returned.
        val info = ServerStandIn.info0(ServerStandIn.call("HxAllGroupMembers.g_510", "uid", "20001", "gid", created.get("id").asString))
        assertEquals(1, info.get("rele_group_num").asInt)
        // the groups offered are the user's own, never the group itself
        val offered = ServerStandIn.callAsUser("ImGroup.A", "group_id", "@TGS#30001", "p", "1").getAsJsonObject("data").getAsJsonArray("info")
        assertFalse(offered.any { it.asJsonObject.get("group_jg_gid").asString == "@TGS#30001" })
    }
}
