package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.AiSearchUserBean
import com.belvito.phonelive.R
import com.belvito.phonelive.fragment.AISearchPersonFragment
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
 * The AI match: the person page's filters (here: women) go to the match result, which lists only
 * the people they fit.
 */
@RunWith(RobolectricTestRunner::class)
class AISearchActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun theMatchListsOnlyThePeopleTheFiltersFit() {
        SocialSession.signIn(SocialSession.register("13700139601"))
        val search = Robolectric.buildActivity(AISearchActivity::class.java, Intent()).setup().get()
        val person = { search.supportFragmentManager.fragments.firstOrNull { it is AISearchPersonFragment && it.view != null } }
        SocialSession.waitFor("the person page") { person() != null }
        SocialSession.tap(person()!!.requireView().findViewById<View>(R.id.rb_women))
        SocialSession.tap(person()!!.requireView().findViewById<View>(R.id.tv_match))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        SocialSession.waitFor("the match result opened") { started = started ?: app.nextStartedActivity; started != null }
        assertEquals(MatchResultActivity::class.java.name, started!!.component?.className)
        val result = Robolectric.buildActivity(MatchResultActivity::class.java, started).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = result.findViewById<RecyclerView>(R.id.rv).adapter as BaseQuickAdapter<AiSearchUserBean, *>
        SocialSession.waitFor("the people matched") { adapter.data.isNotEmpty() }
        // the sample women (social's people, im's accounts); the men are left out
        assertEquals(setOf("花开半夏", "茶香四溢", "林小雨", "周晓晴"), adapter.data.map { it.user_nicename }.toSet())
    }
}
