package com.belvito.phonelive.ui.main

import com.belvito.common.global.Global
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.logIn
import com.belvito.host.ServerStandIn.waitForValue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home screen of a signed-in user reports the user's state in the app to the server
 * (UserOption.T, Global's reportStatus), which keeps it with the time of the report.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStatusTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theUsersStateIsKept() {
        val (uid, token) = logIn("13800138012", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        val user = waitForValue("the state reported") {
            ServerStandIn.info0(ServerStandIn.call("User.getBaseInfo", "uid", uid, "token", token)).takeIf { it.has("heartbeat_time") }
        }
        assertEquals(Global.instance().reportStatus.toString(), user.get("user_state").asString)
    }
}
