/*
 * One test registers a visitor and a host and signs in as the visitor. It opens the host's
 * PersonCenterActivity1 twice, then signs in as the host and opens MeetActivity. The who-saw-me
 * page is found among the activity's fragments by its "from" argument and a created view. Its
 * adapter's first row must be the visitor, with the two visits counted.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.MeetBean
import com.belvito.phonelive.R
import com.belvito.phonelive.fragment.SeenMeFragment
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Visitors: a user who opens another's homepage twice is listed first on the other's "who saw me"
 * page, with the two visits counted.
 */
@RunWith(RobolectricTestRunner::class)
class MeetActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aVisitorIsListedWithTheirVisits() {
        val visitor = SocialSession.register("13700139501")
        val host = SocialSession.register("13700139502")
        SocialSession.signIn(visitor)
        repeat(2) {
            val home = Robolectric.buildActivity(PersonCenterActivity1::class.java, Intent().putExtra("user_uid", host.uid)).setup().get()
            // Each homepage's load is awaited before the next opens, so both visits have reached
            // the server before the host looks.
            SocialSession.waitFor("the homepage") { home.userBean != null }
        }

        SocialSession.signIn(host)
        val meet = Robolectric.buildActivity(MeetActivity::class.java, Intent()).setup().get()
        // the first page: who saw me ("from" 0)
        val seenMe = {
            meet.supportFragmentManager.fragments.firstOrNull {
                // A fragment can exist before its view is made; requiring the view here lets
                // requireView below succeed.
                it is SeenMeFragment && it.view != null && it.requireArguments().getInt("from") == 0
            }
        }
        SocialSession.waitFor("the who-saw-me page") { seenMe() != null }
        @Suppress("UNCHECKED_CAST")
        val adapter = seenMe()!!.requireView().findViewById<RecyclerView>(R.id.rv_meet).adapter as BaseQuickAdapter<MeetBean, *>
        SocialSession.waitFor("the visitors") { adapter.data.isNotEmpty() }
        assertEquals(visitor.uid, adapter.data[0].id)
        // The visit count arrives as the string "2" in remark_key.
        assertEquals("2", adapter.data[0].remark_key)
    }
}
