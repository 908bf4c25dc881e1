package com.pelbelia.mall.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvito.common.custom.CommonRefreshView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.google.gson.JsonArray
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The seller's goods against the server stand-in (the seller-factory area): a goods saved as the
 * goods editor sends it (class, title, pictures, specs with price and stock, put on the shelf) is
 * in the seller's goods list (SellerManageGoodsActivity) and in the buyer's mall with its specs;
 * edited into the warehouse it leaves the mall's list. A goods with no spec is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SellerGoodsTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139070", "abc123")
    }

    @Test
    fun aGoodsPutOnTheShelfShowsInTheBuyersMall() {
        val goodsId = info0(save("", "1")).get("goodsid").asString

        val manager = Robolectric.buildActivity(SellerManageGoodsActivity::class.java).setup().visible().get()
        val list = manager.findViewById<CommonRefreshView>(R.id.refreshView).mRecyclerView
        waitFor("the goods in the seller's list") { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list.getChildAt(0)).contains("普洱熟茶饼（357g）"))

        // the buyer's mall: the mall home's goods and the goods detail with both specs
        signIn("13900139071", "abc123")
        assertTrue(mallGoods().contains(goodsId))
        val detail = info0(callAsUser("Mall.getGoodsInfo", "goodsid", goodsId)).getAsJsonObject("goods_info")
        assertEquals("128.00", detail.get("min_price").asString)
        assertEquals("25", detail.get("nums").asString)
        val values = detail.getAsJsonArray("sale_specs_info")[0].asJsonObject.getAsJsonArray("val")
        assertEquals(listOf("一饼", "一提"), values.map { it.asJsonObject.get("attr_value").asString })

        // edited into the warehouse: off the shelf, out of the mall's list, still the seller's
        signIn("13900139070", "abc123")
        assertEquals(0, code(save(goodsId, "3")))
        signIn("13900139071", "abc123")
        assertFalse(mallGoods().contains(goodsId))
        signIn("13900139070", "abc123")
        val mine = callAsUser("Mall.getShopGoodsList", "touid", "70001").getAsJsonObject("data").getAsJsonArray("info")
        assertEquals(0, mine.first { it.asJsonObject.get("id").asString == goodsId }.asJsonObject.get("status").asInt)
    }

    @Test
    fun aGoodsWithNoSpecIsRefused() {
        val answer = callAsUser("Mall.setGoods", "classid1", "2", "name", "没有规格的茶", "thumbs", "tea.png", "attribute", "[]", "pub_type", "1")
        assertEquals(1009, code(answer))
        assertEquals("请填写商品规格", answer.getAsJsonObject("data").get("msg").asString)
    }

    /** Mall.setGoods as SellerAddGoodsActivity sends it (the specs as GoodsAttributeActivity returns them). */
    private fun save(goodsId: String, pubType: String) = callAsUser("Mall.setGoods",
        "classid1", "2", "classid2", "", "classid3", "", "name", "普洱熟茶饼（357g）", "content", "勐海熟普，陈香醇厚。",
        "attribute", "[{\"spec_id\":\"1\",\"spec_name\":\"一饼\",\"price\":\"128\",\"spec_num\":\"20\"}," +
            "{\"spec_id\":\"2\",\"spec_name\":\"一提\",\"price\":\"860\",\"spec_num\":\"5\"}]",
        "postage", "0", "thumbs", "tea.png", "pictures", "tea.png", "goodsid", goodsId, "pub_type", pubType,
        "deliver_time", "48小时内发货")

    /** The ids of the mall home's goods (PackageGoods.L, type 20), all pages. */
    private fun mallGoods(): List<String> {
        val ids = ArrayList<String>()
        var page = 1
        while (true) {
            val goods = callAsUser("PackageGoods.L", "type", "20", "p", page.toString()).getAsJsonObject("data").get("info") as JsonArray
            if (goods.size() == 0) return ids
            goods.forEach { ids.add(it.asJsonObject.get("id").asString) }
            page++
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
