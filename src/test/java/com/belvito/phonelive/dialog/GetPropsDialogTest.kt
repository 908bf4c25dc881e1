/*
 * Checks that a prop card can be bought and used once the day's greetings are spent. SocialSession
 * is started before each test, while ServerStandIn.signIn still does the sign-in. Greetings are
 * spent through direct JSON calls, then the prop dialog is opened from a topic row, a card is
 * bought and used, and the held card's remaining chances are read back. The api helper sends the
 * cached token as a Bearer header, choosing GET when there is no body and POST otherwise, and
 * parses the reply as a JSON object.
 */
package com.belvito.phonelive.dialog

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.belvito.server.AppServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpClient as JdkHttpClient

/**
 * The prop cards: with the day's greetings used up (the server then refuses one), 打招呼 offers the
 * greeting card on sale; bought with the user's coins (秀钻) it is held, and used it greets.
 */
@RunWith(RobolectricTestRunner::class)
class GetPropsDialogTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aCardBoughtWithCoinsGreetsWhenTheChancesAreUsedUp() {
        val uid = ServerStandIn.signIn("13900000001", "abc123")
        V2TIMManager.getInstance().login(uid, "sig", null)
        // Messages already addressed to 9002 are counted first, so the card's greeting shows up as
        // exactly one more.
        val sent = SocialSession.sentTo("9002").size
        // Three greetings succeed; the fourth is refused with the message that a prop card is
        // needed.
        repeat(3) { assertEquals(true, api("api/social/interact/greet", """{"targetId":"9001"}""").get("success").asBoolean) }
        assertEquals("继续打招呼需要道具卡", api("api/social/interact/greet", """{"targetId":"9001"}""").get("message").asString)

        val (topic, row) = SocialSession.topicRow("运动打卡", "晨跑打卡")
        SocialSession.tap(row.findViewById(R.id.layout_chat))
        var dialog: DialogFragment? = null
        SocialSession.waitFor("the prop cards") {
            // The dialog is looked up by the tag GetPropsDialog on each poll, until its view shows
            // the card's name.
            dialog = topic.supportFragmentManager.findFragmentByTag("GetPropsDialog") as DialogFragment?
            dialog?.view?.findViewById<TextView>(R.id.tv_num_desc)?.text == "擦肩卡"
        }
        val view = dialog!!.requireView()
        // Coins before buying are 120; after the purchase tv_show_num shows 90, so the card costs
        // 30, and tv_use_num shows 5 uses.
        assertEquals("120", view.findViewById<TextView>(R.id.tv_show_num).text.toString())
        val buy = view.findViewById<TextView>(R.id.tv_buy)
        SocialSession.tap(buy)
        SocialSession.waitFor("the card bought") { buy.text == "立即使用" }
        assertEquals("5", view.findViewById<TextView>(R.id.tv_use_num).text.toString())
        assertEquals("90", view.findViewById<TextView>(R.id.tv_show_num).text.toString())

        // The same button, relabelled 立即使用 after the purchase, now uses the card.
        SocialSession.tap(buy)
        SocialSession.waitFor("the greeting by the card") { SocialSession.sentTo("9002").size == sent + 1 }
        val held = api("api/order/itemCardOrder/validity/3", null).getAsJsonObject("data").getAsJsonObject("itemCardOrder")
        // Five chances were bought and one was spent on the greeting, so 4 are left.
        assertEquals("4", held.get("leftChance").asString)
    }

    /** An API call as the signed-in user's second phone makes it. */
    private fun api(path: String, json: String?): JsonObject {
        // The path is appended to baseUrl as it stands, so callers pass it without a leading
        // slash.
        val request = HttpRequest.newBuilder(URI.create(AppServer.baseUrl() + path))
            .header("Authorization", "Bearer " + CacheUtil.getToken())
            .header("Content-Type", "application/json")
            .method(if (json == null) "GET" else "POST", if (json == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(json))
            .build()
        // A new HttpClient is made per call; the reply body must parse as a JSON object, or
        // asJsonObject throws.
        return JsonParser.parseString(JdkHttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }
}
