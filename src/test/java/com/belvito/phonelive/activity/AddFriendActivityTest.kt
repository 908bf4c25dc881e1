/*
 * Signs a new account in and follows account 9002 through a service call. It then types a name on
 * the add-friend screen and checks the single person listed on the results screen built from the
 * started intent.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.AddFriendResultBean
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adding a friend by search: the name typed on the add-friend screen opens the results, which list
 * the people of that name (not the searcher), whether they are followed already.
 */
@RunWith(RobolectricTestRunner::class)
class AddFriendActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aSearchByNameListsThePerson() {
        val me = SocialSession.register("13700139401")
        SocialSession.signIn(me)
        // The follow is made before the search so that the result for 9002 comes back marked as
        // followed, as the last assertion expects.
        SocialSession.info(me, "UserRelation.T", "touid", "9002", "type", "1")

        val search = Robolectric.buildActivity(AddFriendActivity::class.java, Intent()).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("阳光")
        SocialSession.tap(search.findViewById(R.id.tv_find))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var results: Intent? = null
        // The results intent comes from the application's queue, which nextStartedActivity
        // empties, so the elvis keeps the first intent once read.
        SocialSession.waitFor("the results screen") { results = results ?: app.nextStartedActivity; results != null }

        val screen = Robolectric.buildActivity(AddFriendSearchResultActivity::class.java, results!!).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_search_result).adapter as BaseQuickAdapter<AddFriendResultBean, *>
        SocialSession.waitFor("the people found") { adapter.data.isNotEmpty() }
        // Exactly one id is expected, so any further match fails the test.
        assertEquals(listOf("9002"), adapter.data.map { it.id })
        assertEquals("阳光少年", adapter.data[0].user_nicename)
        assertEquals("1", adapter.data[0].isattentions)
    }
}
