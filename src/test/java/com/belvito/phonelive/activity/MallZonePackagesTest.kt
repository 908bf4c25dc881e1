package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.pelbelia.main.views.GoodsListActivity
import com.pelbelia.mall.activity.PackageDetailActivity
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import com.pelbelia.mall.views.CommonRefreshView9
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A zone's recommended packages, against the server stand-in (the mall area over the start-login
 * area's zones): a zone that asks for no test opens its recommended packages (a zone that does
 * opens the test first); the page shows the zone's name and its package, which opens its detail.
 * A zone's goods list holds only the goods of the zone.
 */
@RunWith(RobolectricTestRunner::class)
class MallZonePackagesTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun zoneShowsItsPackages() {
        val status = { zone: String -> ServerStandIn.callAsUser("CustomizeZhuanquDetail.S", "zhuanqu_id", zone)
            .getAsJsonObject("data").getAsJsonObject("info").get("status").asString }
        assertEquals("1", status("6"))
        assertEquals("0", status("7"))

        val page = Robolectric.buildActivity(MallRecommendPackageActivity::class.java, Intent().putExtra("zoneId", "7")).setup().visible().get()
        val packs = page.findViewById<RecyclerView>(R.id.rv_recommend_package)
        ServerStandIn.waitFor("the zone's package") { packs.adapter?.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ServerStandIn.texts(page).containsAll(listOf("云南好物", "云南红茶品鉴套装")))

        packs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var next: Intent? = null
        ServerStandIn.waitFor("the package's detail") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        assertEquals(PackageDetailActivity::class.java.name, next!!.component?.className)
        assertEquals("2002", next!!.getStringExtra("packageId"))
    }

    @Test
    fun zoneListsOnlyItsGoods() {
        // as the mall tab's zone tiles open it (ShopFragment's regional list)
        val list = Robolectric.buildActivity(GoodsListActivity::class.java,
            Intent().putExtra("zhuanqu_id", "7").putExtra("is_from_yn", true)).setup().visible().get()
        val adapter = list.findViewById<CommonRefreshView9>(R.id.refreshView).mRecyclerView.adapter as UniversalGoodsAdapter2
        ServerStandIn.waitFor("the zone's goods") { adapter.data.isNotEmpty() }
        assertEquals(listOf("云南高山红茶礼盒", "有机五谷杂粮组合装"), adapter.data.map { it?.name })
    }
}
