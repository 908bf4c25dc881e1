/*
 * Tests the remark a committee member puts on a district holder. The helper remarkOnFirstHolder
 * goes from the committee screen to the holders screen and taps the first edit icon, and
 * remarkDialog waits for the dialog, found by its tag, to show. One test types a remark and checks
 * it on the row and through UserCommittee.U, then checks that UserCommittee.S refuses a
 * non-member. The other recreates the holders screen while the dialog is open and checks that the
 * remark still reaches the server.
 */
package com.pelbelia.mall.dialog

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.AwaitConfirmActivity
import com.belvito.phonelive.activity.ConfirmationCommitteeActivity
import com.belvito.phonelive.social.SocialSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The remark a confirmation committee member (小运) puts on an option holder of his district
 * (EditRemarkDialog, UserCommittee.S, answered by the mall area over the agent-roles area's
 * holders): kept, and shown on the holders' list; no one else's remark is taken.
 */
@RunWith(RobolectricTestRunner::class)
class EditRemarkDialogTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // Every test starts signed in as the committee member; the first test later switches to
        // another user.
        signIn("13900139182", "abc123")
    }

    @Test
    fun remarkIsKeptOnTheHolder() {
        // Only the activity is needed here, because this test never recreates it.
        val holders = remarkOnFirstHolder().get()
        val dialog = remarkDialog(holders)
        dialog.requireDialog().findViewById<EditText>(R.id.et_card_no).setText("下周回访")
        // the dialog drops a tap that comes too soon after another
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.requireDialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        // The remark must show up somewhere in the holders screen's texts, not just in the dialog.
        waitFor("the remark on the row") { texts(holders).contains("下周回访") }

        // The remark is read back from the server's list, so the test proves it was saved and not
        // only drawn.
        val rows = callAsUser("UserCommittee.U", "type", "1").getAsJsonObject("data").getAsJsonArray("info")
        assertEquals("下周回访", rows.map { it.asJsonObject }.first { it.get("user_nicename").asString == "小晴" }.get("option_original_remark").asString)
        // This user is signed in only to show that a non-member's remark is refused. The refusal
        // is checked against the id of the first row from the member's list.
        signIn("13900139071", "abc123")
        assertEquals("您还不是确认委员会成员", callAsUser("UserCommittee.S", "touid", rows[0].asJsonObject.get("id").asString,
            "type", "1", "content", "x").getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun theDialogOpenAsThePhoneTurnsStillPutsTheRemarkOnItsHolder() {
        // The test keeps the controller rather than the activity, so that recreate can be called
        // on it.
        val holders = remarkOnFirstHolder()
        remarkDialog(holders.get())
        // Recreate destroys the activity and builds a new one. Any dialog reference taken before
        // this belongs to the old instance, so the next line looks the dialog up again.
        holders.recreate() // the phone turned with the dialog open
        val dialog = remarkDialog(holders.get())
        dialog.requireDialog().findViewById<EditText>(R.id.et_card_no).setText("改天再约")
        SocialSession.tap(dialog.requireDialog().findViewById(R.id.btn_confirm))
        waitFor("the remark on 小晴") {
            // The result is polled from the server rather than the screen, because the rebuilt
            // screen is what is being tested.
            callAsUser("UserCommittee.U", "type", "1").getAsJsonObject("data").getAsJsonArray("info").map { it.asJsonObject }
                .first { it.get("user_nicename").asString == "小晴" }.get("option_original_remark").asString == "改天再约"
        }
    }

    /** His district's holders, opened from his term on the committee screen, the first one's remark tapped. */
    private fun remarkOnFirstHolder(): ActivityController<AwaitConfirmActivity> {
        val committee = Robolectric.buildActivity(ConfirmationCommitteeActivity::class.java).setup().visible().get()
        val list = committee.findViewById<RecyclerView>(R.id.rv_list)
        // find returns null until the list's rows are bound, so the test polls until the term row
        // appears.
        waitFor("his term") { find(list) { it.id == R.id.layout_xy } != null }
        find(list) { it.id == R.id.layout_xy }!!.performClick()
        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so once one is found it is kept
        // rather than asked for again.
        waitFor("the holders opened") { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        // Building from the captured intent carries its extras over to the holders screen.
        val holders = Robolectric.buildActivity(AwaitConfirmActivity::class.java, opened).setup().visible()
        waitFor("the district's 秀员") { texts(holders.get()).contains("小晴") }
        // find returns the first matching view, so the edit icon tapped is the one in the first
        // row.
        find(holders.get().findViewById<RecyclerView>(R.id.rv_list)) { it.id == R.id.img_edit }!!.performClick()
        return holders
    }

    /** The remark dialog once it shows over the holders. */
    private fun remarkDialog(holders: AwaitConfirmActivity): DialogFragment {
        var dialog: DialogFragment? = null
        waitFor("the remark dialog") {
            // The fragment may exist before its Dialog is shown, so the loop also checks
            // isShowing.
            dialog = holders.supportFragmentManager.findFragmentByTag("EditRemarkDialog") as DialogFragment?
            dialog?.dialog?.isShowing == true
        }
        return dialog!!
    }
}
