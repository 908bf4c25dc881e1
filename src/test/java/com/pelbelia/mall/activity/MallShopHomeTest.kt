/*
 * Each test drives NewShopHomeActivity, opened from a goods' detail or straight from an Intent
 * holding the shop's user_uid. It then reads the listed goods while tapping the price sort and the
 * class screen. The goods lists are read again on every waitFor poll, because each tap reloads
 * them asynchronously. The class screen is built from the Intent the home started and picked
 * there. The test then waits for the home's list to narrow to that class. tap spaces the clicks
 * out by running the main looper two seconds ahead.
 */
package com.pelbelia.mall.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import androidx.recyclerview.widget.RecyclerView
import com.pelbelia.mall.R
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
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
 * opens the home of its shop with the shop's name and its goods on sale. The mall's own shop lists
 * the goods it counts, by price too and of the class chosen. A seller's shop lists its goods by
 * price, low or high first (价格), and only those of the class chosen on 分类.
 */
@RunWith(RobolectricTestRunner::class)
class MallShopHomeTest {

    @Before
    fun setUp() {
        // The server is started before signIn; the buyer account is the one browsing every shop
        // here.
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
        // Robolectric does not open the started activity, so the Intent is polled from the
        // application and the home is built from it.
        ServerStandIn.waitFor("the shop's home") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null
        }
        val home = Robolectric.buildActivity(NewShopHomeActivity::class.java, next).setup().visible().get()
        ServerStandIn.waitFor("the shop's name") { home.findViewById<TextView>(R.id.name).text.toString() == "秀员自营旗舰店" }
        // The count line reads 在售商品：5（件）, which agrees with the five goods the mall's own shop
        // lists in the next test.
        assertEquals("在售商品：5（件）", home.findViewById<TextView>(R.id.goods_num).text.toString())
    }

    @Test
    fun theMallsOwnShopListsTheGoodsItCounts() {
        // user_uid "0" opens the mall's own shop, the same shop that shows 秀员自营旗舰店 in the first
        // test.
        val home = Robolectric.buildActivity(NewShopHomeActivity::class.java, Intent().putExtra("user_uid", "0")).setup().visible().get()
        // orEmpty gives an empty list while the RecyclerView or its adapter is not there yet, so
        // waitFor keeps polling instead of failing.
        val goods = { (ServerStandIn.find(home.window.decorView) { it is RecyclerView && it.adapter is UniversalGoodsAdapter2 } as RecyclerView?)
            ?.let { (it.adapter as UniversalGoodsAdapter2).data.map { row -> row!!.name } }.orEmpty() }
        ServerStandIn.waitFor("its five goods") { goods().size == 5 }
        assertEquals("在售商品：5（件）", home.findViewById<TextView>(R.id.goods_num).text.toString())
        // The first tap on ll_price sorts by price, lowest first.
        tap(home.findViewById(R.id.ll_price))
        ServerStandIn.waitFor("the cheapest first") { goods().firstOrNull() == "氨基酸温和洁面乳" }

        tap(home.findViewById(R.id.tv_category))
        val classes = Robolectric.buildActivity(CategoryListActivity::class.java, ServerStandIn.started(CategoryListActivity::class.java)).setup().visible().get()
        ServerStandIn.waitFor("the shop's classes") { ServerStandIn.texts(classes).contains("面膜") }
        ServerStandIn.clickable(ServerStandIn.find(classes.window.decorView) { it is TextView && it.text.toString() == "面膜" }!!).performClick()
        ServerStandIn.waitFor("the mask alone") { goods() == listOf("玻尿酸补水面膜（10片装）") }
    }

    @Test
    fun aSellersShopListsItsGoodsByPriceAndOfTheClassChosen() {
        // 小秀 puts a tea (食品茶饮 > 茶叶 > 红茶, ¥88.00) on her shop's shelf beside her coffee (¥68.00)
        ServerStandIn.signIn("13900139070", "abc123")
        // The shop account adds the tea with pub_type "1" and a single spec of 88, in class
        // 20/201/2011, so the shop then holds two goods.
        ServerStandIn.callAsUser("Mall.setGoods", "classid1", "20", "classid2", "201", "classid3", "2011", "name", TEA,
            "content", "凤庆滇红", "attribute", "[{\"spec_id\":\"1\",\"spec_name\":\"标准装\",\"price\":\"88\",\"spec_num\":\"40\"}]",
            "thumbs", "tea.png", "pub_type", "1")
        ServerStandIn.signIn("13900000001", "abc123")
        val home = Robolectric.buildActivity(NewShopHomeActivity::class.java, Intent().putExtra("user_uid", "70001")).setup().visible().get()
        // Before any sort, the newest goods comes first, so the tea just added is ahead of the
        // coffee.
        ServerStandIn.waitFor("her goods, newest first") { goods(home) == listOf(TEA, COFFEE) }
        tap(home.findViewById(R.id.ll_price))
        ServerStandIn.waitFor("the cheaper first") { goods(home) == listOf(COFFEE, TEA) }
        // A second tap on the price turns the order around: 88 now comes before 68.
        tap(home.findViewById(R.id.ll_price))
        ServerStandIn.waitFor("the dearer first") { goods(home) == listOf(TEA, COFFEE) }

        tap(home.findViewById(R.id.tv_category))
        val classes = Robolectric.buildActivity(CategoryListActivity::class.java, ServerStandIn.started(CategoryListActivity::class.java)).setup().visible().get()
        ServerStandIn.waitFor("the shop's classes") { ServerStandIn.texts(classes).contains("红茶") }
        ServerStandIn.clickable(ServerStandIn.find(classes.window.decorView) { it is TextView && it.text.toString() == "红茶" }!!).performClick()
        ServerStandIn.waitFor("the tea alone") { goods(home) == listOf(TEA) }
    }

    /**
     * Only the two known names are kept, in screen order, so other texts on the home do not
     * disturb the comparison.
     */
    private fun goods(home: NewShopHomeActivity) = ServerStandIn.texts(home).filter { it == TEA || it == COFFEE }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /**
     * The names are shared between setGoods and every check on the list order.
     */
    companion object {
        const val TEA = "滇红金丝红茶（250g）"
        const val COFFEE = "云南小粒咖啡豆（500g）"
    }
}
