/*
 * Signs in as a committee member, opens the committee screen and checks that its term row shows
 * the district and counts, then follows a row into the holders' screen. The holders' intent is
 * taken from the application's started activities and built a second time with Robolectric,
 * because a started activity is only recorded, not launched. A tap on a holder's call button is
 * checked through UserCommittee.L, whose first info entry's mobile_click_nums must reach 1. A
 * holder who is then signed in gets a refusal message from UserCommittee.U.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The confirmation committee (ConfirmationCommitteeActivity, AwaitConfirmActivity; the agent-roles
 * area): 小运's term over his district with its option holders counted; 秀员 opens them, a call to
 * one is counted on his term.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmationCommitteeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // Every call below runs as this user until the sign-in switch near the end.
        signIn("13900139182", "abc123")
    }

    @Test
    fun theTermListsItsHoldersAndCountsACall() {
        val committee = Robolectric.buildActivity(ConfirmationCommitteeActivity::class.java).setup().visible().get()
        waitFor("his term") { texts(committee).contains("云南省-昆明市-官渡区") }
        // The texts list is passed as the message, so a failed containsAll shows everything the
        // screen held.
        assertTrue(texts(committee).toString(), texts(committee).containsAll(listOf("任期至：2027-12-31", "600.00", "2", "1")))

        val list = committee.findViewById<RecyclerView>(R.id.rv_list)
        // This clicks the first view under the list whose id is layout_xy; the !! fails the test
        // if no bound row carries it.
        find(list) { it.id == R.id.layout_xy }!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        // The first started intent is held once seen, since nextStartedActivity does not return it
        // twice.
        waitFor("the holders opened") { opened = opened ?: app.nextStartedActivity; opened != null }
        val holders = Robolectric.buildActivity(AwaitConfirmActivity::class.java, opened).setup().visible().get()
        waitFor("the district's 秀员") { texts(holders).containsAll(listOf("小晴", "小经")) }
        assertTrue(texts(holders).toString(), texts(holders).containsAll(listOf("期权数量：1000", "秀员号：70002", "手机号：13900139071")))

        find(holders.findViewById<RecyclerView>(R.id.rv_list)) { it.id == R.id.tv_call }!!.performClick()
        waitFor("the call counted") {
            // The count is read from the server's record rather than from the screen, and polled
            // until the click has reached it.
            callAsUser("UserCommittee.L").getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject.get("mobile_click_nums").asString == "1"
        }
        signIn("13900139071", "abc123")
        assertEquals("您还不是确认委员会成员", callAsUser("UserCommittee.U", "type", "1").getAsJsonObject("data").get("msg").asString)
    }
}
