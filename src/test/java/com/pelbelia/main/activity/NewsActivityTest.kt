/*
 * Opens NewsActivity for type 1 as a newly registered user and reads the article list from its
 * adapter's data. It waits until the list loads, then checks the titles in order. It then types a
 * word into the search box and taps search. The same adapter is refilled with only the matching
 * article.
 */
package com.pelbelia.main.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.NewsListBean
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The news screen: the articles of its type, latest first; a word searched keeps those whose title holds it. */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun theArticlesOfTheTypeAndASearch() {
        // A new account is registered and signed in, because the screen needs a session.
        SocialSession.signIn(SocialSession.register("13700139901"))
        val news = Robolectric.buildActivity(NewsActivity::class.java, Intent().putExtra("type", "1").putExtra("title", "健康资讯")).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = news.findViewById<RecyclerView>(R.id.rv).adapter as BaseQuickAdapter<NewsListBean, *>
        // A lambda re-reads the adapter on each call, so the same titles() reflects the list after
        // the search.
        val titles = { adapter.data.map { it.post_title } }
        SocialSession.waitFor("the articles") { adapter.data.isNotEmpty() }
        // The order of this list is the server's latest-first order.
        assertEquals(listOf("如何挑选适合自己的护肤品", "春季养生小贴士"), titles())

        news.findViewById<EditText>(R.id.et_search).setText("养生")
        SocialSession.tap(news.findViewById<View>(R.id.img_search))
        // The search replaces the adapter's data, so the size dropping to 1 marks that the search
        // result has arrived.
        SocialSession.waitFor("the search") { adapter.data.size == 1 }
        assertEquals(listOf("春季养生小贴士"), titles())
    }
}
