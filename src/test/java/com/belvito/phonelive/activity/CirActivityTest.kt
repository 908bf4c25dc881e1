/*
 * Opens the circle screen as a signed-in user and reads each tab's list through the CirFragment
 * instances held by the activity's fragment manager. The first test records a follow, waits for
 * the recommended tab, switches to the following tab, taps its first post and checks the intent
 * that was started. The second test types a topic into the search box and waits for the
 * recommended list to narrow. Both tests read lists only through titles, which stays null until a
 * tab's fragment, view and CirAdapter exist and hold data, so every wait polls it.
 */
package com.belvito.phonelive.activity

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.CirAdapter
import com.belvito.phonelive.social.SocialSession
import com.belvito.phonelive.ui.home.CirFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The circle screen: its recommended tab lists the posts of the sample records, newest first; its
 * following tab lists only the posts of the people the user follows; a post tapped opens its detail;
 * a topic searched lists only the posts that name it.
 */
@RunWith(RobolectricTestRunner::class)
class CirActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun theTabsListThePostsAndAPostOpens() {
        val me = SocialSession.register("13700139301")
        SocialSession.signIn(me)
        // Adds a relation record for the signed-in user with touid 9002 and type 1, before the
        // screen is built. After this, the following tab is expected to show exactly one post.
        SocialSession.info(me, "UserRelation.T", "touid", "9002", "type", "1")

        val cir = Robolectric.buildActivity(CirActivity::class.java).setup().get()
        // This waits for a size of 3 rather than for non-null, because titles turns non-null as
        // soon as any rows arrive.
        SocialSession.waitFor("the recommended posts") { titles(cir, CirFragment.FROM_RECOMMEND)?.size == 3 }
        assertEquals(listOf("龙井新茶", "晨跑打卡", "周末的外滩"), titles(cir, CirFragment.FROM_RECOMMEND))

        SocialSession.tap(cir.findViewById(R.id.layout_attention))
        SocialSession.waitFor("the followed posts") { titles(cir, CirFragment.FROM_ATTENTION) != null }
        assertEquals(listOf("晨跑打卡"), titles(cir, CirFragment.FROM_ATTENTION))

        val followed = fragment(cir, CirFragment.FROM_ATTENTION)!!.view!!.findViewById<RecyclerView>(R.id.rv_recommend)
        SocialSession.waitFor("the post on screen") { followed.findViewHolderForAdapterPosition(0) != null }
        SocialSession.tap(followed.findViewHolderForAdapterPosition(0)!!.itemView)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var detail: android.content.Intent? = null
        // nextStartedActivity hands each intent out once, so the first non-null one is kept in
        // detail and later polls do not read it again.
        SocialSession.waitFor("the detail opened") { detail = detail ?: app.nextStartedActivity; detail != null }
        assertEquals(GraphicDetailActivity::class.java.name, detail!!.component?.className)
        assertEquals("7002", detail!!.getStringExtra("momentId"))
    }

    @Test
    fun aTopicSearchedListsThePostsNamingIt() {
        SocialSession.signIn(SocialSession.register("13700139302"))
        val cir = Robolectric.buildActivity(CirActivity::class.java).setup().get()
        SocialSession.waitFor("the recommended posts") { titles(cir, CirFragment.FROM_RECOMMEND)?.size == 3 }

        // The search text includes the topic's leading #. The results land in the recommended
        // tab's list, so that list is polled again.
        cir.findViewById<EditText>(R.id.et_search).setText("#运动打卡")
        SocialSession.tap(cir.findViewById(R.id.tv_search))
        SocialSession.waitFor("the posts of the topic") { titles(cir, CirFragment.FROM_RECOMMEND) == listOf("晨跑打卡") }
    }

    /**
     * Returns the CirFragment whose arguments carry the given type string, or null while no such
     * fragment is in the manager.
     */
    private fun fragment(cir: CirActivity, type: String): CirFragment? =
        cir.supportFragmentManager.fragments.filterIsInstance<CirFragment>().firstOrNull { it.arguments?.getString("type") == type }

    /** The titles the tab's list shows, once it has loaded. */
    private fun titles(cir: CirActivity, type: String): List<String>? {
        val list = fragment(cir, type)?.view?.findViewById<RecyclerView>(R.id.rv_recommend) ?: return null
        val data: List<GraphicDetailBean> = (list.adapter as? CirAdapter)?.data ?: return null
        // An empty list counts as not loaded. A caller therefore cannot tell a tab with no posts
        // from one still loading, and a wait on a tab that stays empty never sees a non-null
        // result.
        return if (data.isEmpty()) null else data.map { it.title }
    }
}
