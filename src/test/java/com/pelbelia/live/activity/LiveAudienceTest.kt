/*
 * Drives a viewer's screens of a live and of a party room under Robolectric, and reads server
 * state back through ServerStandIn calls. Each test signs in and enters the live through
 * LiveSteps. It then acts through views (the gift panel, the viewer list) or through direct server
 * calls, and waits until the screen or the server shows the result. A click that opens a dialog is
 * followed by idling the main looper, because the dialog's fragment transaction is posted there.
 * firstGift and texts read a screen's text so that a wait can poll it without throwing while rows
 * are still unbound.
 */
package com.pelbelia.live.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.party.ui.room.VoiceRoomAudienceActivity
import com.google.gson.JsonObject
import com.pelbelia.live.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Watching the sample live of 主播小美 from the home screen's live float: the viewer enters its
 * IM group, and a gift sent to the anchor takes its coins from the viewer's record, shows in the
 * room's chat and ranks the viewer on the live's viewer list (a page of 10 at a time; her own row
 * below it gives her rank in the whole list).
 */
@RunWith(RobolectricTestRunner::class)
class LiveAudienceTest {

    @Before
    fun setUp() {
        // Runs before every test; the ranking test calls start again with its own records.
        ServerStandIn.start()
    }

    @Test
    fun aGiftSentInTheLiveTakesTheCoinsAndRanksTheViewer() {
        // The id returned here is what the first entry of the viewer list must match at the end of
        // the test.
        val uid = LiveSteps.signIn("13900139101", "abc123")
        val room = LiveSteps.enterFromHome()
        // Once the join line appears in the chat, the room is known to be in its IM group, so the
        // gift's chat line can arrive.
        ServerStandIn.waitFor("the room entered") { texts(room.findViewById(R.id.chat_list)).contains("小派：进入了直播间") }

        room.findViewById<View>(R.id.btn_gift).performClick()
        // The gift panel is a DialogFragment; its transaction only commits after the looper runs,
        // and before that findFragmentByTag would return null and the cast would throw.
        shadowOf(Looper.getMainLooper()).idle()
        val gifts = room.supportFragmentManager.findFragmentByTag("PartyGiftDialogFragment") as DialogFragment
        val panel = gifts.requireDialog().window!!.decorView
        val giftList = panel.findViewById<RecyclerView>(com.belvito.common.R.id.rv_gift)
        // The list fills asynchronously, so the wait polls until a holder exists at position 1,
        // the second gift, which is the one sent.
        ServerStandIn.waitFor("the gifts") { giftList.findViewHolderForAdapterPosition(1) != null }
        giftList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        panel.findViewById<View>(com.belvito.common.R.id.btn_send).performClick()

        ServerStandIn.waitFor("the gift in the chat") { texts(room.findViewById(R.id.chat_list)).contains("小派：送出了1个鲜花") }
        // The coins are read from the server's user record, not from any on-screen balance.
        assertEquals("5", ServerStandIn.info0(ServerStandIn.callAsUser("User.getBaseInfo")).get("coin").asString)
        // The list for live 60001 is fetched as the signed-in viewer; her single gift puts her
        // first with contribution 5.
        val viewers = ServerStandIn.info0(ServerStandIn.callAsUser("Live.getUserList", "liveuid", "60001")).getAsJsonArray("userlist")
        assertEquals(uid, viewers[0].asJsonObject.get("id").asString)
        assertEquals("5", viewers[0].asJsonObject.get("contribution").asString)
    }

    @Test
    fun aViewerRankedOnTheListsSecondPageSeesHerOverallRank() {
        // ten fans of the live (the test's own) sent 主播小美 two 鲜花 each before 小派 sends one
        val fans = (1..10).map { "139001771%02d".format(it) }
        // Restarts the server with the sample records plus these ten users, replacing the state
        // set up by the earlier start.
        ServerStandIn.start(ServerStandIn.sampleDataWith("live-party.json") { records ->
            val users = records.getAsJsonArray("users")
            fans.forEachIndexed { i, phone ->
                users.add(JsonObject().apply {
                    // The index i runs from 0 to 9, so the ids are 77000 to 77009, each with 10
                    // coins.
                    addProperty("id", "7700$i"); addProperty("mobile", phone); addProperty("password", "abc123")
                    addProperty("user_nicename", "粉丝$i"); addProperty("coin", "10")
                })
            }
        })
        // Fans sign in on the server only, with no screen or IM login, and send gift 22 twice each
        // through LiveGift.s, using the stream read from the live's info.
        for (phone in fans) {
            ServerStandIn.signIn(phone, "abc123")
            val stream = ServerStandIn.info0(ServerStandIn.callAsUser("Live.getLiveInfo", "liveuid", "60001")).get("stream").asString
            ServerStandIn.callAsUser("LiveGift.s", "liveuid", "60001", "stream", stream, "giftid", "22", "giftcount", "2")
        }
        LiveSteps.signIn("13900139101", "abc123")
        val room = LiveSteps.enterFromHome()
        val stream = ServerStandIn.info0(ServerStandIn.callAsUser("Live.getLiveInfo", "liveuid", "60001")).get("stream").asString
        // The viewer sends the same gift once. With equal prices her total is half of each fan's,
        // so ten rows rank above her.
        ServerStandIn.callAsUser("LiveGift.s", "liveuid", "60001", "stream", stream, "giftid", "22", "giftcount", "1")

        room.findViewById<View>(R.id.btn_user_list).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().window!!.decorView
        val rows = ServerStandIn.find(list) { it is RecyclerView } as RecyclerView
        // The first page holds 10 rows, all of them fans, so her row is not among them.
        ServerStandIn.waitFor("the first page") { rows.adapter?.itemCount == 10 }
        (ServerStandIn.find(list) { it is SmartRefreshLayout } as SmartRefreshLayout).autoLoadMore()
        // Advances the looper's clock one second so that the load-more request and its posted work
        // can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pinned = list.findViewById<View>(R.id.ll_user)
        ServerStandIn.waitFor("her row") { pinned.visibility == View.VISIBLE }
        // Ten fans ahead of her give her row the overall rank 11, shown pinned outside the list.
        assertEquals("11", pinned.findViewById<TextView>(R.id.tv_index).text.toString())
    }

    @Test
    fun aPartyRoomAfterTheLiveShowsItsOwnGifts() {
        // 小派 opens the gift panel of 主播小美's live (the live's gifts), then enters her party room
        LiveSteps.signIn("13900139101", "abc123")
        val live = LiveSteps.enterFromHome()
        live.findViewById<View>(R.id.btn_gift).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first gift of the live's panel must contain 点赞 before the party room is opened.
        ServerStandIn.waitFor("the live's gifts") { "点赞" in firstGift(live) }

        val intent = Intent(RuntimeEnvironment.getApplication(), VoiceRoomAudienceActivity::class.java)
            .putExtra("room_id", "70001").putExtra("im_room_id", "70001").putExtra("room_theme_id", "3")
        // The room screen is built straight from an intent with its room, IM and theme ids, not
        // reached through any screen.
        val room = Robolectric.buildActivity(VoiceRoomAudienceActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("the room's name") { room.findViewById<TextView>(R.id.tv_room_name).text == "小美的护肤夜聊" }
        room.findViewById<View>(R.id.iv_gift_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits for 玫瑰 in the first gift, which shows that this panel loaded the room's own list
        // and did not keep the live's.
        ServerStandIn.waitFor("the room's gifts") { "玫瑰" in firstGift(room) }
    }

    /** The texts of the first gift on the screen's gift panel. */
    private fun firstGift(screen: FragmentActivity): List<String> {
        // The cast throws if the panel was never opened, so callers click the gift button and idle
        // the looper first.
        val gifts = screen.supportFragmentManager.findFragmentByTag("PartyGiftDialogFragment") as DialogFragment
        val giftList = gifts.requireDialog().window!!.decorView.findViewById<RecyclerView>(com.belvito.common.R.id.rv_gift)
        // Returns an empty list while position 0 has no bound holder, which keeps a waiting
        // condition false instead of throwing.
        return giftList.findViewHolderForAdapterPosition(0)?.let { texts(it.itemView) }.orEmpty()
    }

    /**
     * Walks the tree depth first in child order and collects the text of each TextView. Visibility
     * is not checked, so hidden TextViews count too.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
