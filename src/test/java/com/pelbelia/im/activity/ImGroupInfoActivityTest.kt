/*
 * Exercises the group info screen's actions, both as the owner and as an ordinary member. Each
 * test signs in as the user it needs and opens ImGroupInfoActivity for a group id. A screen opened
 * by an action is built from the info screen's started intent. Confirmations are tapped in the
 * latest dialog. Each outcome is checked on screen or by the last toast, and again by calling the
 * server directly. Some tests first set up data as another user with callAsUser, such as a follow
 * or a joined group, then switch users with signIn.
 */
package com.pelbelia.im.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import com.pelbelia.im.R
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
import org.robolectric.shadows.ShadowDialog

/**
 * The owner of 云南旅行群 (林小雨) on its info screen (ImGroupInfoActivity): 添加成员 lists her fans
 * who are not in the group (MemberListActivity, HxGetFansList.G), one is added; 群备注 gives the
 * group her own name for it (ImGroup.S, read back by ImGroup.L); 关联群 lists the groups related
 * to it (RelationGroupActivity), and 取消关联 takes one off (ImGroupRele.D). A member who joined by
 * its code leaves it (退出该群: HxQuit.Q); the owner of a group created with a join condition changes
 * it (加群条件: HxSetCondition.S) and dissolves the group (解散该群: HxDel.D).
 */
@RunWith(RobolectricTestRunner::class)
class ImGroupInfoActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        // Stops the server after each test; setUp starts it again for the next one.
        AppServer.stop()
    }

    /**
     * Only shown text views match, so a hidden view with the same text is never tapped. The click
     * goes to the view that clickable() returns.
     */
    private fun tap(root: View, text: String) =
        clickable(find(root) { it is TextView && it.isShown && it.text.toString() == text }!!).performClick()

    /**
     * The group id is passed in the groupId extra; most tests use the default group.
     */
    private fun openInfo(gid: String = "@TGS#30001") = Robolectric.buildActivity(ImGroupInfoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ImGroupInfoActivity::class.java).putExtra("groupId", gid)).setup().get()

    /** The ids of the groups the signed-in user is in (HxMy.M, as the people picker's 群组 tab lists them). */
    private fun myGroups() = ServerStandIn.callAsUser("HxMy.M").getAsJsonObject("data").getAsJsonArray("info")[0].asJsonArray
        .map { it.asJsonObject.get("jg_gid").asString }

    @Test
    fun theOwnerAddsAFanAndNamesTheGroup() {
        // A new user is logged in and follows uid 20001, so the owner then has a fan who is not
        // yet in the group.
        ServerStandIn.logIn("13800138241", "abc123")
        // The picker lists people by nickname, so the fan's nickname is read from the server.
        val fan = ServerStandIn.info0(ServerStandIn.callAsUser("User.getBaseInfo")).get("user_nicename").asString
        ServerStandIn.callAsUser("UserRelation.T", "touid", "20001", "type", "1")
        ServerStandIn.signIn("13900120001", "abc123")
        val info = openInfo()
        // The group has three members before the add, and four are expected afterwards.
        ServerStandIn.waitFor("the owner's rows") { texts(info).containsAll(listOf("总共3名成员", "添加成员")) }

        tap(info.window.decorView, "添加成员")
        val pick = Robolectric.buildActivity(MemberListActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        ServerStandIn.waitFor("her fans") { texts(pick).contains(fan) }
        // the members are not offered again
        assertFalse(texts(pick).contains("陈一帆"))
        tap(pick.window.decorView, fan)
        tap(pick.window.decorView, "添加")
        // The add goes through only after 确定 is tapped in the latest dialog.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        ServerStandIn.waitFor("the fan added") { pick.isFinishing }
        assertEquals("添加成功!", ServerStandIn.lastToast())
        // The server's member count rising from 3 to 4 confirms the add independently of the
        // toast.
        assertEquals(4, ServerStandIn.info0(ServerStandIn.call("HxAllGroupMembers.g_510", "uid", "20001", "gid", "@TGS#30001")).get("member_count").asInt)

        clickable(info.findViewById(R.id.sb_setting_remark)).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_input_message).setText("旅行搭子")
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        // The remark shown on the info screen is polled, because it updates only after the
        // server's answer arrives.
        ServerStandIn.waitFor("the group's name for her") { info.findViewById<TextView>(R.id.tv_group_remark).text.toString() == "旅行搭子" }
        assertEquals("设置成功", ServerStandIn.lastToast())
        // ImGroup.L lists remarks with their group ids; the first entry is expected to be this
        // group's.
        val remark = ServerStandIn.info0(ServerStandIn.callAsUser("ImGroup.L")).getAsJsonArray("group_base")[0].asJsonObject
        assertEquals("@TGS#30001", remark.get("jg_gid").asString)
        assertEquals("旅行搭子", remark.get("group_remark").asString)
    }

    @Test
    fun theOwnerTakesARelatedGroupOff() {
        ServerStandIn.signIn("13900120001", "abc123")
        // A second group with one other member is created and related to the first, so exactly one
        // related group exists to take off.
        val created = ServerStandIn.info0(ServerStandIn.callAsUser("Im.createGroup", "name", "爬山装备群", "touids", "20002"))
        ServerStandIn.callAsUser("ImGroupRele.G", "group_id", "@TGS#30001", "rele_group_id", created.get("group_id").asString)
        val info = openInfo()
        ServerStandIn.waitFor("one related group") { texts(info).contains("已关联1个") }

        tap(info.window.decorView, "关联群")
        val related = Robolectric.buildActivity(RelationGroupActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        ServerStandIn.waitFor("the related group") { texts(related).containsAll(listOf("爬山装备群", "取消关联")) }
        tap(related.window.decorView, "取消关联")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        ServerStandIn.waitFor("the group taken off") { !texts(related).contains("爬山装备群") }
        // After the removal, the server lists no related groups for the first group.
        assertEquals(0, ServerStandIn.callAsUser("ImGroupRele.H", "group_id", "@TGS#30001").getAsJsonObject("data").getAsJsonArray("info").size())
        // only a group related to it can be taken off
        assertEquals(1011, ServerStandIn.code(ServerStandIn.callAsUser("ImGroupRele.D", "id", "@TGS#30001:" + created.get("group_id").asString,
            "rele_group_id", created.get("group_id").asString)))
    }

    @Test
    fun aMemberLeavesTheGroup() {
        ServerStandIn.logIn("13800138242", "abc123")
        // A new user joins through the share by uid 20001, making four members. Leaving then
        // brings the count back to three.
        ServerStandIn.callAsUser("ImGroupShare.A", "gid", "@TGS#30001", "share_id", "20001")
        val info = openInfo()
        ServerStandIn.waitFor("the member's info") { texts(info).containsAll(listOf("总共4名成员", "退出该群")) }

        tap(info.window.decorView, "退出该群")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // Leaving closes the info screen.
        ServerStandIn.waitFor("the info closed") { info.isFinishing }
        assertEquals("退出成功!", ServerStandIn.lastToast())
        assertEquals(3, ServerStandIn.info0(ServerStandIn.call("HxAllGroupMembers.g_510", "uid", "20001", "gid", "@TGS#30001")).get("member_count").asInt)
        // The group also drops out of the user's own group list, not just the member count.
        assertFalse(myGroups().contains("@TGS#30001"))
    }

    @Test
    fun theOwnerChangesTheConditionAndDissolvesTheGroup() {
        ServerStandIn.signIn("13900120001", "abc123")
        // The group is created with addcgroup lev_1, which the info screen is expected to show as
        // 仅关注.
        val gid = ServerStandIn.info0(ServerStandIn.callAsUser("Im.createGroup", "name", "爬山装备群", "touids", "20002", "addcgroup", "lev_1"))
            .get("group_id").asString
        val info = openInfo(gid)
        ServerStandIn.waitFor("the condition kept at its creation") { texts(info).containsAll(listOf("仅关注", "解散该群")) }

        info.findViewById<View>(R.id.lin_grpup).performClick()
        // The dialog fragment is committed asynchronously, so the main looper is idled before
        // looking it up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val conditions = (info.supportFragmentManager.findFragmentByTag("addConditionGroupDialog") as DialogFragment).requireDialog()
        conditions.findViewById<View>(com.belvito.common.R.id.lin_7t).performClick()
        conditions.findViewById<View>(com.belvito.common.R.id.lin_red).performClick()
        // After two options are picked, submitting is expected to store them as lev_2,lev_5.
        conditions.findViewById<View>(com.belvito.common.R.id.tv_sub).performClick()
        ServerStandIn.waitFor("the new condition kept") {
            ServerStandIn.info0(ServerStandIn.call("HxAllGroupMembers.g_510", "uid", "20001", "gid", gid)).get("condition").asString == "lev_2,lev_5"
        }
        // The info row shows both options' labels joined by a comma.
        ServerStandIn.waitFor("its name on the info") { texts(info).contains("关注群主超过7天,Love以上认证会员") }

        tap(info.window.decorView, "解散该群")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        ServerStandIn.waitFor("the info closed") { info.isFinishing }
        assertEquals("操作成功!", ServerStandIn.lastToast())
        // Once the group is dissolved, asking for its members is refused with code 1011.
        assertEquals(1011, ServerStandIn.code(ServerStandIn.call("HxAllGroupMembers.g_510", "uid", "20001", "gid", gid)))
        assertFalse(myGroups().contains(gid))
    }
}
