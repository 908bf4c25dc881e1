/*
 * Tests that a welfare store counts a sale, by switching users against ServerStandIn. The owner
 * adds goods 1002 to her store. The buyer creates an address and an order tied to the owner's uid
 * with welfare_uid, then pays it from her balance. Back as the owner, the mall screen shows the
 * store's totals. Its card opens the income detail, which Robolectric records as a started intent,
 * so the test builds that activity itself.
 */
package com.pelbelia.main.activity

import android.view.View
import android.widget.TextView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A welfare store's income, against the server stand-in (the mall area): a fan's order of a goods
 * of the store (Mall.buyerCreateOrder1), paid from her balance, counts in the store's totals, and
 * the totals' card opens the income detail (收入明细) with the goods sold and what it earned (the
 * welfare price less the supply price).
 */
@RunWith(RobolectricTestRunner::class)
class FanWelfareIncomeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun paidWelfareOrderShowsInTheIncomeDetail() {
        val owner = ServerStandIn.signIn("13900000001", "abc123")
        // Code 0 means goods 1002 is now in the owner's store.
        assertEquals(0, code(callAsUser("Welfare.Add", "goodsid", "1002")))
        ServerStandIn.signIn("13900000002", "abc123")
        // The order needs an address id, so one is created as the buyer and its id passed on.
        val address = info0(callAsUser("Mall.setBuyerAddress", "name", "秀友小周", "phoneNum", "13900000002", "province", "云南省",
            "city", "昆明市", "zone", "五华区", "address", "南屏街88号", "isDefault", "1")).get("id").asString
        // Ordering 1 unit of sku 10021, with welfare_uid set to the owner, ties the sale to her
        // store.
        val order = info0(callAsUser("Mall.buyerCreateOrder1", "addressid", address, "goodsid", "1002", "skuid", "10021", "nums", "1",
            "welfare_uid", owner)).get("orderid").asString
        assertEquals(0, code(callAsUser("Mall.buyerPayOrder", "orderid", order, "type", "balance")))
        // The screens below show the signed-in user's own store, so the owner signs in again.
        ServerStandIn.signIn("13900000001", "abc123")

        val mall = Robolectric.buildActivity(FanWelFareMallActivity::class.java).setup().visible().get()
        val income = mall.findViewById<TextView>(R.id.tv_ljsr)
        // The store's accumulated income of 13.00 comes from the one paid order.
        ServerStandIn.waitFor("the store's income") { income.text.toString() == "13.00" }
        assertEquals("1", mall.findViewById<TextView>(R.id.tv_ljrs).text.toString())
        assertEquals("共1件，总销量1件", mall.findViewById<TextView>(R.id.tv_tip).text.toString())

        // Robolectric records the started intent rather than launching it, so it is read from the
        // application and built by hand.
        mall.findViewById<View>(R.id.sl_ss).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FanWekFareGoodsDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(FanWekFareGoodsDetailActivity::class.java, next).setup().visible().get()
        ServerStandIn.waitFor("the goods sold") { ServerStandIn.texts(detail).contains("氨基酸温和洁面乳") }
        assertEquals("共售1件", detail.findViewById<TextView>(R.id.tv_goodsnum).text.toString())
        // The amount is rendered as two texts, the integer part 13 and the decimal part .00.
        assertTrue(ServerStandIn.texts(detail).containsAll(listOf("收入明细", "13", ".00", "已售1件")))
    }
}
