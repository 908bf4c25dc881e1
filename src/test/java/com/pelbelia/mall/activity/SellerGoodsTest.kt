package com.pelbelia.mall.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.custom.CommonRefreshView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.host.ServerStandIn.waitForValue
import com.belvito.server.AppServer
import com.google.gson.JsonArray
import com.luck.picture.lib.entity.LocalMedia
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The seller's goods against the server stand-in (the seller-factory area): a goods saved as the
 * goods editor sends it (class, title, pictures, specs with price and stock, put on the shelf) is
 * in the seller's goods list (SellerManageGoodsActivity) and in the buyer's mall with its specs;
 * edited into the warehouse it leaves the mall's list. A goods with no spec is refused. The goods
 * editor (SellerAddGoodsActivity) adds one from the start: its class, title and description, the
 * sales attributes chosen (SellerGoodsclsasActivity), a price and stock a spec
 * (GoodsAttributeActivity), a brand, a main picture from the gallery uploaded through the app's Qiniu
 * upload; on the shelf, it is in the buyer's mall, and edited it opens with its class, brand, sales
 * attributes and specs, which saving it again keeps. Its class attributes (ClassAttributeActivity) are
 * the class's own, and what is typed comes back when they are opened again, and when the saved
 * goods is edited. The seller's list counts the looks at a goods and the users who recommend it.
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
    fun aGoodsAddedInTheEditorShowsInTheBuyersMall() {
        // the class picked on the class screen (GoodsClassesActivity1 hands its ids on)
        val editor = Robolectric.buildActivity(SellerAddGoodsActivity::class.java, Intent().putExtra("classid", "2011")
            .putExtra("classid1", "20").putExtra("classid2", "201").putExtra("classidstr", "食品茶饮/茶叶/红茶")).setup().visible().get()
        editor.findViewById<EditText>(R.id.goods_title).setText("滇红金丝红茶（250g）")
        editor.findViewById<EditText>(R.id.goods_detail).setText("凤庆滇红，蜜香浓郁。")

        // 销售属性: the class's attributes, two sizes and one flavour chosen
        editor.findViewById<View>(R.id.btn_goods_xsss).performClick()
        val toAttributes = shadowOf(editor).nextStartedActivityForResult.intent
        val attributes = Robolectric.buildActivity(SellerGoodsclsasActivity::class.java, toAttributes).setup().visible().get()
        val attributeList = attributes.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the class's sales attributes") { (attributeList.adapter?.itemCount ?: 0) == 2 }
        for (value in listOf("标准装", "礼盒装", "原味")) {
            lay(attributeList)
            clickable(find(attributeList) { it is TextView && it.text.toString() == value }!!).performClick()
        }
        attributes.findViewById<View>(R.id.sub).performClick()

        // 销售规格: a spec a combination, each given a price and stock
        val toSpecs = shadowOf(attributes).nextStartedActivityForResult.intent
        val specs = Robolectric.buildActivity(GoodsAttributeActivity::class.java, toSpecs).setup().visible().get()
        val specList = specs.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the specs and the payment mode") {
            (specList.adapter?.itemCount ?: 0) == 2 && specs.findViewById<TextView>(R.id.tv_payment_mode).text.isNotEmpty()
        }
        lay(specList)
        for ((row, values) in listOf("88" to "40", "168" to "10").withIndex()) {
            specList.getChildAt(row).findViewById<EditText>(R.id.edit_jg).setText(values.first)
            specList.getChildAt(row).findViewById<EditText>(R.id.edit_num).setText(values.second)
        }
        specs.findViewById<View>(R.id.tv_sub).performClick()
        assertTrue(specs.isFinishing)
        shadowOf(attributes).receiveResult(toSpecs, 110, shadowOf(specs).resultIntent)
        shadowOf(editor).receiveResult(toAttributes, 110, shadowOf(attributes).resultIntent)
        assertEquals("已填写", editor.findViewById<TextView>(R.id.tv_spec_tip).text.toString())
        editor.findViewById<EditText>(R.id.goods_fhsx_name).setText("48")
        // 品牌: 凤牌 of the class's brands
        editor.findViewById<View>(R.id.btn_goods_bard).performClick()
        val brands = waitForValue("the class's brands") {
            (editor.supportFragmentManager.findFragmentByTag("SellerBrandDialog") as androidx.fragment.app.DialogFragment?)?.dialog?.window?.decorView
                ?.takeIf { find(ServerStandIn.laidOut(it)) { v -> v is TextView && v.text.toString() == "凤牌" } != null }
        }
        clickable(find(brands) { it is TextView && it.text.toString() == "凤牌" }!!).performClick()
        brands.findViewById<View>(R.id.tv_sub).performClick()
        assertEquals("凤牌", editor.findViewById<TextView>(R.id.goods_bard_name).text.toString())

        // the main picture: its cell opens the gallery, which hands the picture picked back
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val pictures = editor.findViewById<RecyclerView>(R.id.recyclerView_title)
        lay(pictures)
        pictures.getChildAt(1).performClick()
        val picture = File.createTempFile("tea", ".png").apply { writeBytes(PNG) }
        SellerAddGoodsActivity.MyResultCallback2(editor).onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))

        editor.findViewById<View>(R.id.btn_submit).performClick()
        runCatching { waitFor("the goods saved") { editor.isFinishing } }
            .onFailure { throw AssertionError("not saved (the last toast: ${lastToast()}; " +
                editor.findViewById<TextView>(R.id.text_progress).text + ")", it) }
        assertEquals("保存成功", lastToast())

        // the buyer's mall: the goods with its picture (uploaded) and both specs
        signIn("13900139071", "abc123")
        val goodsId = callAsUser("Mall.getShopGoodsList", "touid", "70001").getAsJsonObject("data").getAsJsonArray("info")
            .first { it.asJsonObject.get("name").asString == "滇红金丝红茶（250g）" }.asJsonObject.get("id").asString
        assertTrue(mallGoods().contains(goodsId))
        val detail = info0(callAsUser("Mall.getGoodsInfo", "goodsid", goodsId)).getAsJsonObject("goods_info")
        assertEquals("88.00", detail.get("min_price").asString)
        val values = detail.getAsJsonArray("sale_specs_info")[0].asJsonObject.getAsJsonArray("val")
        assertEquals(listOf("标准装 原味", "礼盒装 原味"), values.map { it.asJsonObject.get("attr_value").asString })
        val picture0 = detail.getAsJsonArray("thumbs_format")[0].asString
        assertTrue(picture0, picture0.startsWith(AppServer.baseUrl() + "static/"))

        // edited (商品管理 opens the editor on the goods, Mall.getGoodsInfo is_edit 1): its class, brand,
        // sales attributes and specs as saved; saved again, it keeps them
        signIn("13900139070", "abc123")
        val edited = Robolectric.buildActivity(SellerAddGoodsActivity::class.java, Intent().putExtra("goodsid", goodsId)).setup().visible().get()
        waitFor("the saved goods") { edited.findViewById<TextView>(R.id.goods_class_name).text.toString() == "食品茶饮/茶叶/红茶" }
        assertEquals("凤牌", edited.findViewById<TextView>(R.id.goods_bard_name).text.toString())
        assertEquals("已填写", edited.findViewById<TextView>(R.id.tv_attr_tip).text.toString())
        assertEquals("已填写", edited.findViewById<TextView>(R.id.tv_spec_tip).text.toString())
        edited.findViewById<View>(R.id.btn_submit).performClick()
        runCatching { waitFor("the goods saved again") { edited.isFinishing } }
            .onFailure { throw AssertionError("not saved again (the last toast: ${lastToast()})", it) }
        val again = info0(callAsUser("Mall.getGoodsInfo", "goodsid", goodsId, "is_edit", "1")).getAsJsonObject("goods_info")
        assertEquals(listOf("20", "201", "2011", "501"), listOf("one_classid", "two_classid", "three_classid", "pinpai_id").map { again.get(it).asString })
        assertEquals("88.00", again.get("min_price").asString)
        val chosen = com.google.gson.JsonParser.parseString(again.get("specs_info").asString).asJsonArray.flatMap { it.asJsonObject.getAsJsonArray("val") }
            .filter { it.asJsonObject.get("is_choose").asBoolean }.map { it.asJsonObject.get("attr_value").asString }
        assertEquals(listOf("标准装", "礼盒装", "原味"), chosen)
    }

    @Test
    fun theEditorOffersTheClasssBrandsAndTheShopsPostageTemplate() {
        val editor = Robolectric.buildActivity(SellerAddGoodsActivity::class.java, Intent().putExtra("classid", "2011")
            .putExtra("classid1", "20").putExtra("classid2", "201").putExtra("classidstr", "食品茶饮/茶叶/红茶")).setup().visible().get()
        // 品牌: the brands of the class (Goods.GetGoodsBrand)
        editor.findViewById<View>(R.id.btn_goods_bard).performClick()
        waitFor("the class's brands") {
            (editor.supportFragmentManager.findFragmentByTag("SellerBrandDialog") as androidx.fragment.app.DialogFragment?)?.dialog?.window?.decorView
                ?.let { find(ServerStandIn.laidOut(it)) { v -> v is TextView && v.text.toString() == "滇红集团" } } != null
        }
        // 阶梯计费 and 使用邮费模板: the shop's template (FreightTemplate.G)
        editor.findViewById<View>(R.id.tv_tiered_billing).performClick()
        editor.findViewById<View>(R.id.tv_postage_stencil).performClick()
        waitFor("the shop's postage template") { editor.findViewById<TextView>(R.id.tv_stencil_price).text.toString() == "8.00" }
        assertEquals("3.00", editor.findViewById<TextView>(R.id.tv_stencil_price1).text.toString())
        assertEquals(1, editor.findViewById<RecyclerView>(R.id.rv_area).adapter!!.itemCount)
    }

    @Test
    fun theEditorsClassAttributesAreFilledAndKept() {
        val editor = Robolectric.buildActivity(SellerAddGoodsActivity::class.java, Intent().putExtra("classid", "2011")
            .putExtra("classid1", "20").putExtra("classid2", "201").putExtra("classidstr", "食品茶饮/茶叶/红茶")).setup().visible().get()
        // 类目属性: the class's own attributes (Goods.GetGoodsAttribute), a choice and a text
        editor.findViewById<View>(R.id.btn_goods_lm).performClick()
        val toAttributes = shadowOf(editor).nextStartedActivityForResult.intent
        val attributes = Robolectric.buildActivity(ClassAttributeActivity::class.java, toAttributes).setup().visible().get()
        val list = attributes.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the class's attributes") { (list.adapter?.itemCount ?: 0) == 2 }
        lay(list)
        assertEquals(listOf("产地", "保质期"), (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
        list.getChildAt(1).findViewById<EditText>(R.id.ed_input).setText("18个月")
        attributes.findViewById<View>(R.id.sub).performClick()
        shadowOf(editor).receiveResult(toAttributes, 109, shadowOf(attributes).resultIntent)
        assertEquals("已填写", editor.findViewById<TextView>(R.id.goods_lm_name).text.toString())

        // opened again, the screen shows what was typed (the editor hands its list back)
        editor.findViewById<View>(R.id.btn_goods_lm).performClick()
        val again = Robolectric.buildActivity(ClassAttributeActivity::class.java, shadowOf(editor).nextStartedActivityForResult.intent).setup().visible().get()
        val listAgain = again.findViewById<RecyclerView>(R.id.recycler_view)
        lay(listAgain)
        assertEquals("18个月", listAgain.getChildAt(1).findViewById<EditText>(R.id.ed_input).text.toString())

        // sent with the goods (Mall.setGoods's label), they are filled when the saved goods is edited (Mall.getGoodsInfo's attribute_info)
        val goodsId = info0(save("", "1", shadowOf(attributes).resultIntent.getStringExtra("ldata")!!)).get("goodsid").asString
        val edited = Robolectric.buildActivity(SellerAddGoodsActivity::class.java, Intent().putExtra("goodsid", goodsId)).setup().visible().get()
        waitFor("the saved goods") { edited.findViewById<TextView>(R.id.goods_lm_name).text.toString() == "已填写" }
        edited.findViewById<View>(R.id.btn_goods_lm).performClick()
        val saved = Robolectric.buildActivity(ClassAttributeActivity::class.java, shadowOf(edited).nextStartedActivityForResult.intent).setup().visible().get()
        val listSaved = saved.findViewById<RecyclerView>(R.id.recycler_view)
        lay(listSaved)
        assertEquals("18个月", listSaved.getChildAt(1).findViewById<EditText>(R.id.ed_input).text.toString())
    }

    @Test
    fun theSellersGoodsCountTheirLooksAndRecommends() {
        // 小晴 looks at the coffee's detail; 秀友小周 puts it in his recommended shop
        signIn("13900139071", "abc123")
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goodsid", "7001")).setup().visible().get()
        waitFor("the goods' detail") { detail.findViewById<TextView>(R.id.shop_name).text.isNotEmpty() }
        signIn("13900000002", "abc123")
        assertEquals(0, code(callAsUser("Live.AddGoods", "goodsid", "7001")))

        signIn("13900139070", "abc123")
        val manager = Robolectric.buildActivity(SellerManageGoodsActivity::class.java).setup().visible().get()
        val list = manager.findViewById<CommonRefreshView>(R.id.refreshView).mRecyclerView
        waitFor("the coffee in the seller's list") { (list.adapter?.itemCount ?: 0) >= 1 }
        lay(list)
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).containsAll(listOf("浏览量：1", "推荐人数：1")))
    }

    @Test
    fun aGoodsWithNoSpecIsRefused() {
        val answer = callAsUser("Mall.setGoods", "classid1", "2", "name", "没有规格的茶", "thumbs", "tea.png", "attribute", "[]", "pub_type", "1")
        assertEquals(1009, code(answer))
        assertEquals("请填写商品规格", answer.getAsJsonObject("data").get("msg").asString)
    }

    /** Mall.setGoods as SellerAddGoodsActivity sends it (the specs as GoodsAttributeActivity returns them). */
    private fun save(goodsId: String, pubType: String, label: String = "") = callAsUser("Mall.setGoods",
        "classid1", "2", "classid2", "", "classid3", "", "name", "普洱熟茶饼（357g）", "content", "勐海熟普，陈香醇厚。",
        "attribute", "[{\"spec_id\":\"1\",\"spec_name\":\"一饼\",\"price\":\"128\",\"spec_num\":\"20\"}," +
            "{\"spec_id\":\"2\",\"spec_name\":\"一提\",\"price\":\"860\",\"spec_num\":\"5\"}]",
        "postage", "0", "thumbs", "tea.png", "pictures", "tea.png", "goodsid", goodsId, "pub_type", pubType,
        "deliver_time", "48小时内发货", "label", label)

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

    private fun lay(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        )
    }
}
