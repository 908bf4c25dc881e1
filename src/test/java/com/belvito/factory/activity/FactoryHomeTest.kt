package com.belvito.factory.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.factory.FactoryChooseGoodsBean
import com.belvito.factory.adapter.FactoryGoodsInfoCodeAdapter
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.laidOut
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.scan
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The factory's home (FactoryHomeActivity; FactoryOption.H and FactoryOption.G of the
 * seller-factory area over its factories and their sealed boxes): the sample factory hand's factory
 * with the pieces made, sent to the warehouse and still in stock, and its output day by day; a
 * goods tapped shows its boxes' codes (FactoryOption.U); 开始生产 lists the goods it makes (FactoryOption.L),
 * whose box is filled by scanning its codes and sealed (FactoryScanSealBoxActivity; FactoryOption.X/S/D/F).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FactoryHomeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theFactoryHandSeesHisFactorysOutput() {
        signIn("13900139073", "abc123")
        val home = Robolectric.buildActivity(FactoryHomeActivity::class.java,
            Intent().putExtra("factoryId", "9001").putExtra("state", "1")).setup().visible().get()
        waitFor("the output by date") { texts(home).contains("2026-12-10") }
        // the factory and its counts load apart from the output by date
        waitFor("the factory") { texts(home).contains("保山咖啡工厂") }
        val shown = texts(home)
        // Made 108, sent 36 and still in stock 72: the stock is the difference, 108 - 36 = 72.
        assertTrue(shown.containsAll(listOf("保山咖啡工厂", "108", "36", "72", "2026-12-12")))

        // Under another signed-in account the same home call is refused, so the server checks
        // membership of the factory, not only that a user is signed in.
        signIn("13900139072", "abc123")
        val refused = callAsUser("FactoryOption.H", "factory_id", "9001")
        assertEquals("您不是该工厂的工作人员", refused.getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun aGoodsTappedShowsItsBoxesAndTheirPiecesCodes() {
        signIn("13900139073", "abc123")
        val home = Robolectric.buildActivity(FactoryHomeActivity::class.java,
            Intent().putExtra("factoryId", "9001").putExtra("state", "1")).setup().visible().get()
        waitFor("the output by date") { texts(home).contains("2026-12-10") }
        // Switches the home to its by-goods view so that a goods row can be tapped.
        tap(home.window.decorView, "按商品")
        waitFor("the output by goods") { texts(home).contains("深度烘焙") }
        tap(home.window.decorView, "中度烘焙")
        var codes: DialogFragment? = null
        waitFor("the goods' codes") {
            // The dialog is looked up by its fragment tag and polled until its laid-out view shows
            // the first box code, since the codes load after the dialog opens.
            codes = home.supportFragmentManager.findFragmentByTag("FactoryGoodsDetailDialog") as DialogFragment?
            codes?.dialog?.window?.decorView?.let { find(laidOut(it)) { v -> v is TextView && v.text == "BX900170011001" } } != null
        }
        val dialog = codes!!.dialog!!.window!!.decorView
        // the five boxes of the medium roast, those sent to the warehouse and those still in the factory, 12 bags each
        val boxes = (find(dialog) { it is RecyclerView }!! as RecyclerView).adapter as FactoryGoodsInfoCodeAdapter
        // The codes are sorted because the order in which the server returns boxes is not
        // asserted; they must be exactly those ending 1 to 5.
        assertEquals((1..5).map { "BX90017001100$it" }, boxes.data.map { it.tm_code }.sorted())
        assertEquals(listOf("12"), boxes.data.map { it.pinma_count }.distinct())
        assertTrue(find(dialog) { it is TextView && it.text == "共12袋" } != null)
        // Tapping a box code expands its piece codes; the wait requires the piece's view to be
        // shown, not merely present.
        tap(dialog, "BX900170011001")
        waitFor("the box's pieces") { find(laidOut(dialog)) { it is TextView && it.text == "697001100112" && it.isShown } != null }

        signIn("13900139072", "abc123")
        val refused = callAsUser("FactoryOption.U", "factory_id", "9001", "sku_id", "70011")
        assertEquals("您不是该工厂的工作人员", refused.getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun startingProductionListsTheFactorysGoods() {
        signIn("13900139073", "abc123")
        val goods = Robolectric.buildActivity(FactorySelectGoodsActivity::class.java, Intent().putExtra("factoryId", "9001")).setup().visible().get()
        waitFor("the factory's goods") { texts(goods).contains("深度烘焙") }
        assertTrue(texts(goods).toString(), texts(goods).containsAll(listOf("云南小粒咖啡豆（500g）", "中度烘焙", "12", "袋")))

        signIn("13900139072", "abc123")
        assertEquals("您不是该工厂的工作人员", callAsUser("FactoryOption.L", "factory_id", "9001").getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun aBoxScannedAndSealedIsCountedInTheFactorysStock() {
        signIn("13900139073", "abc123")
        val bean = FactoryChooseGoodsBean().apply { factory_id = "9001"; goods_id = "7001"; sku_id = "70011" }
        val box = Robolectric.buildActivity(FactoryScanSealBoxActivity::class.java, Intent().putExtra("bean", bean)).setup().visible().get()
        // The per-box unit text shows that the goods have loaded before any scan is made.
        waitFor("the goods to seal") { texts(box).contains("/12袋/箱") }
        // One box code, then two piece codes, each waited for on screen before the next is
        // scanned.
        for (code in listOf("BX900170011006", "697001100601", "697001100602")) {
            scan(box, code)
            waitFor("the code $code in the box") { texts(box).contains(code) }
        }
        // a piece of a box the factory sealed before
        scan(box, "697001100101")
        waitFor("the sealed piece refused") { lastToast() == "该码已封箱" }
        // The refused piece leaves the count at the two pieces already scanned.
        assertEquals("2", box.findViewById<TextView>(com.belvito.factory.R.id.tv_num).text.toString())

        // two bags of a box of twelve: sealed short, as the dialog's 强制封箱 asks
        tap(box.window.decorView, "封箱并退出")
        // The confirm dialog is the latest one shown; its force-seal choice seals a box short of
        // twelve and finishes the screen.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "强制封箱")
        waitFor("the box sealed") { box.isFinishing }
        val home = callAsUser("FactoryOption.H", "factory_id", "9001").getAsJsonObject("data").getAsJsonObject("info")
        // Two more pieces are made and waiting: 108 + 2 = 110 scanned, 72 + 2 = 74 still in the
        // factory, and 36 sent, unchanged.
        assertEquals(listOf("110", "36", "74"), listOf("scan_num", "shop_ok_house_num", "shop_wait_house_num").map { home.get(it).asString })
        val sealed = callAsUser("FactoryOption.U", "factory_id", "9001", "sku_id", "70011", "state", "3").getAsJsonObject("data").getAsJsonArray("info")
            .map { it.asJsonObject }.single { it.get("tm_code").asString == "BX900170011006" }
        // The new box must carry exactly the two scanned pieces, in the order they were scanned.
        assertEquals(listOf("697001100601", "697001100602"), sealed.getAsJsonArray("pin_huoma").map { it.asJsonObject.get("tm_code").asString })
    }

    @Test
    fun aBoxCodeDeletedFromTheBoxIsScannedIntoItAgain() {
        signIn("13900139073", "abc123")
        val bean = FactoryChooseGoodsBean().apply { factory_id = "9001"; goods_id = "7001"; sku_id = "70011" }
        val box = Robolectric.buildActivity(FactoryScanSealBoxActivity::class.java, Intent().putExtra("bean", bean)).setup().visible().get()
        waitFor("the goods to seal") { texts(box).contains("/12袋/箱") }
        scan(box, "BX900170011006")
        waitFor("the box code in the box") { texts(box).contains("BX900170011006") }
        // its row's ✕ (the list takes no tap within 800 ms of the last it keeps, of this test or one before)
        val hits = Class.forName("com.belvito.common.util.DoubleClickHelper").getDeclaredField("mHits").apply { isAccessible = true }.get(null) as LongArray
        hits.fill(0)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val code = find(laidOut(box.window.decorView)) { it is TextView && it.text == "BX900170011006" }!!
        // Walks up from the code's TextView to the first ancestor that contains a close icon,
        // which is the code's own row.
        generateSequence(code.parent as View?) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(com.belvito.factory.R.id.img_close) }.performClick()
        hits.fill(0)
        waitFor("the box code deleted") { !texts(box).contains("BX900170011006") }
        scan(box, "BX900170011006")
        waitFor("the box code in the box again") { texts(box).contains("BX900170011006") }
    }

    @Test
    fun aBoxTakesOneBoxCodeOfTheFactorysLabelsAndIsSealedWithItsPieces() {
        signIn("13900139073", "abc123")
        fun scanned(code: String) = callAsUser("FactoryOption.S", "factory_id", "9001", "sku_id", "70012", "tm_code", code).getAsJsonObject("data")
        // The order of these calls matters: an unknown code is refused; sealing before any box
        // code is refused; the first box code is accepted with ctype 1; a second box code for the
        // same box is refused; sealing with no pieces is refused; and a piece scanned twice is
        // refused the second time.
        assertEquals("该码不存在", scanned("BX123").get("msg").asString)
        assertEquals("您还未扫描箱码", callAsUser("FactoryOption.F", "factory_id", "9001", "sku_id", "70012").getAsJsonObject("data").get("msg").asString)
        assertEquals("1", scanned("BX900170011007").getAsJsonObject("info").get("ctype").asString)
        assertEquals("该箱已扫描箱码", scanned("BX900170011006").get("msg").asString)
        assertEquals("请扫描商品码", callAsUser("FactoryOption.F", "factory_id", "9001", "sku_id", "70012").getAsJsonObject("data").get("msg").asString)
        scanned("697001100701")
        assertEquals("该码已扫描", scanned("697001100701").get("msg").asString)
        // Deleting the one piece brings the count back to 0, while the box code stays, as the
        // detail shows.
        callAsUser("FactoryOption.D", "factory_id", "9001", "sku_id", "70012", "tm_code", "697001100701")
        val detail = callAsUser("FactoryOption.X", "factory_id", "9001", "sku_id", "70012").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals("0", detail.get("pinma_count").asString)
        assertEquals(listOf("BX900170011007"), detail.getAsJsonArray("huoma").map { it.asJsonObject.get("tm_code").asString })
    }

    private fun tap(root: View, text: String) {
        // Only a shown TextView with exactly this text is taken, so hidden views with the same
        // text are skipped.
        clickable(find(root) { it is TextView && it.text == text && it.isShown }!!).performClick()
    }
}
