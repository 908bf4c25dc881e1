package com.belvito.phonelive.activity

import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MemberManagerAdapter
import com.belvito.phonelive.social.SocialSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The member manager: a user who took the manager as their referrer (by the manager's code) is
 * listed as a member; given a Love family account (开通, confirmed) the row shows its icon and the
 * manager has one fewer left; the same member can not be given a second.
 */
@RunWith(RobolectricTestRunner::class)
class MemberManagerActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aMemberIsGivenALoveAccount() {
        val manager = SocialSession.register("13700139911")
        val member = SocialSession.register("13700139912")
        SocialSession.info(member, "AgentUser.s", "code", manager.uid)
        SocialSession.signIn(manager)

        val screen = Robolectric.buildActivity(MemberManagerActivity::class.java).setup().get()
        val adapter = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_user).adapter as MemberManagerAdapter
        SocialSession.waitFor("the members") { adapter.data.isNotEmpty() }
        assertEquals(listOf(member.uid), adapter.data.map { it.uid })
        assertEquals("1", screen.findViewById<TextView>(R.id.tv_member_num).text.toString())
        assertEquals("3", screen.findViewById<TextView>(R.id.tv_remaining_num).text.toString())

        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_user)
        SocialSession.waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
        SocialSession.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_handsel))
        SocialSession.tap(ServerStandIn.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "确认" }!!)
        SocialSession.waitFor("the account given") { screen.findViewById<TextView>(R.id.tv_remaining_num).text.toString() == "2" }
        assertEquals("1", adapter.data[0].rank_red)
        assertEquals(1, adapter.data[0].identity!!.size)

        val again = SocialSession.call("ShoppeUser.g", "uid", manager.uid, "token", manager.token, "to_uid", member.uid)
        assertEquals("已开通Love亲情号", again.getAsJsonObject("data").get("msg").asString)
    }
}
