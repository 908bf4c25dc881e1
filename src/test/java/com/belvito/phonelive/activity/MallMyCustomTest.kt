/*
 * One test opens MyCustomActivity and checks that the sex field starts empty. It opens the sex
 * options dialog and confirms it without picking an option. It then waits for the server's
 * Home02.U info to hold ding_sex "1", and opens a second screen, which must show "男". Because the
 * second screen is new, the value it shows must come from a fresh load.
 */
package com.belvito.phonelive.activity

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * 我的定制, against the server stand-in (the mall area): the user's name and what was set for the
 * packages; the sex chosen is kept and shown again when the page opens anew.
 */
@RunWith(RobolectricTestRunner::class)
class MallMyCustomTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun sexChosenIsKept() {
        val page = Robolectric.buildActivity(MyCustomActivity::class.java).setup().visible().get()
        ServerStandIn.waitFor("the user's name") { page.findViewById<TextView>(R.id.tv_nickname).text.isNotEmpty() }
        assertEquals("", page.findViewById<TextView>(R.id.tv_sex).text.toString())

        // One second of main-looper clock before the tap and again after it lets pending and
        // delayed work run, so the dialog is in the fragment manager when it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<android.view.View>(R.id.layout_sex).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val options = page.supportFragmentManager.findFragmentByTag("CommonOptionDialog") as DialogFragment
        // Confirming straight away stores the dialog's preselected choice, which the server then
        // reports as "1".
        options.requireDialog().findViewById<android.view.View>(com.belvito.common.R.id.tv_confirm).performClick()
        ServerStandIn.waitFor("the sex kept") {
            ServerStandIn.callAsUser("Home02.U").getAsJsonObject("data").getAsJsonObject("info").get("ding_sex").asString == "1"
        }

        val again = Robolectric.buildActivity(MyCustomActivity::class.java).setup().visible().get()
        ServerStandIn.waitFor("the sex shown") { again.findViewById<TextView>(R.id.tv_sex).text.toString() == "男" }
    }
}
