package com.pelbelia.mall.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The shop's home, against the server stand-in (the mall area): from a goods' detail 进店逛逛
 * opens the home of its shop with the shop's name and its goods on sale.
 */
@RunWith(RobolectricTestRunner::class)
class MallShopHomeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun shopHomeShowsTheShop() {
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goodsid", "1001")).setup().visible().get()
        ServerStandIn.waitFor("the shop") { detail.findViewById<TextView>(R.id.shop_name).text.isNotEmpty() }
        tap(detail.findViewById(R.id.btn_shop_home))
        var next: Intent? = null
        ServerStandIn.waitFor("the shop's home") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null
        }
        val home = Robolectric.buildActivity(NewShopHomeActivity::class.java, next).setup().visible().get()
        ServerStandIn.waitFor("the shop's name") { home.findViewById<TextView>(R.id.name).text.toString() == "秀员自营旗舰店" }
        assertEquals("在售商品：5（件）", home.findViewById<TextView>(R.id.goods_num).text.toString())
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }
}
