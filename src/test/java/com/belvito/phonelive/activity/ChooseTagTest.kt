package com.belvito.phonelive.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.activity.AndroidJsMethod
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.laidOut
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.started
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The tags a user picks (ChooseTagActivity), opened by a web page's JS bridge (enterCompleteTag): the
 * server's tags by category (api/social/tag/tags); one picked and 完成 keeps it in the user's profile
 * (api/social/user/tags/update) and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseTagTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
    }

    @Test
    fun aTagPickedIsKeptInTheProfile() {
        // the page's script calls the bridge (its web screen is not needed for this call)
        AndroidJsMethod(null, null).enterCompleteTag()
        val page = Robolectric.buildActivity(ChooseTagActivity::class.java, started(ChooseTagActivity::class.java)).setup().get()
        val tags = page.findViewById<RecyclerView>(R.id.rv_tag)
        waitFor("the tags") { (tags.adapter?.itemCount ?: 0) > 0 }
        laidOut(page.window.decorView)
        val first = tags.getChildAt(0)
        assertEquals("乐观", first.findViewById<TextView>(R.id.tv_title).text.toString())
        first.performClick()
        page.findViewById<TextView>(R.id.tv_complete).performClick()
        waitFor("the page closed") { page.isFinishing }

        val kept = info0(callAsUser("User.getBaseInfo")).getAsJsonArray("tags")
        assertEquals(1, kept.size())
        assertEquals("乐观", kept[0].asJsonObject.get("name").asString)
    }
}
