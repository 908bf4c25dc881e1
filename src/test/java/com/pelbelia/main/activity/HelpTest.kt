/*
 * Walks the help pages as a signed-in user. A tap on a folder name lists its questions, and a tap
 * on a question starts HelpDetailActivity, which is built from that started intent. The detail
 * page loads the answer asynchronously. After a tap on 已解决, both vote buttons are disabled, and
 * the server reports one useful vote through Help.GetContent. Each tap first waits for its text to
 * appear, since the lists load from the server.
 */
package com.pelbelia.main.activity

import android.view.View
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Help (HelpListActivity, the pension page's 帮助; Help.GetList, Help.GetContent, Help.SetUseful):
 * a folder opens its questions, a question its answer (HelpDetailActivity), and 已解决 counts the
 * answer useful on the server and locks the votes.
 */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    @Test
    fun aQuestionOfAFolderShowsItsAnswerAndCountsAUsefulVote() {
        // The server is started inside the single test instead of in a setup method.
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        val list = Robolectric.buildActivity(HelpListActivity::class.java).setup().get()
        tap(list, "钱包与提现")
        tap(list, "提现多久到账？")
        // The question tap does not open the detail itself; the intent it started is taken from
        // the shadow and checked by class name.
        val started = shadowOf(list).nextStartedActivity
        assertEquals(HelpDetailActivity::class.java.name, started.component!!.className)

        val detail = Robolectric.buildActivity(HelpDetailActivity::class.java, started).setup().get()
        val content = detail.findViewById<TextView>(R.id.tv_cont)
        waitFor("the answer") { content.text.toString() == "提现将在1-3个工作日内到账。" }
        assertEquals("提现多久到账？", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        val useful = detail.findViewById<View>(R.id.iv_resolveds)
        useful.performClick()
        // Disabling the button marks the vote as kept; the opposite button is disabled too, so
        // only one vote per visit is possible.
        waitFor("the vote kept") { !useful.isEnabled }
        assertFalse(detail.findViewById<View>(R.id.iv_unresolveds).isEnabled)
        // gc_id 22 is the question opened above; one useful vote takes its gc_useful count to 1.
        assertEquals("1", info0(callAsUser("Help.GetContent", "gc_id", "22")).getAsJsonObject("list").get("gc_useful").asString)
    }

    /**
     * Waits until the text is on screen, finds the TextView that shows it, and clicks the view
     * that clickable() returns for it.
     */
    private fun tap(activity: android.app.Activity, text: String) {
        waitFor(text) { texts(activity).contains(text) }
        clickable(find(activity.window.decorView) { it is TextView && it.text.toString() == text }!!).performClick()
    }
}
