package com.pelbelia.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.belvito.common.util.CacheUtil
import com.belvito.common.viewmodel.UserInfoViewModel
import com.belvito.host.ServerStandIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelbelia.main.activity.GoodsSearchActivity1
import com.pelbelia.main.activity.ReleaseDynamicActivity
import com.pelbelia.main.views.GoodsListActivity
import com.pelbelia.mall.R
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import com.pelbelia.mall.views.CommonRefreshView9
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Path
import java.time.Duration

/**
 * Browsing the mall against the server stand-in (the mall area over the start-login area's goods):
 * a word searched from the search screen lists the goods whose name holds it; a list goes on page
 * by page, by class and by price. The server runs on a copy of the sample records with eleven more
 * goods (五谷杂粮 2..12), as a seller would have put on sale. A post's goods (关联商品, offered to a
 * member only) is picked by 13900000001 once a paid membership order of his own is in the records.
 */
@RunWith(RobolectricTestRunner::class)
class MallBrowseTest {

    @Before
    fun setUp() {
        ServerStandIn.start(dataWithMoreGoods(11))
        ServerStandIn.signIn("13900000001", "abc123")
    }

    @Test
    fun searchListsTheGoodsWhoseNameHoldsTheWord() {
        val search = Robolectric.buildActivity(GoodsSearchActivity1::class.java).setup().visible().get()
        search.findViewById<EditText>(R.id.tv_seachtext).setText("面")
        tap(search.findViewById(R.id.tv_search))
        val next = shadowOf(search).nextStartedActivity
        assertEquals(GoodsListActivity::class.java.name, next.component!!.className)

        val list = Robolectric.buildActivity(GoodsListActivity::class.java, next).setup().visible().get()
        tap(list.findViewById(R.id.tv_single_recommend))
        val adapter = list.findViewById<CommonRefreshView9>(R.id.refreshView).mRecyclerView.adapter as UniversalGoodsAdapter2
        ServerStandIn.waitFor("the goods found") { adapter.data.isNotEmpty() }
        assertEquals(listOf("玻尿酸补水面膜（10片装）", "氨基酸温和洁面乳"), adapter.data.map { it?.name })
    }

    @Test
    fun aPostsGoodsIsPickedFromTheGoodsSearch() {
        ServerStandIn.start(ServerStandIn.sampleDataWithMembership("50001"))
        ServerStandIn.signIn("13900000001", "abc123")
        UserInfoViewModel().getUserInfoData()
        ServerStandIn.waitFor("the member's user info") { CacheUtil.getUserInfo() != null }
        val publish = Robolectric.buildActivity(ReleaseDynamicActivity::class.java, Intent().putExtra("dynamic_type", 1)).setup().visible().get()
        assertEquals(View.VISIBLE, publish.findViewById<View>(R.id.sb_shop_btn).visibility)
        tap(publish.findViewById(R.id.sb_shop_btn))
        var opened: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        ServerStandIn.waitFor("the goods search") { opened = opened ?: shadowOf(publish).nextStartedActivityForResult; opened != null }
        assertEquals(GoodsSearchActivity::class.java.name, opened!!.intent.component!!.className)

        val search = Robolectric.buildActivity(GoodsSearchActivity::class.java, opened!!.intent).setup().visible().get()
        search.findViewById<EditText>(R.id.tv_seachtext).apply { setText("面") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        var row: View? = null
        ServerStandIn.waitFor("the goods found") { row = ShadowDialog.getLatestDialog()?.let { textView(it.window!!.decorView, "氨基酸温和洁面乳") }; row != null }
        assertEquals("玻尿酸补水面膜（10片装）", (row!!.parent as ViewGroup).let { (it.getChildAt(0) as TextView).text.toString() })
        row!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        shadowOf(publish).receiveResult(opened!!.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        assertEquals("氨基酸温和洁面乳", publish.findViewById<TextView>(R.id.tv_shop_name).text.toString())
        assertEquals(View.VISIBLE, publish.findViewById<View>(R.id.ll_shop_info).visibility)
    }

    @Test
    fun listGoesOnPageByPage() {
        val first = goods("Mall.getGoodsList", "keyword", "杂粮", "p", "1")
        val second = goods("Mall.getGoodsList", "keyword", "杂粮", "p", "2")
        assertEquals(10, first.size())
        assertEquals(2, second.size())
        assertEquals(0, goods("Mall.getGoodsList", "keyword", "杂粮", "p", "3").size())
        val names = (first + second).map { it.asJsonObject.get("name").asString }.toSet()
        assertEquals(12, names.size)
        // the packages' list holds none of the single goods
        assertEquals(0, goods("Mall.getGoodsPackList", "keyword", "杂粮", "p", "1").size())
    }

    @Test
    fun classAndPriceNarrowAndSortTheList() {
        // 面部护肤 (101) holds 面膜 and 洁面; 美妆个护 (10) above it the same
        assertEquals(listOf("1001", "1002"), goods("Mall.getGoodsList", "classid", "101").map { it.asJsonObject.get("id").asString })
        assertEquals(2, goods("Mall.getGoodsList", "classid", "10").size())
        // by price, lowest first, within 100..300: 138.00 红茶, 259.00 四件套
        val sorted = goods("Mall.getGoodsList", "type", "4", "minprice", "100", "maxprice", "300")
        assertEquals(listOf("138.00", "259.00"), sorted.map { it.asJsonObject.get("discounts_price").asString })
        // the class tree; a shop's classes are those of its goods
        val classes = ServerStandIn.info0(ServerStandIn.callAsUser("Goods.Classes")).getAsJsonArray("classes")
        assertEquals(listOf("美妆个护", "食品茶饮", "家居家纺"), classes.map { it.asJsonObject.get("name").asString })
        assertEquals(3, ServerStandIn.info0(ServerStandIn.callAsUser("Mall.getShopInfoC", "touid", "0")).getAsJsonArray("classes").size())
    }

    private fun goods(service: String, vararg params: String): JsonArray =
        ServerStandIn.info0(ServerStandIn.callAsUser(service, *params)).getAsJsonArray("goods")

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** A tap some time after the last one (the screens drop a tap that comes too soon after another). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /** A copy of the sample records with more goods like the sample 有机五谷杂粮组合装 (1005). */
    private fun dataWithMoreGoods(count: Int): Path = ServerStandIn.sampleDataWith("start-login.json") { records ->
        val goods = records.getAsJsonArray("goods")
        val sample = goods.map { it.asJsonObject }.first { it.get("id").asString == "1005" }
        for (i in 2..count + 1) {
            val more: JsonObject = sample.deepCopy()
            more.addProperty("id", (1100 + i).toString())
            more.addProperty("goods_id", (1100 + i).toString())
            more.addProperty("name", "五谷杂粮 $i")
            goods.add(more)
        }
    }
}
