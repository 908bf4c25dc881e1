/*
 * Opens the AI search screen, waits for its person page, and checks the career picker against the
 * server's list before matching on one career. The page's private mJobData list is read by
 * reflection so the test can wait until the careers have loaded. The picker is built from the list
 * the page holds at the moment of the tap, so tapping earlier could show fewer entries. The
 * wheel's item is set directly and confirmed, and the match starts MatchResultActivity. That
 * screen is built from the started Intent and must list exactly one person.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.AiSearchUserBean
import com.belvito.common.dialog.CommonOptionDialog
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.phonelive.R
import com.belvito.phonelive.fragment.AISearchPersonFragment
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The career picker of the AI search's person page (UserUpdate.G): it lists 不限 and the server's
 * careers; a career picked goes to the match, which keeps only the people of that career.
 */
@RunWith(RobolectricTestRunner::class)
class CareerPickerTest {

    @Test
    fun thePickerListsTheServersCareersAndTheMatchKeepsThePickedOne() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        val search = Robolectric.buildActivity(AISearchActivity::class.java, Intent()).setup().get()
        // The lambda queries again on every call, because the fragment may not exist, or may have
        // no view yet, while the screen is still loading.
        val person = { search.supportFragmentManager.fragments.firstOrNull { it is AISearchPersonFragment && it.view != null } }
        SocialSession.waitFor("the person page") { person() != null }
        val page = person()!!
        // the careers asked for as the page loads (the picker is given the list it has when tapped)
        val loaded = AISearchPersonFragment::class.java.getDeclaredField("mJobData").apply { isAccessible = true }.get(page) as List<*>
        // The wait ends when the list holds more than one entry, since the expected list has 不限
        // plus the nine careers.
        SocialSession.waitFor("the careers") { loaded.size > 1 }
        SocialSession.tap(page.requireView().findViewById(R.id.tv_job))
        val picker = { page.childFragmentManager.findFragmentByTag("jobDialog") as CommonOptionDialog? }
        SocialSession.waitFor("the career picker") { picker()?.view != null }
        val wheel = picker()!!.requireView().findViewById<WheelView>(R.id.wheelView)
        val careers = (0 until wheel.adapter.itemsCount).map { wheel.adapter.getItem(it).toString() }
        assertEquals(listOf("不限", "设计师", "教练", "茶艺师", "教师", "医生", "工程师", "销售", "学生", "自由职业"), careers)

        // Setting currentItem takes the place of scrolling the wheel. The index comes from the
        // list read off the wheel: 3 for 茶艺师, after 不限, 设计师 and 教练.
        wheel.currentItem = careers.indexOf("茶艺师")
        SocialSession.tap(picker()!!.requireView().findViewById(R.id.tv_confirm))
        assertEquals("茶艺师", page.requireView().findViewById<TextView>(R.id.tv_job).text.toString())
        SocialSession.tap(page.requireView().findViewById(R.id.tv_match))
        val result = Robolectric.buildActivity(MatchResultActivity::class.java, ServerStandIn.started(MatchResultActivity::class.java)).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = result.findViewById<RecyclerView>(R.id.rv).adapter as BaseQuickAdapter<AiSearchUserBean, *>
        SocialSession.waitFor("the people matched") { adapter.data.isNotEmpty() }
        // Among the matched people, only the one whose career is 茶艺师 is expected.
        assertEquals(listOf("茶香四溢"), adapter.data.map { it.user_nicename })
    }
}
