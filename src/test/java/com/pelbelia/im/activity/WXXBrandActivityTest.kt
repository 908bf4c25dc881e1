/*
 * Runs one data-change request through both sides while a single session is switched between
 * accounts. The user's WXXBrandActivity thread starts the form, the form submits, and the thread
 * is brought back to show the request. The staff account then opens it from WxxListActivity and
 * closes it in WXXKFBrandActivity, and the user's thread shows the reply. One thread controller is
 * kept for the whole test: it is paused and stopped while other screens run, then restarted and
 * resumed, which is when the checks expect fresh content. Direct server calls check that a closed
 * request answers 1009 and that the list call made as the user answers 1011.
 */
package com.pelbelia.im.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvito.common.dialog.BaseSelectDialog
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import com.pelbelia.im.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The service page's desk 资料修改 (WXXBrandActivity): the user asks for a change of their data
 * (WXXEditBrandActivity, Woxiangxing.AddList) and the request shows in their thread as waiting; the
 * service's staff find it in their list (WxxListActivity, 待处理), open it (WXXKFBrandActivity) and
 * close it done with a line, which the user's thread then shows.
 */
@RunWith(RobolectricTestRunner::class)
class WXXBrandActivityTest {

    /**
     * Signs in as the user before each test. Later signIn calls switch the session to another
     * account for the rest of the test.
     */
    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900139000", "abc123")
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Clicks the shown TextView with exactly this text, through clickable. It fails with !! when
     * the text is absent.
     */
    private fun tap(activity: FragmentActivity, text: String) =
        clickable(find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }!!).performClick()

    @Test
    fun aChangeAskedForIsHandledByTheStaffAndTheUserSeesTheAnswer() {
        // The "t" extra 资料修改 picks the desk, and the thread then offers 申请修改资料.
        val thread = Robolectric.buildActivity(WXXBrandActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WXXBrandActivity::class.java).putExtra("t", "资料修改")).setup()
        ServerStandIn.waitFor("the ask button") { texts(thread.get()).contains("申请修改资料") }
        tap(thread.get(), "申请修改资料")
        // The thread is paused and stopped, as when the form covers it.
        thread.pause().stop()

        val form = Robolectric.buildActivity(WXXEditBrandActivity::class.java, nextStarted()).setup().get()
        // The click on tv_xglx is repeated on each check until a BaseSelectDialog fragment is
        // attached.
        ServerStandIn.waitFor("the kinds of change") {
            form.findViewById<View>(R.id.tv_xglx).performClick()
            form.supportFragmentManager.fragments.any { it is BaseSelectDialog }
        }
        val dialog = form.supportFragmentManager.fragments.first { it is BaseSelectDialog } as BaseSelectDialog
        // Waits for 修改手机号 inside the dialog's own window, because the dialog's views are not under
        // the form's decor view.
        ServerStandIn.waitFor("the kinds listed") { find(dialog.dialog!!.window!!.decorView) { it is TextView && it.text == "修改手机号" } != null }
        clickable(find(dialog.dialog!!.window!!.decorView) { it is TextView && it.text == "修改手机号" }!!).performClick()
        form.findViewById<EditText>(R.id.tv_conname).setText("王小秀")
        form.findViewById<EditText>(R.id.tv_conphone).setText("13900139001")
        form.findViewById<EditText>(R.id.tv_conuserno).setText("530102199001011234")
        // tv_sub submits the filled name, phone and id number, and success finishes the form with
        // the 提交成功 toast.
        form.findViewById<View>(R.id.tv_sub).performClick()
        ServerStandIn.waitFor("the request sent") { form.isFinishing }
        assertEquals("提交成功", ServerStandIn.lastToast())

        // Restarting and resuming the same controller is when the thread is expected to show the
        // new request. One line there holds both the kind and the name.
        thread.restart().resume()
        ServerStandIn.waitFor("the request in the thread") { texts(thread.get()).any { it.contains("修改类型: 修改手机号") && it.contains("王小秀") } }
        assertTrue(texts(thread.get()).containsAll(listOf("修改", "发送")))

        thread.pause().stop()

        // the service's staff
        ServerStandIn.signIn("13900130201", "abc123")
        // Built after the switch to the staff account, so it loads that account's list.
        val list = Robolectric.buildActivity(WxxListActivity::class.java).setup().get()
        ServerStandIn.waitFor("the waiting request") { texts(list).containsAll(listOf("小秀", "修改手机号", "待处理")) }
        tap(list, "修改手机号")
        // The intent is kept because its "id" extra is reused for the direct UpStatus call below.
        val opened = nextStarted()
        val handle = Robolectric.buildActivity(WXXKFBrandActivity::class.java, opened).setup().get()
        ServerStandIn.waitFor("the request's card") { texts(handle).any { it.contains("手机号：13900139001") } }
        handle.findViewById<EditText>(R.id.edit).setText("已为您修改手机号")
        tap(handle, "处理完成")
        ServerStandIn.waitFor("the request closed") { handle.isFinishing }
        // Closing finishes the handling screen with result code 33.
        assertEquals(33, shadowOf(handle).resultCode)
        // a request closed once is not closed again
        assertEquals(1009, ServerStandIn.code(ServerStandIn.callAsUser("Woxiangxing.UpStatus", "id", opened.getStringExtra("id"), "status", "2", "content", "再次")))

        // The session is switched back to the user before the thread is restarted, so the thread
        // reloads as the user.
        ServerStandIn.signIn("13900139000", "abc123")
        thread.restart().resume()
        ServerStandIn.waitFor("the staff's answer") { texts(thread.get()).contains("已为您修改手机号") }
        // The ask button is still shown after the staff's reply.
        assertTrue(texts(thread.get()).contains("申请修改资料"))
        // the list is the staff's only
        assertEquals(1011, ServerStandIn.code(ServerStandIn.callAsUser("Woxiangxing.GetLists", "type", "1", "p", "1")))
    }
}
