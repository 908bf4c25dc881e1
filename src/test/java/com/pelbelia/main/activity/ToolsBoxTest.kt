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
import org.robolectric.shadows.ShadowDialog

/**
 * The tools box (工具箱, ToolsTiActivity; Tools.GetLists): its titles with the counts of their
 * pictures, videos and articles; a title opens its own (ToolsDTActivity), its pictures first;
 * 筛选 (ToolsDialog: the labels of Tools.GetLabel) keeps the titles of a label picked.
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

    @Test
    fun aLabelPickedKeepsItsTitles() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        val box = Robolectric.buildActivity(ToolsTiActivity::class.java).setup().get()
        val all = box.findViewById<TextView>(R.id.tv_allnum)
        waitFor("the titles") { all.text.toString() == "全部（2）" }
        box.findViewById<android.view.View>(R.id.ll_screen).performClick()
        waitFor("the labels") {
            ShadowDialog.getLatestDialog()?.let { find(it.window!!.decorView) { v -> v is TextView && v.text.toString() == "邀请" } } != null
        }
        val filter = ShadowDialog.getLatestDialog()
        find(filter.window!!.decorView) { it is TextView && it.text.toString() == "邀请" }!!.performClick()
        filter.findViewById<android.view.View>(R.id.tv_sub).performClick()
        waitFor("the label's titles") { all.text.toString() == "全部（1）" }
        assertTrue(texts(box).contains("邀请好友成为秀友"))
        assertTrue(!texts(box).contains("氨基酸洁面乳推广素材"))
    }
}
