/*
 * Checks that the coin and profit pages read the balance fresh from the server. Each test first
 * writes a deliberately different profile into CommonAppConfig, then changes the balance through
 * LiveGift.D. It then waits until the page's TextView shows the server's number. A page showing
 * the cached value would never match, and the wait would fail.
 */
package com.pelbelia.main.activity

import android.widget.TextView
import com.belvito.common.CommonAppConfig
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.call
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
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
 * The 秀钻 page (MyCoinActivity) and the profit page (MyProfitActivity) show the user's coins and
 * votes as the server has them (User.getBaseInfo), not as the app cached them at login: 小派 (10
 * coins) sends 主播小美 three roses (LiveGift.D, a coin each) after both cached their profile.
 */
@RunWith(RobolectricTestRunner::class)
class MyCoinActivityTest {

    @Before
    fun setUp() {
        // The server starts fresh before each test, so the balances begin from the same data every
        // time.
        ServerStandIn.start()
    }

    @Test
    fun theCoinsLeftAfterAGift() {
        signIn("13900139101", "abc123")
        // The cache says 10 coins; three gifts of id 11 at one coin each leave 10 − 3 = 7 on the
        // server.
        CommonAppConfig.getInstance().setUserBean(NewUserInfoBean().apply { coin = "10" })
        assertEquals(0, code(callAsUser("LiveGift.D", "touid", "60001", "giftid", "11", "giftcount", "3")))
        val screen = Robolectric.buildActivity(MyCoinActivity::class.java).setup().get()
        val coin = screen.findViewById<TextView>(R.id.tv_coin)
        // 7 can appear only if the page asked the server, since the cache still holds 10.
        waitFor("the coins on the server") { coin.text.toString() == "7" }
    }

    @Test
    fun theVotesOfAGiftReceived() {
        // The signed-in account has to be the gift's receiver, touid 60001, for its votes to be
        // shown.
        signIn("13900160001", "abc123")
        CommonAppConfig.getInstance().setUserBean(NewUserInfoBean().apply { votes = "0"; votestotal = "0" })
        // The sender logs in with a direct call and passes its uid and token explicitly, so the
        // signed-in receiver stays the app's user.
        val sender = info0(call("Login.userLogin", "user_login", "13900139101", "user_pass", "abc123"))
        assertEquals(0, code(call("LiveGift.D", "uid", sender.get("id").asString, "token", sender.get("token").asString,
            "touid", "60001", "giftid", "11", "giftcount", "3")))
        val screen = Robolectric.buildActivity(MyProfitActivity::class.java).setup().get()
        val votes = screen.findViewById<TextView>(R.id.tv_votes)
        waitFor("the votes on the server") { votes.text.toString() == "3" }
        // With the cached totals at 0, both the votes and the votes total must come from the
        // server, 3 each.
        assertEquals("3", screen.findViewById<TextView>(R.id.tv_votes_total).text.toString())
    }

}
