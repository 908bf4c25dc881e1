package com.belvito.common.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.GraphicDetailActivity
import com.belvito.server.AppServer
import com.pelbelia.live.activity.LiveReportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Sharing: a post's 分享 opens the share dialog; sharing to WeChat moments goes through ShareSDK,
 * which finds no WeChat client on this host, and the app shows the failure. Its 举报 reports the post.
 */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900139000", "abc123")
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun sharingAPostToMomentsSaysTheClientIsNotInstalled() {
        tapInShareDialogOfPost("朋友圈")

        ServerStandIn.waitFor("the share's answer") { ServerStandIn.lastToast()?.startsWith("分享失败") == true }
        assertTrue(ServerStandIn.lastToast(), ServerStandIn.lastToast()!!.contains("微信客户端未安装"))
    }

    @Test
    fun reportingAPostKeepsTheReportAndCloses() {
        tapInShareDialogOfPost("举报")

        val report = Robolectric.buildActivity(LiveReportActivity::class.java, ServerStandIn.started(LiveReportActivity::class.java)).setup().get()
        ServerStandIn.waitFor("the post's report reasons") { find(report.window.decorView) { it is TextView && it.text == "虚假广告" } != null }
        tap(find(report.window.decorView) { it is TextView && it.text == "虚假广告" }!!)
        tap(find(report.window.decorView) { it is TextView && it.text == "提交" }!!)

        ServerStandIn.waitFor("the report's answer") { report.isFinishing }
        assertEquals("举报成功，我们会尽快处理", ServerStandIn.lastToast())
    }

    /** Opens post 7002 (晨跑打卡), its share dialog (分享), and taps the dialog's item of that label. */
    private fun tapInShareDialogOfPost(label: String) {
        val post = Robolectric.buildActivity(GraphicDetailActivity::class.java, Intent().putExtra("momentId", "7002")).setup().get()
        ServerStandIn.waitFor("the post") { post.findViewById<TextView>(R.id.tv_dynamic_title).text.toString() == "晨跑打卡" }
        tap(find(post.window.decorView) { it is TextView && it.text == "分享" }!!)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = post.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        tap(find(dialog.requireView()) { it is TextView && it.text == label }!!)
    }

    /** Taps the view, or its nearest clickable parent (a grid item's label), after the app's 500 ms between taps. */
    private fun tap(view: View) {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        var item: View? = view
        while (item != null && !item.isClickable) item = item.parent as? View
        item!!.performClick()
    }
}
