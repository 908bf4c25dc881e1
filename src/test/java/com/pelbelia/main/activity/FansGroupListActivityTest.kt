/*
 * Drives the fan-group flow end to end: three accounts are registered, the owner's group is made
 * by direct server calls, and then the UI is walked as the fan from the owner's homepage through
 * the more menu into FansGroupListActivity. The first 申请加入 is refused with
 * UnAddConditionGroupDialog, and the server confirms the fan is still outside. After the fan
 * follows the owner, the same button joins the group. Each screen step waits on a visible text or
 * a server answer, because loading is asynchronous and the next tap needs the earlier view in
 * place.
 */
package com.pelbelia.main.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvito.common.dialog.UnAddConditionGroupDialog
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.PersonCenterActivity1
import com.belvito.phonelive.social.SocialSession
import com.pelbelia.main.dialog.PersonCenterMoreDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A user's fan groups, from the homepage's 更多 → 粉丝群: the groups the user owns, each with its
 * members and join condition; 申请加入 shows the conditions the fan does not meet (a group that
 * asks for a follow of its owner), and joins once they are met.
 */
@RunWith(RobolectricTestRunner::class)
class FansGroupListActivityTest {

    /**
     * Runs before each test, so every test gets a freshly started SocialSession.
     */
    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aFanJoinsOnceTheGroupsConditionIsMet() {
        // The friend only gives the group a second member; the fan is the account whose joining is
        // checked.
        val owner = SocialSession.register("13700139311")
        val fan = SocialSession.register("13700139312")
        val friend = SocialSession.register("13700139313")
        // The group is created by the owner with the friend in touids and addcgroup lev_1; the
        // list later shows this as 入群条件:仅关注 and a count of (2), the owner plus the one uid given.
        SocialSession.info(owner, "Im.createGroup", "name", "晨跑群", "touids", friend.uid, "addcgroup", "lev_1")
        // The fan signs in only after the setup calls, which name their account explicitly, so
        // every screen from here acts as the fan.
        SocialSession.signIn(fan)

        val home = Robolectric.buildActivity(PersonCenterActivity1::class.java, Intent().putExtra("user_uid", owner.uid)).setup().get()
        // The follow button reading 关注 shows both that the homepage has loaded and that the fan
        // does not yet follow the owner, which makes the first apply fail.
        SocialSession.waitFor("the homepage") { home.findViewById<TextView>(R.id.tv_follow_btn).text.toString() == "关注" }
        SocialSession.tap(home.findViewById<View>(R.id.titleBar).findViewById(R.id.iv_right_action_img))
        // waitForValue keeps polling until the dialog's window exists, then hands back its decor
        // view for searching.
        val more = ServerStandIn.waitForValue("the more menu") {
            home.supportFragmentManager.fragments.filterIsInstance<PersonCenterMoreDialog>().firstOrNull()?.dialog?.window?.decorView
        }
        // The label carries the group count, 1 for the single group created above, so a wrong
        // count fails the lookup with a null.
        SocialSession.tap(ServerStandIn.clickable(ServerStandIn.find(more) { it is TextView && it.text.toString() == "粉丝群（1个）" }!!))

        // The activity is built from the intent the menu tap started, so it gets the same extras
        // the app passed.
        val groups = Robolectric.buildActivity(FansGroupListActivity::class.java, ServerStandIn.started(FansGroupListActivity::class.java)).setup().get()
        SocialSession.waitFor("the fan groups") { "晨跑群" in ServerStandIn.texts(groups) }
        assertTrue("入群条件:仅关注" in ServerStandIn.texts(groups))
        assertTrue("(2)" in ServerStandIn.texts(groups))
        val apply = ServerStandIn.find(groups.window.decorView) { it is TextView && it.text.toString() == "申请加入" }!!
        SocialSession.tap(apply)
        // The activity shows its condition dialog under the tag fff; its presence is the signal
        // that the apply was refused.
        SocialSession.waitFor("the unmet conditions") { groups.supportFragmentManager.findFragmentByTag("fff") != null }
        assertTrue(groups.supportFragmentManager.findFragmentByTag("fff") is UnAddConditionGroupDialog)
        // isexist 0 confirms the refused apply did not add the fan on the server.
        assertEquals(0, SocialSession.info(fan, "Group.GetGroupList", "touid", owner.uid)[0].asJsonObject.get("isexist").asInt)
        (groups.supportFragmentManager.findFragmentByTag("fff") as DialogFragment).dismiss()

        // The fan follows the owner through a direct server call, which meets the group's only
        // condition.
        SocialSession.info(fan, "UserRelation.T", "touid", owner.uid, "type", "1")
        // The same apply view is tapped again; the list was not rebuilt, so it is still attached.
        SocialSession.tap(apply)
        SocialSession.waitFor("the join") {
            SocialSession.info(fan, "Group.GetGroupList", "touid", owner.uid)[0].asJsonObject.get("isexist").asInt == 1
        }
    }
}
