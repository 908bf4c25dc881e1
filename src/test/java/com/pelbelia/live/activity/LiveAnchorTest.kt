package com.pelbelia.live.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.ui.main.HomeActivity
import com.pelbelia.live.R
import com.pelbelia.live.activity.LiveSteps.groupMessages
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The anchor's live from the home screen: 开直播 opens the ready panel; with a title and a class
 * the live starts on the server (in its IM group); a chat line shows in the room and is kept in
 * the group; ending it takes the room off the server.
 */
@RunWith(RobolectricTestRunner::class)
class LiveAnchorTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun aLiveStartedFromTheHomeScreenKeepsItsChatAndEndsOnTheServer() {
        val uid = signIn("13900139101")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(com.belvito.phonelive.R.id.tv_open_live).performClick()
        val opened = waitFor("the anchor's screen") {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == LiveAnchorActivity::class.java.name }
        }
        val anchor = Robolectric.buildActivity(LiveAnchorActivity::class.java, opened).setup().get()
        anchor.findViewById<TextView>(R.id.edit_title).text = "护肤小课堂"
        tap(anchor.findViewById(R.id.live_class))
        val choose = shadowOf(anchor).nextStartedActivityForResult
        assertEquals(LiveChooseClassActivity::class.java.name, choose.intent.component?.className)
        shadowOf(anchor).receiveResult(choose.intent, Activity.RESULT_OK,
            Intent().putExtra("classID", 2).putExtra("className", "美妆护肤"))
        tap(anchor.findViewById(R.id.btn_start_live))
        ServerStandIn.waitFor("the live started") { anchor.findViewById<View>(R.id.live_room).visibility == View.VISIBLE }

        val live = ServerStandIn.info0(ServerStandIn.callAsUser("Live.getLiveInfo", "liveuid", uid))
        assertEquals("护肤小课堂", live.get("title").asString)
        assertEquals("2", live.get("liveclassid").asString)

        anchor.findViewById<TextView>(R.id.edit_chat).text = "大家好"
        tap(anchor.findViewById(R.id.btn_send))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(anchor.findViewById(R.id.chat_list)).contains("小派：大家好"))
        assertTrue(groupMessages(live.get("group_id").asString).any { it.contains("大家好") && it.contains("SendMsg") })

        anchor.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.belvito.common.R.id.btn_confirm).performClick()
        ServerStandIn.waitFor("the live ended") { anchor.isFinishing }
        assertNotEquals(0, ServerStandIn.code(ServerStandIn.callAsUser("Live.getLiveInfo", "liveuid", uid)))
        // the anchor's end reaches the live's IM group; the anchor's next live (the centre tab asks for
        // the live SDK first) makes the group again
        assertTrue(groupMessages(live.get("group_id").asString).any { it.contains("stopLive") })
        ServerStandIn.callAsUser("Live.getLiveSdk")
        var again: String? = null
        V2TIMManager.getInstance().createGroup("AVChatRoom", live.get("group_id").asString, uid, object : V2TIMValueCallback<String> {
            override fun onSuccess(id: String) { again = id }
            override fun onError(code: Int, desc: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(live.get("group_id").asString, again)
    }

    /** Signs in as the login screens do, in IM as the home screen does, with the user's profile kept. */
    private fun signIn(phone: String): String {
        val uid = LiveSteps.signIn(phone, "abc123")
        shadowOf(Looper.getMainLooper()).idle()
        return uid
    }

    /** A user's tap (the panel takes no second tap within half a second). */
    private fun tap(view: View) {
        Thread.sleep(900)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> waitFor(what: String, value: () -> T?): T {
        var found: T? = null
        ServerStandIn.waitFor(what) { value().also { found = it } != null }
        return found!!
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
