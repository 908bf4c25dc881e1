/*
 * Exercises help and feedback against ServerStandIn with a signed-in user. One test fills
 * FeedbackActivity, picks a type from its RecyclerView, submits, and reads the row back from
 * FeedbackHistoryActivity. The other tests skip the UI and call Feedback.Add and Help.GetList
 * directly, checking the refusal code and the folder tree. The RecyclerViews are measured and laid
 * out by hand so that their rows exist as children before they are clicked or read.
 */
package com.pelbelia.main.activity

import android.view.View
import android.widget.TextView
import com.belvito.common.custom.CommonRefreshView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Help and feedback against the server stand-in: a feedback sent on FeedbackActivity shows in
 * FeedbackHistoryActivity; a feedback with no text is refused; the help entries are read by folder.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // Every test runs as this account, so the history and the list calls are scoped to it.
        signIn("13900000001", "abc123")
    }

    @Test
    fun aFeedbackSentShowsInTheHistory() {
        val send = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val types = send.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_feed_type)
        // Without an explicit measure and layout the RecyclerView has no child views, and
        // getChildAt(1) would return null.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        types.layout(0, 0, 1080, 600)
        types.getChildAt(1).performClick() // 功能故障
        send.findViewById<TextView>(R.id.et_question_desc).text = "转账页面希望显示对方头像"
        // The commit button is checked only after both a type and a description are set.
        assertTrue(send.findViewById<View>(R.id.tv_commit_feed).isEnabled)
        send.findViewById<View>(R.id.tv_commit_feed).performClick()
        // The page finishing is the sign that the server accepted the feedback.
        waitFor("the feedback sent") { send.isFinishing }

        val history = Robolectric.buildActivity(FeedbackHistoryActivity::class.java).setup().get()
        val list = history.findViewById<CommonRefreshView>(R.id.rv).mRecyclerView
        // The history loads asynchronously, so the adapter is polled for a row before the list is
        // laid out.
        waitFor("the feedback in the history") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("转账页面希望显示对方头像", row.findViewById<TextView>(R.id.tv_desc).text.toString())
        // The type picked at child index 1 comes back as its label with the 反馈类型： prefix,
        // confirming the chosen type was sent.
        assertEquals("反馈类型：功能故障", row.findViewById<TextView>(R.id.tv_type).text.toString())
    }

    @Test
    fun aFeedbackWithNoTextIsRefused() {
        // Content of a single space is refused with code 1009, so whitespace-only text counts as
        // no text.
        assertEquals(1009, code(callAsUser("Feedback.Add", "type", "10", "content", " ")))
        // The empty list shows that the refused call stored nothing for this user.
        assertEquals(0, callAsUser("Feedback.GetList", "p", "1").getAsJsonObject("data").getAsJsonArray("info").size())
    }

    @Test
    fun theHelpIsReadByFolder() {
        // pid 0 asks for the top level; the entries sit in the list array of the first info
        // object.
        val top = callAsUser("Help.GetList", "p", "1", "pid", "0").getAsJsonObject("data").getAsJsonArray("info")[0]
            .asJsonObject.getAsJsonArray("list")
        assertEquals(listOf("账户与安全", "钱包与提现"), top.map { it.asJsonObject.get("gc_name").asString })
        val wallet = callAsUser("Help.GetList", "p", "1", "pid", "2").getAsJsonObject("data").getAsJsonArray("info")[0]
            .asJsonObject.getAsJsonArray("list")
        // pid 2 reads a single folder's entries the same way; its first entry carries gc_category
        // 3.
        assertEquals("3", wallet[0].asJsonObject.get("gc_category").asString)
    }
}
