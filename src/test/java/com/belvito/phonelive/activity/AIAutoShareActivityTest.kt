/*
 * Drives two flows through real activities under Robolectric, with a SocialSession started before
 * each test. In the first, the publish screen opens the share settings for a result, the choices
 * made there come back as three string extras, and feeding them back marks the post as set. In the
 * second, the search screen's group tab runs a name search whose adapter data is checked. Each
 * test registers its own account number, so the two share no user.
 */
package com.belvito.phonelive.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.AiSearchGroupBean
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.phonelive.R
import com.belvito.phonelive.fragment.AISearchGroupFragment
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbelia.main.activity.ReleaseDynamicActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The AI of posts and search, from the bear-study-ai-domain area's records: the publish screen's
 * 智能分享设置 (Dynamics.L) opens the AI share settings (AIAutoShareActivity: what one wants, what
 * one wants to get, a line), and what is saved comes back to the post (已设置); the AI search's
 * group page finds groups by name (UserSearch.G: members counted, the group's notice).
 */
@RunWith(RobolectricTestRunner::class)
class AIAutoShareActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun theShareSettingsChosenGoBackToThePost() {
        SocialSession.signIn(SocialSession.register("13700139701"))
        // setup() carries the activity through create, start, resume and visible, so its views are
        // laid out before they are looked up.
        val publish = Robolectric.buildActivity(ReleaseDynamicActivity::class.java, Intent().putExtra("dynamic_type", 1)).setup().get()
        val share = publish.findViewById<View>(com.pelbelia.main.R.id.layout_share)
        SocialSession.waitFor("智能分享设置") { share.isShown }
        SocialSession.tap(share)
        var started: Intent? = null
        // nextStartedActivityForResult takes the intent off Robolectric's queue, so the elvis
        // keeps the first one found if the condition is checked again rather than losing it.
        SocialSession.waitFor("the settings opened") { started = started ?: shadowOf(publish).nextStartedActivityForResult?.intent; started != null }
        assertEquals(AIAutoShareActivity::class.java.name, started!!.component?.className)

        val settings = Robolectric.buildActivity(AIAutoShareActivity::class.java, started).setup().get()
        SocialSession.waitFor("the choices") { texts(settings).containsAll(listOf("交朋友", "找搭子", "谈生意")) }
        assertEquals("想和看到动态的人聊些什么", settings.findViewById<EditText>(R.id.et_talk).hint.toString())
        // Tapping child 1 picks the second item of each list. The extras checked below expect
        // exactly those picks, so reordering the choices changes the expected values.
        SocialSession.tap(settings.findViewById<RecyclerView>(R.id.rv_want).getChildAt(1))
        SocialSession.tap(settings.findViewById<RecyclerView>(R.id.rv_want_get).getChildAt(1))
        settings.findViewById<EditText>(R.id.et_talk).setText("周末一起爬山")
        SocialSession.tap(settings.findViewById(R.id.tv_save))
        val result = shadowOf(settings).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertEquals(listOf("找搭子", "旅行", "周末一起爬山"),
            listOf("mWantToStr", "mWantGetStr", "mWantTalkStr").map { result.getStringExtra(it) })

        // The same request intent is passed back because Robolectric matches it to the request
        // code the publish screen used, and only then does the publish screen's result handler
        // run.
        shadowOf(publish).receiveResult(started, Activity.RESULT_OK, result)
        assertEquals("已设置", publish.findViewById<TextView>(com.pelbelia.main.R.id.tv_ai_setting).text.toString())
    }

    @Test
    fun theSearchFindsGroups() {
        SocialSession.signIn(SocialSession.register("13700139702"))
        val search = Robolectric.buildActivity(AISearchActivity::class.java, Intent()).setup().get()
        SocialSession.tap(find(search.window.decorView) { it is TextView && it.text == "找群" }!!)
        // Re-queried on each call because the group fragment appears only after the tab tap.
        // Requiring a view keeps requireView from throwing.
        val group = { search.supportFragmentManager.fragments.firstOrNull { it is AISearchGroupFragment && it.view != null } }
        SocialSession.waitFor("the group page") { group() != null }
        val field = group()!!.requireView().findViewById<EditText>(R.id.et_search)
        field.setText("旅行")
        // onEditorAction with the search action runs the field's editor action listener, as a
        // keyboard search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        @Suppress("UNCHECKED_CAST")
        val found = group()!!.requireView().findViewById<RecyclerView>(R.id.rv_group).adapter as BaseQuickAdapter<AiSearchGroupBean, *>
        SocialSession.waitFor("the groups found") { found.data.isNotEmpty() }
        assertEquals(listOf("云南旅行群"), found.data.map { it.group_name })
        assertEquals("3", found.data[0].nums)
        assertEquals(false, found.data[0].isJoin)
    }
}
