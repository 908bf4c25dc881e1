/*
 * Robolectric tests of the tools box: the title list, a title's own screen, the label filter, and
 * a counted video download. Each test starts ServerStandIn and signs in the same account itself,
 * with no setUp. Every screen loads its lists asynchronously, so any assertion on loaded data sits
 * behind waitFor. A title screen is opened either from the intent the list screen started for
 * result or from a hand-built intent carrying t and tid. The download test checks the server's
 * count through a direct Tools.GetLists call before and after the save, and compares the saved
 * file with a test resource.
 */
package com.pelbelia.main.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.CommonAppConfig
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import com.pelbelia.mall.dialog.VideoPalysDialog1
import android.content.Intent
import java.io.File
import org.junit.Assert.assertArrayEquals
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
 * 筛选 (ToolsDialog: the labels of Tools.GetLabel) keeps the titles of a label picked; a video's
 * download (VideoPalysDialog1) fetches the server's file, then counts the save (Tools.Videos).
 */
@RunWith(RobolectricTestRunner::class)
class ToolsBoxTest {

    @Test
    fun theTitlesThenATitlesPictures() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        val box = Robolectric.buildActivity(ToolsTiActivity::class.java).setup().get()
        val all = box.findViewById<TextView>(R.id.tv_allnum)
        // The header count and a row's text are both awaited, so the row lookup below never runs
        // on an empty list.
        waitFor("the titles") { all.text.toString() == "全部（2）" && texts(box).contains("氨基酸洁面乳推广素材") }
        // The search is limited to the R.id.re list. The view clickable returns for the title
        // label also holds the row's picture and video counts, 2 and 1.
        val row = clickable(find(box.findViewById(R.id.re)) { it is TextView && it.text.toString() == "氨基酸洁面乳推广素材" }!!)
        assertEquals("2", row.findViewById<TextView>(R.id.tp_num).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.sp_num).text.toString())
        row.performClick()

        // Robolectric records the started intent but does not launch the activity, so the intent
        // is replayed into a new ToolsDTActivity.
        val opened = shadowOf(box).nextStartedActivityForResult.intent
        val title = Robolectric.buildActivity(ToolsDTActivity::class.java, opened).setup().get()
        val pictures = title.findViewById<TextView>(R.id.tv_allnum)
        // The title screen opens on its pictures, so its header counts the 2 pictures.
        waitFor("the title's pictures") { pictures.text.toString() == "全部（2）" }
        // The grid is the first RecyclerView found inside the view pager.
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
        // Opens the label filter dialog.
        box.findViewById<android.view.View>(R.id.ll_screen).performClick()
        waitFor("the labels") {
            // The labels arrive after the dialog shows. The ?.let keeps the check false while no
            // dialog exists yet.
            ShadowDialog.getLatestDialog()?.let { find(it.window!!.decorView) { v -> v is TextView && v.text.toString() == "邀请" } } != null
        }
        val filter = ShadowDialog.getLatestDialog()
        find(filter.window!!.decorView) { it is TextView && it.text.toString() == "邀请" }!!.performClick()
        // Applying the 邀请 label drops the header from 全部（2） to 全部（1）.
        filter.findViewById<android.view.View>(R.id.tv_sub).performClick()
        waitFor("the label's titles") { all.text.toString() == "全部（1）" }
        assertTrue(texts(box).contains("邀请好友成为秀友"))
        assertTrue(!texts(box).contains("氨基酸洁面乳推广素材"))
    }

    @Test
    fun aVideoDownloadedIsCounted() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        // Each call re-queries the server, so downloads() reads the current count of the first
        // type-3 item of title 1, which lets the wait below poll it.
        val downloads = { callAsUser("Tools.GetLists", "p", "1", "type", "3", "title_id", "1").let { info0(it).getAsJsonArray("list")[0].asJsonObject.get("downloads").asString } }
        assertEquals("1", downloads())
        val title = Robolectric.buildActivity(ToolsDTActivity::class.java,
            Intent().putExtra("t", "氨基酸洁面乳推广素材").putExtra("tid", "1")).setup().get()
        waitFor("the title's pictures") { title.findViewById<TextView>(R.id.tv_allnum).text.toString() == "全部（2）" }
        // Switches the title screen to its video tab.
        clickable(find(title.window.decorView) { it is TextView && it.text.toString() == "视频" }!!).performClick()
        waitFor("the title's video") { find(title.findViewById(R.id.viewPager)) { it.id == R.id.img } != null }
        clickable(find(title.findViewById(R.id.viewPager)) { it.id == R.id.img }!!).performClick()
        // The player is a DialogFragment tagged "fk". The safe cast yields null until it is added,
        // which keeps the wait going.
        waitFor("the video's player") { (title.supportFragmentManager.findFragmentByTag("fk") as? VideoPalysDialog1)?.dialog?.isShowing == true }
        val player = title.supportFragmentManager.findFragmentByTag("fk") as VideoPalysDialog1
        player.requireDialog().findViewById<android.view.View>(R.id.iv_qp).performClick()
        // The success toast and the count are awaited separately, and the count is expected to
        // move from 1 to 2.
        waitFor("the video saved") { lastToast() == "下载成功" }
        waitFor("the save counted") { downloads() == "2" }
        // single fails unless exactly one saved file carries the YB_VIDEO_s_ prefix.
        val saved = File(CommonAppConfig.VIDEO_PATH).listFiles()!!.single { it.name.startsWith("YB_VIDEO_s_") }
        // the server's sample video is a copy of the album's sunrise.mp4
        assertArrayEquals(javaClass.getResourceAsStream("/album/sunrise.mp4")!!.readBytes(), saved.readBytes())
    }
}
