/*
 * Drives the brand customer-service screen from the route that opens it.
 * RouteUtil.startBrandServer only starts an intent, which the tests read back from the
 * application's shadow and use to build BrandServerActivity themselves. One test searches through
 * the editor action and checks that only the matching questions remain. The other taps a desk and
 * waits for the chat intent carrying the desk's IM account.
 */
package com.pelbelia.im.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.belvito.common.util.RouteUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The official customer service as a link opens it (RouteUtil.startBrandServer, the title and the
 * role): its service desks and questions from the server; a search keeps the
 * questions that hold the word; a desk tapped opens the chat with the desk's IM account.
 */
@RunWith(RobolectricTestRunner::class)
class BrandServerActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900139000", "abc123")
    }

    @After
    fun tearDown() {
        // Stops the server that setUp started, so each test pairs one start with one stop.
        AppServer.stop()
    }

    @Test
    fun theServiceDesksAndQuestionsShowAndASearchKeepsTheMatchingQuestions() {
        RouteUtil.startBrandServer("官方客服", "xy")
        var intent: Intent? = null
        // Reading nextStartedActivity takes the intent off the queue, so the value that ended the
        // wait is the one kept.
        ServerStandIn.waitFor("the service page opened") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        assertEquals(BrandServerActivity::class.java.name, intent!!.component?.className)
        val page = Robolectric.buildActivity(BrandServerActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("the desks and questions") {
            // containsAll waits for both desks and both questions, so neither list can still be
            // loading when the search runs.
            texts(page).containsAll(listOf("售前咨询", "售后服务", "如何申请退款？", "订单多久发货？"))
        }

        val search = find(page.window.decorView) { it is EditText } as EditText
        search.setText("退款")
        // Triggers the search through the editor's search action, as the keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Once the non-matching question is gone, the filtered list is shown; the two assertions
        // below then check what it holds.
        ServerStandIn.waitFor("the questions found") { !texts(page).contains("订单多久发货？") }
        assertFalse(texts(page).contains("如何修改收货地址？"))
        assertTrue(texts(page).contains("如何申请退款？"))
    }

    @Test
    fun aDeskTappedOpensTheChatWithItsServiceAccount() {
        RouteUtil.startBrandServer("官方客服", "xy")
        val page = Robolectric.buildActivity(BrandServerActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        ServerStandIn.waitFor("the desks") { texts(page).contains("售后服务") }

        val desk = find(page.window.decorView) { it is TextView && it.text == "售后服务" }!!
        (desk.parent as View).performClick()
        var chat: Intent? = null
        // Other activities may be started first, so intents are drained until the chat screen's
        // intent appears.
        ServerStandIn.waitFor("the desk's chat opened") {
            chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            chat?.component?.className == "com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity"
        }
        assertEquals("30102", chat!!.getStringExtra("chatId"))
        assertEquals("秀员售后客服", chat!!.getStringExtra("chatName"))
        // a kind of desk with no account is refused in the app's error shape
        assertEquals(1011, ServerStandIn.code(ServerStandIn.callAsUser("User.GetCustomerIM_New", "type", "99", "role", "xy")))
    }
}
