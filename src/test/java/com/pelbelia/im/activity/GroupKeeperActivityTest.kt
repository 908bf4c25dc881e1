/*
 * Follows one owner's management session across screens, each built by hand from the intent the
 * previous screen started. The info screen opens the admin list, which opens the member picker to
 * add an admin. The info screen later opens the picker again to hand the group over. The info and
 * keeper screens are kept as controllers so they can be used again after the picker finishes. The
 * final state is read straight from the server.
 */
package com.pelbelia.im.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The owner of 云南旅行群 (林小雨) manages it from its info screen (ImGroupInfoActivity): 群管理员
 * (GroupKeeperActivity) adds a member as admin through the member picker (MemberListActivity,
 * Group.SetAdmin), then 群主转让 hands the group to another member (Group.UpOwner), after which
 * she is an ordinary member and the management rows are gone.
 */
@RunWith(RobolectricTestRunner::class)
class GroupKeeperActivityTest {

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
     * Only a shown TextView with exactly this text matches, and the click goes to the view that
     * clickable() returns. A missing text fails on the !! instead of silently doing nothing.
     */
    private fun tap(root: View, text: String) =
        clickable(find(root) { it is TextView && it.isShown && it.text.toString() == text }!!).performClick()

    private fun confirm() {
        // Takes the most recent dialog, so it must be called right after the step that opens the
        // confirmation.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        tap(dialog.window!!.decorView, "确定")
    }

    @Test
    fun theOwnerAddsAnAdminAndHandsTheGroupOn() {
        // The controller is kept rather than only the activity, because the info screen is used
        // again for the hand-over.
        val info = Robolectric.buildActivity(ImGroupInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ImGroupInfoActivity::class.java).putExtra("groupId", "@TGS#30001")).setup()
        // Waits for rows that only an owner sees, so the taps below can find them.
        ServerStandIn.waitFor("the owner's rows") { texts(info.get()).containsAll(listOf("总共3名成员", "群管理员", "群主转让")) }

        tap(info.get().window.decorView, "群管理员")
        val keeper = Robolectric.buildActivity(GroupKeeperActivity::class.java, shadowOf(info.get()).nextStartedActivity).setup()
        ServerStandIn.waitFor("no admins yet") { texts(keeper.get()).contains("群管理员（0/12）") }
        tap(keeper.get().window.decorView, "添加管理员")
        val pick = Robolectric.buildActivity(MemberListActivity::class.java, shadowOf(keeper.get()).nextStartedActivity).setup().get()
        ServerStandIn.waitFor("the members to pick") { texts(pick).contains("陈一帆") }
        // The owner is not offered as a candidate in the picker.
        assertFalse(texts(pick).contains("林小雨"))
        tap(pick.window.decorView, "陈一帆")
        tap(pick.window.decorView, "添加")
        ServerStandIn.waitFor("the admin set") { pick.isFinishing }
        assertEquals("设置成功", ServerStandIn.lastToast())
        // Takes the keeper through stop and restart, as when the user returns to it after the
        // picker closes. The new admin is then expected in its list.
        keeper.pause().stop().restart().resume()
        ServerStandIn.waitFor("the admin listed") { texts(keeper.get()).containsAll(listOf("群管理员（1/12）", "陈一帆", "移除")) }

        tap(info.get().window.decorView, "群主转让")
        val owners = Robolectric.buildActivity(MemberListActivity::class.java, shadowOf(info.get()).nextStartedActivity).setup().get()
        // The admin set earlier is marked 管理员 in this list too.
        ServerStandIn.waitFor("the members to hand it to") { texts(owners).containsAll(listOf("陈一帆", "管理员", "周晓晴")) }
        tap(owners.window.decorView, "周晓晴")
        confirm()
        ServerStandIn.waitFor("the group handed on") { owners.isFinishing }
        assertEquals("转让成功", ServerStandIn.lastToast())

        // Read directly from the server as uid 20001, without going through any screen.
        val after = ServerStandIn.info0(ServerStandIn.call("HxAllGroupMembers.g_510", "uid", "20001", "gid", "@TGS#30001"))
        assertEquals("20003", after.get("group_owner").asString)
        assertEquals("0", after.get("is_owner").asString)
        // she is no longer the owner: making admins is refused
        assertEquals(1009, ServerStandIn.code(ServerStandIn.callAsUser("Group.SetAdmin", "type", "add", "gid", "@TGS#30001", "touids", "20002")))
        // The first member listed is the new owner, the same uid as group_owner above.
        assertTrue(after.getAsJsonArray("member")[0].asJsonObject.get("uid").asString == "20003")
    }
}
