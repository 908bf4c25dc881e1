package com.belvito.factory.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.factory.adapter.FactoryGoodsInfoCodeAdapter
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.laidOut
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

/**
 * The factory's home (FactoryHomeActivity; FactoryOption.H and FactoryOption.G of the
 * seller-factory area over its factories and their sealed boxes): the sample factory hand's factory
 * with the pieces made, sent to the warehouse and still in stock, and its output day by day; a
 * goods tapped shows its boxes' codes (FactoryOption.U); 开始生产 lists the goods it makes (FactoryOption.L).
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
        assertTrue(shown.containsAll(listOf("保山咖啡工厂", "108", "36", "72", "2026-12-12")))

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
        tap(home.window.decorView, "按商品")
        waitFor("the output by goods") { texts(home).contains("深度烘焙") }
        tap(home.window.decorView, "中度烘焙")
        var codes: DialogFragment? = null
        waitFor("the goods' codes") {
            codes = home.supportFragmentManager.findFragmentByTag("FactoryGoodsDetailDialog") as DialogFragment?
            codes?.dialog?.window?.decorView?.let { find(laidOut(it)) { v -> v is TextView && v.text == "BX900170011001" } } != null
        }
        val dialog = codes!!.dialog!!.window!!.decorView
        // the five boxes of the medium roast, those sent to the warehouse and those still in the factory, 12 bags each
        val boxes = (find(dialog) { it is RecyclerView }!! as RecyclerView).adapter as FactoryGoodsInfoCodeAdapter
        assertEquals((1..5).map { "BX90017001100$it" }, boxes.data.map { it.tm_code }.sorted())
        assertEquals(listOf("12"), boxes.data.map { it.pinma_count }.distinct())
        assertTrue(find(dialog) { it is TextView && it.text == "共12袋" } != null)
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

    private fun tap(root: View, text: String) {
        clickable(find(root) { it is TextView && it.text == text && it.isShown }!!).performClick()
    }
}
