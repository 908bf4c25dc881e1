/*
 * Checks the contribution record screen for two accounts, one expected to hold two lines and one
 * with none. Each test starts the server, signs in, builds the activity and polls the
 * RecyclerView's adapter. The first polls until itemCount is 2, then lays the list out to read its
 * row views; the second polls until the BaseQuickAdapter has an empty view.
 */
package com.belvito.phonelive.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The contribution value records (ContributionValueRecordActivity; YunnanGxz.A): the user's own
 * lines, newest first; another user has none.
 */
@RunWith(RobolectricTestRunner::class)
class ContributionValueRecordTest {

    @Test
    fun theUsersLinesShowNewestFirst() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        val page = Robolectric.buildActivity(ContributionValueRecordActivity::class.java).setup().get()
        val lines = page.findViewById<RecyclerView>(R.id.rv_records)
        waitFor("the lines") { (lines.adapter?.itemCount ?: 0) == 2 }
        // Rows exist as child views only after a measure and layout pass; on a list that was never
        // laid out, getChildAt(0) would return null.
        val first = layOut(lines).getChildAt(0)
        assertEquals("实体专柜消费", first.findViewById<TextView>(R.id.tv_record_name).text.toString())
        assertEquals("+15", first.findViewById<TextView>(R.id.tv_record_money).text.toString())
        // The same laid-out list is reused, so child 1 is the adapter's second line.
        assertEquals("推荐好友注册", lines.getChildAt(1).findViewById<TextView>(R.id.tv_record_name).text.toString())
    }

    @Test
    fun anotherUserHasNone() {
        ServerStandIn.start()
        signIn("13900000002", "abc123")
        val page = Robolectric.buildActivity(ContributionValueRecordActivity::class.java).setup().get()
        val lines = page.findViewById<RecyclerView>(R.id.rv_records)
        // Waiting for the empty view marks the point where the empty load has been applied; only
        // then is data.size checked to be 0.
        waitFor("the empty page") { (lines.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).hasEmptyView() }
        assertEquals(0, (lines.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }

    /**
     * Measures and lays the list out at exactly 1080 by 1920, so RecyclerView creates and attaches
     * rows for the items that fit.
     */
    private fun layOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }
}
