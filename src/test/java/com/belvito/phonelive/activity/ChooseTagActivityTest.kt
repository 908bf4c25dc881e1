/*
 * Drives the tag-choosing screen as a signed-in user, then checks on the server that the chosen
 * tags travel with her into a match. The test waits for the list's adapter to hold a known tag,
 * lays the window out, taps two rows and the complete button, and waits for the screen to finish.
 * It then starts a match for her, switches to a newly registered second user, starts his match and
 * reads the partner found under the returned match id.
 */
package com.belvito.phonelive.activity

import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.UserTagBean
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The user's tags: the tags of the first category are listed, two tapped are chosen, and 完成 keeps
 * them on the server, which hands them on with the user to a speed-dating partner (she waiting for a
 * match, he matched with her).
 */
@RunWith(RobolectricTestRunner::class)
class ChooseTagActivityTest {

    @Before
    fun setUp() {
        // Runs before each test, ahead of any register or signIn call the test makes.
        SocialSession.start()
    }

    @Test
    fun theTagsChosenGoWithTheUser() {
        val she = SocialSession.register("13700139251")
        SocialSession.signIn(she)
        val screen = Robolectric.buildActivity(ChooseTagActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_tag)
        @Suppress("UNCHECKED_CAST")
        val tags = list.adapter as BaseQuickAdapter<UserTagBean, *>
        SocialSession.waitFor("the tags") { tags.data.any { it.name == "旅行" } }
        // Without a layout pass the RecyclerView has bound no rows, so
        // findViewHolderForAdapterPosition below would return null and the !! would throw.
        ServerStandIn.laidOut(screen.window.decorView)
        for (name in listOf("旅行", "摄影")) {
            // Each row is found by the adapter position of its tag name; a name absent from data
            // gives indexOfFirst -1, no holder, and a failing !!.
            SocialSession.tap(list.findViewHolderForAdapterPosition(tags.data.indexOfFirst { it.name == name })!!.itemView)
        }
        SocialSession.tap(screen.findViewById(R.id.tv_complete))
        SocialSession.waitFor("the tags kept") { screen.isFinishing }

        ServerStandIn.api("api/social/match/startMatch", "{\"isUseMatchCard\":false,\"isWatchAD\":false}")
        SocialSession.signIn(SocialSession.register("13700139252"))
        // Her startMatch was made before the sign-in switch; this second call, made as the new
        // user, has its data read as the match id to look up.
        val match = ServerStandIn.api("api/social/match/startMatch", "{\"isUseMatchCard\":false,\"isWatchAD\":false}").get("data").asString
        val partner = ServerStandIn.api("api/social/match/getMatchSuccessUser?matchId=$match").getAsJsonObject("data")
        assertEquals(she.uid, partner.get("id").asString)
        // The tags are compared as a list, so both their names and their order must match.
        assertEquals(listOf("旅行", "摄影"), partner.getAsJsonArray("tags").map { it.asJsonObject.get("name").asString })
    }
}
