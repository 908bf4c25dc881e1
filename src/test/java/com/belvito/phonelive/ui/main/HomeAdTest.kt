package com.belvito.phonelive.ui.main

import android.view.View
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.logIn
import com.belvito.host.ServerStandIn.waitForValue
import com.belvito.phonelive.R
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The home screen of a signed-in user pops up the first ad the user has not seen (Activity.GetList,
 * from the server stand-in's records); closing it reports it seen (Activity.AddRead), so it is no
 * longer listed for that user.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAdTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aClosedAdIsNotListedAgain() {
        val (uid, token) = logIn("13800138010", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        val ad = waitForValue("the ad") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.iv_clear) != null } }
        ad.findViewById<View>(R.id.iv_clear).performClick()

        assertFalse(ad.isShowing)
        waitForValue("the ad reported seen") { adIds(uid, token).takeIf { it == listOf("2") } }
    }

    private fun adIds(uid: String, token: String): List<String> =
        call("Activity.GetList", "uid", uid, "token", token).getAsJsonObject("data").getAsJsonArray("info")
            .map { it.asJsonObject.get("id").asString }

    private fun call(service: String, vararg params: String?): JsonObject = ServerStandIn.call(service, *params)
}
