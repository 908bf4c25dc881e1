/*
 * Drives the party-room screens under Robolectric and checks what they leave on the server, over
 * HTTP with a bearer token (api) or by named service (call). Every test logs in through the local
 * logIn, which stores the session as the login screens do and also logs into IM with the same uid
 * and token, so the room screens can join their groups. Screens are awaited with waitForValue, and
 * takeIf turns each condition into a value that stays null until the condition holds.
 * sampleRoomEntered and roseSentToAllSeats are the steps shared by the gift tests: enter the
 * sample room, then select the first gift and send it to every seat.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.home.MyGiftBean
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.waitForValue
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ReceiveGiftAdapter
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity
import com.belvito.phonelive.party.ui.room.VoiceRoomAudienceActivity
import com.belvito.server.AppServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelbelia.live.activity.LiveSteps.groupMessages
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.model.TRTCVoiceRoomDef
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
import java.net.URI
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpClient as JdkHttpClient

/**
 * Voice party rooms against the server stand-in (stubs/server, live-party area) and the voice room
 * over the IM stand-in's group: a room created on the create screen opens as its owner's room and
 * is listed on the party list and found by the search; a chat line sent in it shows in the room and is kept in its group;
 * a gift sent to the host on her seat takes its coins from the sender and shows in the sender's gifts.
 */
@RunWith(RobolectricTestRunner::class)
class PartyRoomTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // RECORD_AUDIO is granted to the application before any room screen is built, so any check
        // the rooms make for it passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun aCreatedRoomIsListedAndKeepsItsChat() {
        logIn("13800138020", "abc123")
        val create = Robolectric.buildActivity(CreatePartyRoomActivity::class.java).setup().get()
        // The create button's text holds 3次 once the themes and the day's count have loaded; the
        // last test shows three rooms a day is the limit.
        waitForValue("the themes") { create.findViewById<TextView>(R.id.tv_create_party).text.takeIf { it.contains("3次") } }
        create.findViewById<TextView>(R.id.et_input_topic).text = "周末去哪儿玩"
        create.findViewById<View>(R.id.tv_create_party).performClick()

        // The create screen starts the owner's room itself, so the room's intent, with its extras,
        // is taken from that screen's started activities.
        val opened = waitForValue("the owner's room") { shadowOf(create).nextStartedActivity }
        assertEquals(VoiceRoomAnchorActivity::class.java.name, opened.component?.className)
        val room = Robolectric.buildActivity(VoiceRoomAnchorActivity::class.java, opened).setup().get()
        waitForValue("the room's name") { room.findViewById<TextView>(R.id.tv_room_name).text.takeIf { it == "周末去哪儿玩" } }

        room.findViewById<View>(R.id.tv_input_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = room.supportFragmentManager.findFragmentByTag("PartyInputDialogFragment") as DialogFragment
        input.requireDialog().findViewById<TextView>(R.id.input).text = "大家好"
        input.requireDialog().findViewById<View>(R.id.tv_send_message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(room.findViewById(R.id.rv_im_msg)).any { it.contains("大家好") })
        // The room's IM group id comes from the intent's im_room_id extra; the line sent is kept
        // in that group as a partyText message.
        val imRoomId = opened.getStringExtra("im_room_id")!!
        assertTrue(groupMessages(imRoomId).any { it.contains("大家好") && it.contains("partyText") })

        val list = Robolectric.buildActivity(PartyListActivity::class.java).setup().get()
        waitForValue("the room on the party list") { texts(list.window.decorView).takeIf { it.contains("周末去哪儿玩") } }
    }

    @Test
    fun aPayThemeIsCreatedWithCoinsEqualToItsPrice() {
        // 小派 has 10 coins, the price of the pay theme 护肤分享会
        val (uid, token) = logIn("13900139101", "abc123")
        val create = Robolectric.buildActivity(CreatePartyRoomActivity::class.java).setup().get()
        waitForValue("the themes") { create.findViewById<TextView>(R.id.tv_create_party).text.takeIf { it.contains("3次") } }
        val themes = create.findViewById<RecyclerView>(R.id.rv_choose_room_type)
        // Scrolling alone binds nothing in a list that is never laid out, so it is measured and
        // laid out by hand until the holder for position 2, the pay theme, exists.
        themes.scrollToPosition(2)
        themes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        themes.layout(0, 0, 1080, 400)
        themes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        create.findViewById<TextView>(R.id.et_input_topic).text = "护肤心得"
        create.findViewById<View>(R.id.tv_create_party).performClick()
        // A pay theme asks for confirmation in a dialog before the room is created; tv_create_btn
        // confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_create_btn).performClick()

        val opened = waitForValue("the owner's room") { shadowOf(create).nextStartedActivity }
        assertEquals(VoiceRoomAnchorActivity::class.java.name, opened.component?.className)
        // 10 coins less the theme's price of 10 leaves 0.
        assertEquals("0", profile(uid, token).get("coin").asString)
    }

    @Test
    fun theSearchFindsARoomByItsName() {
        val (_, token) = logIn("13800138025", "abc123")
        assertTrue(api(token, "api/social/partyRoom/create", """{"themeId":"2","imRoomId":"604","name":"周末去爬山"}""").get("success").asBoolean)
        val search = Robolectric.buildActivity(PartySearchActivity::class.java).setup().get()
        val field = search.findViewById<TextView>(R.id.et_search)
        field.text = "爬山"
        // The search runs from the keyboard's search action, as a user pressing search would start
        // it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = waitForValue("the room found") { texts(search.findViewById(R.id.rv_search_result)).takeIf { it.contains("周末去爬山") } }
        // The sample room's name lacks the word, so the search leaves it out.
        assertTrue(found.none { it == "小美的护肤夜聊" })
    }

    @Test
    fun aGiftSentLowersTheCoinsAndShowsInMyGifts() {
        // the sample guest 小派 (10 coins) enters 主播小美's sample room, open from the start with her
        // on seat 0 (the room's group keeps its seats), and sends her a rose (1 coin)
        val (uid, token) = logIn("13900139101", "abc123")
        val room = sampleRoomEntered()
        waitForValue("the host on her seat") { texts(room.window.decorView).takeIf { it.contains("主播小美") } }
        roseSentToAllSeats(room)

        waitForValue("the gift sent") { texts(room.findViewById(R.id.rv_im_msg)).takeIf { it.any { t -> t.contains("玫瑰") } } }
        // 10 coins less one rose of 1 coin leaves 9.
        assertEquals("9", profile(uid, token).get("coin").asString)
        val mine = Robolectric.buildActivity(MyGiftActivity::class.java).setup().get()
        // Page 1 of the gifts pager is the list of gifts sent.
        mine.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_gift).currentItem = 1
        waitForValue("my sent gift") { texts(mine.window.decorView).takeIf { it.contains("玫瑰") } }

        val (_, hostToken) = logIn("13900160001", "abc123")
        val received = api(hostToken, "api/Order/Gift/GiftList/1/10?IsSend=false", null).getAsJsonObject("data").getAsJsonArray("list")
        assertEquals("玫瑰", received[0].asJsonObject.get("name").asString)
        // In the host's received list, targetUserId holds the sender's uid; in a sent list it
        // holds the receiver's, as the next test shows.
        assertEquals(uid, received[0].asJsonObject.get("targetUserId").asString)
    }

    @Test
    fun aGiftToTheSeatsReachesEachUserChecked() {
        // a second guest takes seat 1 beside 主播小美 on seat 0; 小派 (10 coins) checks both and sends a rose (1 coin)
        val (guestUid, _) = logIn("13800138026", "abc123")
        val (uid, token) = logIn("13900139101", "abc123")
        val room = sampleRoomEntered()
        waitForValue("the host on her seat") { texts(room.window.decorView).takeIf { it.contains("主播小美") } }
        // The room's seat callback is called directly, as the voice room would call it, to put the
        // second guest on seat 1.
        room.onAnchorEnterSeat(1, TRTCVoiceRoomDef.UserInfo().apply { userId = guestUid; userName = "小客"; userAvatar = "" })
        val gifts = roseSentToAllSeats(room)

        // The gift panel closes once sending is done, so it no longer being added marks the end of
        // the send.
        waitForValue("the panel closed") { true.takeIf { !gifts.isAdded } }
        // One rose of 1 coin per checked seat: 10 less 2 leaves 8.
        assertEquals("8", profile(uid, token).get("coin").asString)
        val sent = api(token, "api/Order/Gift/GiftList/1/10?IsSend=true", null).getAsJsonObject("data").getAsJsonArray("list")
        // One sent gift per seat, to the host 60001 and to the guest.
        assertEquals(setOf("60001", guestUid), sent.map { it.asJsonObject.get("targetUserId").asString }.toSet())
    }

    @Test
    fun aRealGiftReceivedOffersItsStateAction() {
        // my gifts' received list: a real gift (giftType 1) waiting (status 1) and one taken (status 2)
        logIn("13900139101", "abc123")
        val mine = Robolectric.buildActivity(MyGiftActivity::class.java).setup().get()
        // The adapter is tried on its own list, in the gifts screen's context, with two real gifts
        // that differ only in status.
        val gifts = ReceiveGiftAdapter()
        val list = RecyclerView(mine).apply { layoutManager = LinearLayoutManager(mine); adapter = gifts }
        gifts.setList(listOf("1", "2").map { state -> MyGiftBean().apply { giftType = "1"; status = state; name = "面膜"; qty = "1" } })
        ServerStandIn.laidOut(list)
        // Both holders exist only because laidOut came first; without it
        // findViewHolderForAdapterPosition would return null.
        val waiting = list.findViewHolderForAdapterPosition(0)!!.itemView
        val taken = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("待领取", waiting.findViewById<TextView>(R.id.tv_gift_status).text.toString())
        assertEquals("立即领取", waiting.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("已领取", taken.findViewById<TextView>(R.id.tv_gift_status).text.toString())
        assertEquals("查看物流", taken.findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun aMemberWithNoNameEnteringShowsTheEnterNotice() {
        logIn("13900139101", "abc123")
        val room = sampleRoomEntered()
        // the voice room tells of a member who has set no name entering
        room.onAudienceEnter(TRTCVoiceRoomDef.UserInfo().apply { userId = "70009"; userName = null })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(room.findViewById(R.id.rv_im_msg)).any { it.contains("进入了房间") })
    }

    @Test
    fun roomsBeyondTheDayAndGiftsBeyondTheCoinsAreRefused() {
        val (ownerUid, ownerToken) = logIn("13800138023", "abc123")
        repeat(3) { i ->
            val made = api(ownerToken, "api/social/partyRoom/create", """{"themeId":"2","imRoomId":"60$i","name":"第${i}场"}""")
            assertTrue(made.get("success").asBoolean)
        }
        val fourth = api(ownerToken, "api/social/partyRoom/create", """{"themeId":"2","imRoomId":"603","name":"第3场"}""")
        assertEquals("今日创建次数已用完", fourth.get("message").asString)
        // a new room ends the host's room before it: one of the host's rooms is listed
        val latest = api(ownerToken, "api/social/partyRoom/latest/1/10", null).getAsJsonObject("data")
        // Only names starting with 第 are kept, leaving out other rooms on the list; each new room
        // ended the one before it, so only 第2场 is left.
        assertEquals(listOf("第2场"), latest.getAsJsonArray("list").map { it.asJsonObject.get("name").asString }.filter { it.startsWith("第") })

        val (uid, token) = logIn("13800138024", "abc123")
        // This user has no coins, so the gift must be refused with code 1008 before anything is
        // charged.
        val gift = call("LiveGift.D", "uid", uid, "token", token, "touid", ownerUid, "giftid", "12", "giftcount", "1")
            .getAsJsonObject("data")
        assertEquals(1008, gift.get("code").asInt)
        assertEquals("秀钻余额不足", gift.get("msg").asString)
        assertEquals("0", profile(uid, token).get("coin").asString)
        // The refused gift takes no coins and adds nothing to the sent list.
        assertEquals(0, api(token, "api/Order/Gift/GiftList/1/10?IsSend=true", null).getAsJsonObject("data").get("total").asInt)
    }

    /** 主播小美's sample room, entered by the user logged in, once its name shows. */
    private fun sampleRoomEntered(): VoiceRoomAudienceActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VoiceRoomAudienceActivity::class.java)
            .putExtra("room_id", "70001").putExtra("im_room_id", "70001").putExtra("room_theme_id", "3")
        val room = Robolectric.buildActivity(VoiceRoomAudienceActivity::class.java, intent).setup().get()
        waitForValue("the room's name") { room.findViewById<TextView>(R.id.tv_room_name).text.takeIf { it == "小美的护肤夜聊" } }
        return room
    }

    /** The room's gift panel: its first gift (玫瑰), 全选 and 赠送. */
    private fun roseSentToAllSeats(room: VoiceRoomAudienceActivity): DialogFragment {
        room.findViewById<View>(R.id.iv_gift_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val gifts = room.supportFragmentManager.findFragmentByTag("PartyGiftDialogFragment") as DialogFragment
        val panel = gifts.requireDialog().window!!.decorView
        // Waits until the gift list has bound its first item, 玫瑰, then selects it.
        waitForValue("the gifts") { panel.findViewById<RecyclerView>(R.id.rv_gift).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // 全选 checks every occupied seat, so the gift goes to each user seated.
        panel.findViewById<View>(R.id.tv_select_all).performClick()
        panel.findViewById<View>(R.id.btn_send).performClick()
        return gifts
    }

    /** A registered phone signed in as the login screens store it, and in IM as the home screen does. */
    private fun logIn(phone: String, password: String): Pair<String, String> {
        val (uid, token) = ServerStandIn.logIn(phone, password)
        // Both callbacks are left empty; the idle that follows lets the IM login run before the
        // test goes on.
        V2TIMManager.getInstance().login(uid, token, object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return uid to token
    }

    /**
     * The signed-in user's profile is the first entry of the info array; its coin field is a
     * string.
     */
    private fun profile(uid: String, token: String): JsonObject =
        call("User.getBaseInfo", "uid", uid, "token", token).getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject

    /** The texts shown under the view. */
    private fun texts(view: View): List<String> {
        val found = ArrayList<String>()
        if (view is TextView && view.isShown) {
            found.add(view.text.toString())
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                found.addAll(texts(view.getChildAt(i)))
            }
        }
        return found
    }

    /**
     * A call is a GET with no body when json is null, and a POST of the JSON otherwise; the reply
     * is parsed as a JSON object.
     */
    private fun api(token: String, path: String, json: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(AppServer.baseUrl() + path))
            .header("Authorization", "Bearer $token")
            .header("Content-Type", "application/json")
            .method(if (json == null) "GET" else "POST", if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .build()
        return JsonParser.parseString(JdkHttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /**
     * Spreads the service's parameters on to ServerStandIn.call.
     */
    private fun call(service: String, vararg params: String?): JsonObject = ServerStandIn.call(service, *params)
}
