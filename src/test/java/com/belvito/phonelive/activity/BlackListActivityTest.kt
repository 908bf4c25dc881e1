/*
 * Blocks two users through the server API and checks that the server refuses a user blocking
 * themselves. It then opens the blacklist screen and removes the top row through its confirmation
 * dialog. The adapter's data is read directly to compare both the order and the contents of the
 * list. The server's list is queried afterwards, so the removal is shown on the server as well as
 * on the screen. withText finds the dialog's button by its label.
 */
package com.belvito.phonelive.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.BlackListAdapter
import com.belvito.phonelive.social.SocialSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The blacklist: the people the user blocked are listed, and one removed (移除, confirmed) is off
 * the list on the server too; nobody can block themselves.
 */
@RunWith(RobolectricTestRunner::class)
class BlackListActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun theBlockedAreListedAndOneIsRemoved() {
        val me = SocialSession.register("13700139401")
        SocialSession.signIn(me)
        SocialSession.info(me, "UserRelation.B", "touid", "9001", "type", "1")
        SocialSession.info(me, "UserRelation.B", "touid", "9002", "type", "1")
        // The raw call is used here, not info, so that the refusal message under data can be read
        // from the full response.
        val self = SocialSession.call("UserRelation.B", "uid", me.uid, "token", me.token, "touid", me.uid, "type", "1")
        assertEquals("不能拉黑自己", self.getAsJsonObject("data").get("msg").asString)

        val screen = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        fun blocked() = (list.adapter as BlackListAdapter).data.map { it.touid }
        SocialSession.waitFor("the blacklist") { blocked().size == 2 }
        // The user blocked last, 9002, is listed first, so the row at position 0 is 9002.
        assertEquals(listOf("9002", "9001"), blocked())

        // Rows are laid out after the data arrives, so the view holder at position 0 can still be
        // null while the adapter already holds both entries.
        SocialSession.waitFor("the rows") { list.findViewHolderForAdapterPosition(0) != null }
        SocialSession.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_remove))
        SocialSession.tap(withText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        SocialSession.waitFor("the row removed") { blocked() == listOf("9001") }
        val left = SocialSession.info(me, "UserRelation.l")
        assertEquals(1, left.size())
        assertEquals("9001", left[0].asJsonObject.get("touid").asString)
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text equals text
     * exactly, or null if no view under root matches.
     */
    private fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }
}
