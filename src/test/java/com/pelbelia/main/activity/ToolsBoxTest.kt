package com.pelbelia.main.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tools box (工具箱, ToolsTiActivity; Tools.GetLists): its titles with the counts of their
 * pictures, videos and articles; a title opens its own (ToolsDTActivity), its pictures first.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsBoxTest {

    @Test
    fun theTitlesThenATitlesPictures() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        val box = Robolectric.buildActivity(ToolsTiActivity::class.java).setup().get()
        val all = box.findViewById<TextView>(R.id.tv_allnum)
        waitFor("the titles") { all.text.toString() == "全部（2）" && texts(box).contains("氨基酸洁面乳推广素材") }
        val row = clickable(find(box.findViewById(R.id.re)) { it is TextView && it.text.toString() == "氨基酸洁面乳推广素材" }!!)
        assertEquals("2", row.findViewById<TextView>(R.id.tp_num).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.sp_num).text.toString())
        row.performClick()

        val opened = shadowOf(box).nextStartedActivityForResult.intent
        val title = Robolectric.buildActivity(ToolsDTActivity::class.java, opened).setup().get()
        val pictures = title.findViewById<TextView>(R.id.tv_allnum)
        waitFor("the title's pictures") { pictures.text.toString() == "全部（2）" }
        val grid = find(title.findViewById(R.id.viewPager)) { it is RecyclerView } as RecyclerView
        waitFor("the pictures shown") { (grid.adapter?.itemCount ?: 0) == 2 }
        assertTrue(texts(title).contains("氨基酸洁面乳推广素材"))
    }
}
