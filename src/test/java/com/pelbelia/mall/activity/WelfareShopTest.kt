/*
 * Tests a welfare store as a fan sees it. The owner signs in and adds goods through Welfare.Add,
 * and a second user then signs in. FLShopActivity is opened for the owner's uid, and the test
 * polls until both the goods list and the owner's name have loaded before checking the header and
 * the row texts.
 */
package com.pelbelia.mall.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.belvito.common.custom.CommonRefreshView1
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A welfare store as a fan sees it, against the server stand-in (the mall area): the goods its
 * owner put in are listed at her welfare price under her name and their count.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareShopTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun fanSeesTheStoresGoods() {
        // signIn returns the owner's uid, which is later passed as the user_uid extra, so the
        // store opened is hers.
        val owner = ServerStandIn.signIn("13900000001", "abc123")
        // The test expects code 0 before going on, so a refused add fails here rather than as an
        // empty list later.
        assertEquals(0, ServerStandIn.code(ServerStandIn.callAsUser("Welfare.Add", "goodsid", "1002")))
        // The test switches user, so the store is viewed by someone other than its owner.
        ServerStandIn.signIn("13900000002", "abc123")

        val shop = Robolectric.buildActivity(FLShopActivity::class.java, Intent().putExtra("user_uid", owner)).setup().visible().get()
        val goods = shop.findViewById<CommonRefreshView1>(R.id.refreshView).mRecyclerView
        // The check asks for exactly one item, so a duplicate or extra good also fails the wait.
        ServerStandIn.waitFor("the store's goods") { goods.adapter?.itemCount == 1 }
        ServerStandIn.waitFor("the store's owner") { shop.findViewById<TextView>(R.id.name).text.isNotEmpty() }
        // This idles the main looper for a second, so UI updates posted after the data arrived
        // have run before the header texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("秀友小林", shop.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("在售商品：1（件）", shop.findViewById<TextView>(R.id.goods_num).text.toString())
        // The price appears as two separate texts, "49" and ".00". containsAll checks presence
        // only, in any order, among all texts collected from the screen.
        assertTrue(ServerStandIn.texts(shop).containsAll(listOf("氨基酸温和洁面乳", "49", ".00", "已售860件")))
    }
}
