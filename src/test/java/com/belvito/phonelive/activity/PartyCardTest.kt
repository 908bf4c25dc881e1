package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvito.common.CommonAppConfig
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.RouteUtil
import com.belvito.floatwindow.FloatWindow
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.nextStarted
import com.belvito.phonelive.R
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity
import com.belvito.phonelive.party.ui.room.VoiceRoomAudienceActivity
import com.belvito.phonelive.ui.main.HomeActivity
import com.belvito.server.AppServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelbelia.live.activity.LiveSteps.groupMessages
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.net.URI
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpClient as JdkHttpClient

/**
 * A voice party room entered from a chat: the sample host 主播小美 sent 小派 her room's card (the
 * chat's party message); tapped, it checks the room on the server and opens it as a guest's room,
 * where a chat line sent shows and is kept in the room's IM group, and the party reminder asked for
 * is kept for the host. The host's own seat tapped shows her card (api/social/user/Card). The room
 * lists who is in it to its host, who may put one out; once she closes it, its card enters it no
 * more. Minimised, the room floats as a bubble that opens it again; the app, which shows the
 * bubble while it is in front, stays in front while a screen is paused under a system dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PartyCardTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aRoomsCardInAChatOpensTheRoom() {
        ServerStandIn.signIn("13900139101", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        ServerStandIn.waitFor("IM login") { TUILogin.isUserLogined() }

        RouteUtil.startTUIC2CChat(Bundle().apply { putString("chatId", "60001") })
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, nextStarted()).setup().get()
        ServerStandIn.waitFor("the room's card") { texts(chat.window.decorView).contains("小美的护肤夜聊") }
        clickable(find(chat.window.decorView) { it is TextView && it.text == "趴T秀" }!!).performClick()

        val opened = nextStarted()
        assertEquals(VoiceRoomAudienceActivity::class.java.name, opened.component?.className)
        assertEquals("70001", opened.getStringExtra("room_id"))
        val room = Robolectric.buildActivity(VoiceRoomAudienceActivity::class.java, opened).setup().get()
        ServerStandIn.waitFor("the room's name") { room.findViewById<TextView>(R.id.tv_room_name).text == "小美的护肤夜聊" }
        // the room is read once the server counts 小派 in it
        ServerStandIn.waitFor("在线：1人") { room.findViewById<TextView>(R.id.tv_room_online_number).text.toString() == "在线：1人" }

        room.findViewById<View>(R.id.tv_input_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = room.supportFragmentManager.findFragmentByTag("PartyInputDialogFragment") as DialogFragment
        input.requireDialog().findViewById<TextView>(R.id.input).text = "小美晚上好"
        input.requireDialog().findViewById<View>(R.id.tv_send_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(room.findViewById(R.id.rv_im_msg)).contains("小美晚上好"))
        assertTrue(groupMessages("70001").any { it.contains("小美晚上好") && it.contains("partyText") })

        find(room.window.decorView) { it is TextView && it.text == "更多" }!!.performClick()
        room.findViewById<View>(R.id.tv_more_open_notify).performClick()
        ServerStandIn.waitFor("the reminder") { ServerStandIn.lastToast() == "已开启趴T提醒" }
        assertEquals(1, roomInfo("70001").get("isOpenRemind").asInt)
    }

    @Test
    fun aMinimisedRoomFloatsAndItsBubbleOpensItAgain() {
        ServerStandIn.signIn("13900139101", "abc123")
        // the overlay permission, switched on in the system's settings page the room asks for
        ShadowSettings.setCanDrawOverlays(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), VoiceRoomAudienceActivity::class.java)
            .putExtra("room_id", "70001").putExtra("im_room_id", "70001").putExtra("room_theme_id", "3")
        val room = Robolectric.buildActivity(VoiceRoomAudienceActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("the room's name") { room.findViewById<TextView>(R.id.tv_room_name).text == "小美的护肤夜聊" }

        find(room.window.decorView) { it is TextView && it.text == "更多" }!!.performClick()
        Thread.sleep(700) // a user's pace: the panel drops a tap that comes quickly after another one
        room.findViewById<View>(R.id.tv_more_mini).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(room.isFinishing)
        // shown over the screen the room goes back to (its float lifecycle shows it as that screen starts)
        FloatWindow.get()!!.show()
        val windows = WindowManagerGlobal.getInstance()
        val window = windows.viewRootNames.map { windows.getRootView(it) }.single { it.findViewById<View>(R.id.img_avatar) != null }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10f, 10f, 0))
        }
        val again = nextStarted()
        assertEquals(VoiceRoomAudienceActivity::class.java.name, again.component?.className)
        assertEquals("70001", again.getStringExtra("room_id"))
        FloatWindow.destroy()
    }

    @Test
    fun aScreenPausedUnderAPermissionDialogKeepsTheAppInFront() {
        ServerStandIn.signIn("13900139101", "abc123")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(CommonAppConfig.getInstance().isFrontGround)
        // the system's permission dialog over it: the screen pauses and resumes, but never stops
        home.pause().resume()
        assertTrue(CommonAppConfig.getInstance().isFrontGround)
    }

    @Test
    fun theHostsSeatTappedShowsHerCard() {
        ServerStandIn.signIn("13900160001", "abc123")
        ServerStandIn.api("api/social/user/tags/update", """{"newTagIds":["8202"]}""")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        ServerStandIn.waitFor("IM login") { TUILogin.isUserLogined() }
        val intent = Intent(RuntimeEnvironment.getApplication(), VoiceRoomAnchorActivity::class.java)
            .putExtra("room_id", "70001").putExtra("im_room_id", "70001").putExtra("room_theme_id", "3").putExtra("retry_join_room", true)
        val room = Robolectric.buildActivity(VoiceRoomAnchorActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("her on seat 0") { ServerStandIn.texts(room).contains("主播小美") }

        clickable(find(room.findViewById(R.id.rv_seat)) { it is TextView && it.text == "主播小美" }!!).performClick()
        ServerStandIn.waitFor("her card") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_user_name) != null }
        val card = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(card.toString(), card.containsAll(listOf("主播小美", "26", "每晚八点护肤直播", "瑜伽")))
    }

    @Test
    fun theRoomListsWhoIsInItUntilItsHostClosesIt() {
        ServerStandIn.signIn("13900139101", "abc123")
        val guest = CacheUtil.getToken()
        api(guest, "api/social/partyRoom/enter", """{"id":"70001"}""")
        ServerStandIn.signIn("13900160001", "abc123")
        val host = CacheUtil.getToken()
        val people = api(host, "api/social/partyRoom/getParticipate/70001/1/20", null).getAsJsonObject("data")
        assertEquals(listOf("小派"), people.getAsJsonArray("list").map { it.asJsonObject.get("nickName").asString })
        assertEquals(0, api(host, "api/social/partyRoom/getParticipate/70001/1/20?name=小美", null).getAsJsonObject("data").get("total").asInt)

        // only the host puts a user out of her room
        assertEquals("不是你的房间", api(guest, "api/social/partyRoom/kicking", """{"id":"70001","userId":"10101"}""").get("message").asString)
        assertTrue(api(host, "api/social/partyRoom/kicking", """{"id":"70001","userId":"10101"}""").get("success").asBoolean)
        assertEquals(0, api(host, "api/social/partyRoom/getParticipate/70001/1/20", null).getAsJsonObject("data").get("total").asInt)

        assertEquals("不是你的房间", api(guest, "api/social/partyRoom/close/70001", "{}").get("message").asString)
        assertTrue(api(host, "api/social/partyRoom/close/70001", "{}").get("success").asBoolean)
        assertEquals("房间已关闭", api(guest, "api/social/partyRoom/enterCheck", """{"id":"70001"}""").get("message").asString)
    }

    private fun api(token: String, path: String, json: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(AppServer.baseUrl() + path.replace("小美", "%E5%B0%8F%E7%BE%8E")))
            .header("Authorization", "Bearer $token")
            .header("Content-Type", "application/json")
            .method(if (json == null) "GET" else "POST", if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .build()
        return JsonParser.parseString(JdkHttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /** The room as the signed-in user asks for it (Social.PartyRoom). */
    private fun roomInfo(id: String): JsonObject = api(CacheUtil.getToken(), "api/social/partyRoom/$id", null).getAsJsonObject("data")

    private fun clickable(view: View): View {
        var at: View? = view
        while (at != null && !at.isClickable) at = at.parent as? View
        return at ?: view
    }

    private fun find(root: View, matches: (View) -> Boolean): View? {
        if (root.isShown && matches(root)) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                find(root.getChildAt(i), matches)?.let { return it }
            }
        }
        return null
    }

    /** The texts shown under the view. */
    private fun texts(view: View): List<String> {
        val found = ArrayList<String>()
        if (view is TextView && view.isShown) found.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) found.addAll(texts(view.getChildAt(i)))
        return found
    }
}
