/*
 * Starts a live as one signed-in user through the app's own HTTP helper, then signs a second user
 * in and checks that both the home screen and the live search see it. The stream from createRoom's
 * answer is kept so the search result can be matched to the very room started, and the anchor's
 * uid checks who owns it. Answers arrive off the main thread, so each callback only sets a var,
 * and waitForValue polls that var until it is non-null.
 */
package com.belvito.phonelive.ui.main

import android.view.View
import com.belvito.common.LiveHttpUtil
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.logIn
import com.belvito.host.ServerStandIn.waitForValue
import com.belvito.phonelive.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A live started (Live.createRoom, as the ready panel starts it) goes on the server stand-in's rooms
 * live now: another user's home screen floats it (Home01.L), and the live search finds it.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStartTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aLiveStartedFloatsOnAnotherUsersHomeScreen() {
        // Only the uid is kept, to compare with the uid of the room the search returns.
        val (anchor, _) = logIn("13800138030", "abc123")
        var started: String? = null
        // The title holds the word searched for below, so this room is the one the search must
        // find.
        LiveHttpUtil.createRoom("880030", "新品试用直播", 1, 0, "", 0, null, false, "", "", "", "", "", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                // A non-zero code stores msg instead, which ends the wait rather than running it
                // out.
                started = if (code == 0) info[0] else msg
            }
        })
        val stream = JsonParser.parseString(waitForValue("the live started") { started }).asJsonObject.get("stream").asString

        // The second sign-in makes the home screen below a viewer's, not the anchor's.
        logIn("13800138031", "abc123")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitForValue("the live on the home screen") { home.findViewById<View>(R.id.live_view).takeIf { it.visibility == View.VISIBLE } }

        var found: Array<String>? = null
        LiveHttpUtil.HomeSearchLive("试用", 1, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                found = info
            }
        })
        val room = JsonParser.parseString(waitForValue("the search") { found }.single()).asJsonObject
        assertEquals(anchor, room.get("uid").asString)
        assertEquals(stream, room.get("stream").asString)
    }
}
