/*
 * Robolectric tests of the data centre's fan, order and recommended-goods figures. setUp only
 * starts ServerStandIn. Each test builds the server's state through callAsUser calls under one or
 * more signed-in accounts, then signs in the account whose figures it checks and builds
 * UserDataActivity. The page loads its figures asynchronously, so each check waits for a figure to
 * change before the others are asserted. The order test also caches the signed-in user's base info
 * before the page is built.
 */
package com.pelbelia.main.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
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
 * The data centre (UserDataActivity, Data.GetVideoData; the agent-roles area): 小晴 follows 小秀;
 * 小秀's data centre counts her fan, new today. 秀友小林, with the blue medal, sees her recommended
 * goods' and her own orders' figures (Data.GetRank_redData, Data.GetRankData).
 */
@RunWith(RobolectricTestRunner::class)
class UserDataTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aNewFanIsCounted() {
        signIn("13900139071", "abc123")
        // Made as the first account, before switching. The page below is then read as the second
        // account.
        callAsUser("UserRelation.T", "touid", "70001", "type", "1")
        signIn("13900139070", "abc123")
        val data = Robolectric.buildActivity(UserDataActivity::class.java, Intent()).setup().visible().get()
        // Fans total 1 and today's change reads +1, while tv_zzp stays 0.
        waitFor("her fans") { data.findViewById<TextView>(R.id.tv_zfs).text.toString() == "1" }
        assertEquals("+1", data.findViewById<TextView>(R.id.rv_zfszr).text.toString())
        assertEquals("0", data.findViewById<TextView>(R.id.tv_zzp).text.toString())
    }

    @Test
    fun herRecommendedGoodsAndOwnOrdersAreCounted() {
        signIn("13900000002", "abc123")
        // Made as the first account, so goods 1005 gets a look from someone other than the buyer.
        callAsUser("Mall.getGoodsInfo", "goodsid", "1005")
        signIn("13900000001", "abc123")
        callAsUser("Live.AddGoods", "goodsid", "1005")
        callAsUser("Mall.getGoodsInfo", "goodsid", "1005")
        // Two items of spec 10051 go into the cart. The cart line id read next is what the order's
        // goods JSON carries as goodsid.
        callAsUser("Car.Add", "goodsid", "1005", "spec_id", "10051", "nums", "2")
        val carId = info0(callAsUser("Car.List")).getAsJsonArray("sellers")[0].asJsonObject.getAsJsonArray("car_goods")[0].asJsonObject.get("id").asString
        val orderId = info0(callAsUser("Order.CreateGoodsOrder", "deliver_type", "1010", "addressid", "40201",
            "goods", "[{\"goodsid\":\"$carId\"}]")).get("orderid").asString
        // The balance payment must answer code 0 for the order to count.
        assertEquals(0, code(callAsUser("Mall.buyerPayOrder", "orderid", orderId, "type", "balance")))
        // The base info is cached before the page is built. The page's lin_zyxd panel is asserted
        // visible at once, without waiting.
        CacheUtil.setUserInfo(JSON.parseObject(info0(callAsUser("User.getBaseInfo")).toString(), NewUserInfoBean::class.java))

        val page = Robolectric.buildActivity(UserDataActivity::class.java, Intent()).setup().visible().get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.lin_zyxd).visibility)
        waitFor("her own orders' chart") { page.findViewById<TextView>(R.id.xd_cjdds).text.isNotEmpty() }
        // Switches the own-orders chart to the last 7 days.
        page.findViewById<View>(R.id.xd_jqr).performClick()
        // the looks at the goods of her orders of the last 7 days (1005: hers and 秀友小周's)
        waitFor("the last 7 days") { listOf(R.id.xd_fws, R.id.xd_djs).map { page.findViewById<TextView>(it).text.toString() } == listOf("2", "2") }

        // lin_xl moves to the recommended-goods section, and tj_jqr picks its 7-day range.
        page.findViewById<View>(R.id.lin_xl).performClick()
        page.findViewById<View>(R.id.tj_jqr).performClick()
        val figures = listOf(R.id.tj_fws, R.id.tj_djs, R.id.tj_cjs, R.id.tj_cjsps, R.id.tj_ygz, R.id.tj_cjdds)
        // Waiting on the last figure alone means the other five are read from the same loaded
        // reply.
        waitFor("her recommended goods over the last 7 days") { page.findViewById<TextView>(R.id.tj_cjdds).text.toString() == "1" }
        // The six figures are read in the order listed in figures: 2, 2, 1, 2, 131.80 and 1.
        assertEquals(listOf("2", "2", "1", "2", "131.80", "1"), figures.map { page.findViewById<TextView>(it).text.toString() })
    }
}
