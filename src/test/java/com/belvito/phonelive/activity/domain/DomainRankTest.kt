package com.belvito.phonelive.activity.domain

import android.content.Intent
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The domain's ranks: the sample apprentice 秀徒弟 buys domain goods in the mall (two pieces of
 * 氨基酸温和洁面乳, paid from the balance); the goods' sales of the week count them
 * (SphereGoods.L) and the master 秀师傅 heads the week's income rank with his share of each piece
 * (SphereUser.B), as the rank screen shows it (DomainRankListActivity, RankListFragment).
 */
@RunWith(RobolectricTestRunner::class)
class DomainRankTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun anApprenticesPurchaseRanksTheMaster() {
        ServerStandIn.signIn("13900139203", "abc123")
        ServerStandIn.callAsUser("Car.Add", "goodsid", "1002", "spec_id", "10021", "nums", "2")
        val line = ServerStandIn.info0(ServerStandIn.callAsUser("Car.List")).getAsJsonArray("sellers")[0].asJsonObject
            .getAsJsonArray("car_goods")[0].asJsonObject.get("id").asString
        // an order's goods name the cart lines (goodsid: the line's id), to pick up at the shop
        val order = ServerStandIn.info0(ServerStandIn.callAsUser("Order.CreateGoodsOrder", "deliver_type", "1020",
            "goods", "[{\"goodsid\":\"$line\"}]")).get("orderid").asString
        assertEquals(0, ServerStandIn.code(ServerStandIn.callAsUser("Mall.buyerPayOrder", "orderid", order, "type", "balance")))

        val week = ServerStandIn.callAsUser("SphereGoods.L", "sort", "2").getAsJsonObject("data").getAsJsonArray("info")
        assertEquals("1002", week[0].asJsonObject.get("id").asString)
        assertEquals("已售2件", week[0].asJsonObject.get("sphere_sale_nums").asString)

        val intent = Intent(RuntimeEnvironment.getApplication(), DomainRankListActivity::class.java)
        val screen = Robolectric.buildActivity(DomainRankListActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("the income rank") {
            screen.findViewById<TextView>(R.id.tv_nickname1)?.text?.toString() == "秀师傅"
        }
        assertEquals("累计收益:¥8.00", screen.findViewById<TextView>(R.id.tv_income1).text.toString())
        assertEquals("累计收益:¥0.00", screen.findViewById<TextView>(R.id.tv_money).text.toString())
    }
}
