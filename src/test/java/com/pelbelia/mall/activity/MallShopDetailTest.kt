package com.pelbelia.mall.activity

import android.content.Intent
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A shop's classes and its detail (the shop's home's 分类 and its name), against the server stand-in: the
 * classes of the shop's goods (Mall.getShopInfoC), and the shop's sales and scores (Mall.getShopInfoDetail).
 */
@RunWith(RobolectricTestRunner::class)
class MallShopDetailTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun shopShowsItsClassesAndScores() {
        val classes = Robolectric.buildActivity(CategoryListActivity::class.java, Intent().putExtra("user_uid", "0")).setup().visible().get()
        ServerStandIn.waitFor("the shop's classes") { ServerStandIn.texts(classes).containsAll(listOf("美妆个护", "面膜", "洁面")) }

        val detail = Robolectric.buildActivity(ShopDetailActivity::class.java, Intent().putExtra("toUid", "0")).setup().visible().get()
        ServerStandIn.waitFor("the shop's detail") { ServerStandIn.texts(detail).contains("总销量：3件") }
        assertTrue(ServerStandIn.texts(detail).containsAll(listOf("秀员自营旗舰店", "4.9", "4.8")))
    }
}
