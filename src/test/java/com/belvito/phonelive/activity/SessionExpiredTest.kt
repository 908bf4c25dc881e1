/*
 * Makes this phone's session stale by logging the same account in again with Login.userLogin, then
 * checks that the old uid and token now get code 700. It then taps the mine tab on a running
 * HomeActivity and waits until LoginActivity is started. Once the main looper idles, CacheUtil
 * must report no login. Activities the home started earlier are drained first, so the wait sees
 * only what the tap leads to.
 */
package com.belvito.phonelive.activity

import android.os.Looper
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.call
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.belvito.phonelive.ui.main.HomeActivity
import com.pelbelia.main.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Session expired: the account logged in elsewhere, the server answers this phone's session with
 * 700; the home screen drops the login and opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SessionExpiredTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
    }

    @Test
    fun a700AnswerDropsTheLoginAndOpensTheLoginScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // the same account logs in on another phone: this phone's token ends
        assertEquals(0, code(call("Login.userLogin", "user_login", "13900000001", "user_pass", "abc123")))
        // The uid and token still cached from signIn are sent by hand and now get 700.
        assertEquals(700, code(call("User.getBaseInfo", "uid", CacheUtil.getUid(), "token", CacheUtil.getToken())))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each nextStartedActivity read pops one entry, so the loop empties the application's
        // queue.
        while (app.nextStartedActivity != null) { /* the screens the home screen opened so far */ }
        val mine = home.getString(R.string.home_nav_me)
        waitFor("the mine tab") { clickText(home.window.decorView, mine) }
        var next: android.content.Intent? = null
        waitFor("the login screen") {
            // The home activity's own queue is read first, then the application's; each read pops
            // what it returns.
            next = shadowOf(home).nextStartedActivity ?: app.nextStartedActivity
            next?.component?.className == LoginActivity::class.java.name
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The idle lets the login drop finish before the cache is checked.
        assertFalse(CacheUtil.isLogin())
    }

    /**
     * Depth-first search for a shown TextView with exactly this text. The click goes to its
     * nearest clickable ancestor, or to the text view itself when none is clickable. The first
     * match returns true and stops the search.
     */
    private fun clickText(root: android.view.View, text: String): Boolean {
        if (root is android.widget.TextView && root.text?.toString() == text && root.isShown) {
            var view: android.view.View? = root
            while (view != null && !view.isClickable) view = view.parent as? android.view.View
            (view ?: root).performClick()
            return true
        }
        if (root is android.view.ViewGroup) {
            for (i in 0 until root.childCount) if (clickText(root.getChildAt(i), text)) return true
        }
        return false
    }
}
