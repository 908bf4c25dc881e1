/*
 * Walks teen mode through its screens and the CacheUtil store. TeenModeDescActivity starts the
 * password page, and the password typed there starts a confirm page with from_source 3. Confirming
 * turns the mode on and opens TeenMainActivity, which SplashActivity then opens on the next start.
 * Pages are built from the started intents by typePassword, and nextStarted polls because the
 * routes pass through ARouter's interceptor thread. The from_source value picks the page's job: 2
 * turns the mode off with the stored password, while 5 followed by 6 sets a new password in two
 * steps.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.SpUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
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
 * Teen mode: turned on from its page with a password typed twice, the next start opens the teen
 * screen; turning it off takes the same password.
 */
@RunWith(RobolectricTestRunner::class)
class TeenModeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // With consent already stored, the splash skips the privacy dialog and goes straight to
        // routing.
        SpUtil.getInstance().setBooleanValue("isys", true)
        // The mode starts off, so the description page offers to turn it on.
        CacheUtil.setTeenModeIsTurnOn(false)
    }

    @After
    fun tearDown() {
        // The server is stopped after each test, and start() in setUp brings it up again.
        AppServer.stop()
    }

    @Test
    fun turnedOnTheNextStartOpensTheTeenScreen() {
        val desc = Robolectric.buildActivity(TeenModeDescActivity::class.java).setup().get()
        assertEquals("开启青少年模式", desc.findViewById<TextView>(R.id.tv_teen_btn).text.toString())
        desc.findViewById<View>(R.id.tv_teen_btn).performClick()
        val set = nextStarted()
        assertEquals(TeenPwdActivity::class.java.name, set.component?.className)
        typePassword(set, "1234")
        val confirm = nextStarted()
        // from_source 3 marks the confirm step: the first page's intent tells the second page to
        // check the repeated password and then turn the mode on.
        assertEquals(3, confirm.getIntExtra("from_source", 0))
        typePassword(confirm, "1234")
        assertEquals(TeenMainActivity::class.java.name, nextStarted().component?.className)
        assertTrue(CacheUtil.getTeenModeIsTurnOn())

        // A new splash, with teen mode stored as on, routes to the teen screen instead of home.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(TeenMainActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun turningItOffTakesThePassword() {
        CacheUtil.setTeenModePwd("1234")
        CacheUtil.setTeenModeIsTurnOn(true)
        val off = Intent(RuntimeEnvironment.getApplication(), TeenPwdActivity::class.java).putExtra("from_source", 2)
        // A wrong password keeps the page open and leaves the mode on; the refusal shows only as a
        // toast.
        val wrong = typePassword(off, "4321")
        ServerStandIn.waitFor("refusal") { ServerStandIn.lastToast() == "密码不匹配" }
        assertFalse(wrong.isFinishing)
        assertTrue(CacheUtil.getTeenModeIsTurnOn())

        // A new page from the same intent. The right password finishes it and turns the mode off
        // within the click, so no wait is needed.
        val right = typePassword(off, "1234")
        assertTrue(right.isFinishing)
        assertFalse(CacheUtil.getTeenModeIsTurnOn())
    }

    @Test
    fun aNewPasswordTakesOnlyOnceTypedAgain() {
        CacheUtil.setTeenModePwd("1234")
        CacheUtil.setTeenModeIsTurnOn(true)
        val newOne = Intent(RuntimeEnvironment.getApplication(), TeenPwdActivity::class.java).putExtra("from_source", 5)
        typePassword(newOne, "5678")
        val again = nextStarted()
        assertEquals(6, again.getIntExtra("from_source", 0))
        // not typed again yet: the old password still turns it off
        assertEquals("1234", CacheUtil.getTeenModePwd())

        // Only typing the same new password on the from_source 6 page stores it.
        typePassword(again, "5678")
        assertEquals("5678", CacheUtil.getTeenModePwd())
    }

    /** The password page of the intent, the password typed and the button tapped. */
    private fun typePassword(intent: Intent, password: String): TeenPwdActivity {
        // setup() runs create, start and resume, so the page's views exist before the text is set
        // on them.
        val page = Robolectric.buildActivity(TeenPwdActivity::class.java, intent).setup().get()
        page.findViewById<TextView>(R.id.pwd_view).text = password
        page.findViewById<View>(R.id.tv_teen_btn).performClick()
        return page
    }

    /** The next activity started (through ARouter's interceptor thread). */
    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 10_000
        var next = app.nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs the callbacks posted to it, and the sleep gives the
            // interceptor thread time to post its result.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = app.nextStartedActivity
        }
        // Fails with a message instead of returning null when nothing starts within 10 seconds.
        return next ?: error("no activity started within 10 s")
    }
}
