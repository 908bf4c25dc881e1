package com.pelbelia.mall.activity

import android.content.Intent
import android.widget.ImageView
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

/**
 * A shop's classes and its detail (the shop's home's 分类 and its name), against the server stand-in: the
 * classes of the shop's goods (Mall.getShopInfoC), and the shop's sales and scores (Mall.getShopInfoDetail);
 * its owner followed (关注), the shop shows it followed when it opens again.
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

    @Test
    fun theShopsOwnerFollowedShowsFollowedWhenTheShopOpensAgain() {
        // 小秀好物店, the shop of the seller 小秀 (70001, seller-factory.json)
        val first = Robolectric.buildActivity(ShopDetailActivity::class.java, Intent().putExtra("toUid", "70001")).setup().visible().get()
        ServerStandIn.waitFor("the shop's detail") { ServerStandIn.texts(first).contains("小秀好物店") }
        val follow = first.findViewById<ImageView>(R.id.iv_dp_follow)
        assertEquals(R.drawable.shop_dp_follow_default_icon, shadowOf(follow.drawable).createdFromResId)
        follow.performClick()
        ServerStandIn.waitFor("the owner followed") { shadowOf(follow.drawable).createdFromResId == R.drawable.shop_dp_follow_icon }

        val again = Robolectric.buildActivity(ShopDetailActivity::class.java, Intent().putExtra("toUid", "70001")).setup().visible().get()
        ServerStandIn.waitFor("the shop's detail again") { ServerStandIn.texts(again).contains("小秀好物店") }
        assertEquals(R.drawable.shop_dp_follow_icon, shadowOf(again.findViewById<ImageView>(R.id.iv_dp_follow).drawable).createdFromResId)
    }
}
