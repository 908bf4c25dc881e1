package com.pelbelia.main.activity

import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pension account (PensionInfoConfirmActivity, Xfyl.S / Xfyl.R / Xfyl.T): a user whose real
 * name is known sees whose account it will be, agrees and opens it; the pension page's state is
 * then open. A user with no real name is sent to the real-name check (1001).
 */
@RunWith(RobolectricTestRunner::class)
class PensionTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aPensionAccountIsOpened() {
        signIn("13900000003", "abc123")
        assertEquals("2", state())
        val screen = Robolectric.buildActivity(PensionInfoConfirmActivity::class.java).setup().get()
        val name = screen.findViewById<TextView>(R.id.tv_name)
        waitFor("the holder") { name.text.toString() == "陈秀" }
        assertEquals("4403**********1234", screen.findViewById<TextView>(R.id.tv_card).text.toString())
        screen.findViewById<android.view.View>(R.id.check_box).performClick()
        screen.findViewById<android.view.View>(R.id.tv_open_account).performClick()
        waitFor("the account") { screen.isFinishing }
        assertEquals("激活成功", ServerStandIn.lastToast())
        assertEquals("1", state())

        signIn("13900000001", "abc123")
        assertEquals(1001, ServerStandIn.code(callAsUser("Xfyl.S")))
    }

    private fun state(): String =
        callAsUser("Xfyl.T").getAsJsonObject("data").getAsJsonObject("info").get("state").asString
}
