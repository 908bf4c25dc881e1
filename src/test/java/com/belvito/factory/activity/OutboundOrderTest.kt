package com.belvito.factory.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.factory.adapter.FactoryGoodsInfoCodeAdapter
import com.belvito.factory.R
import com.belvito.factory.dialog.SelectOutgoingGoodsDialog
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.laidOut
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The agent's outbound orders against the server stand-in (the seller-factory area): the sample
 * agent 小经 picks goods of his stock in boxes (SelectOutgoingGoodsActivity and its goods dialog),
 * gives the consignee and creates the order; its detail opens (OutboundOrderDetailActivity) and it
 * is in his outbound orders (CreateOutboundOrderActivity), the pieces gone from his stock. More
 * than the stock is refused. A sent order's goods show their boxes' codes (HouseExit.Z).
 */
// (by name: the order's taps come first, as they take none within 800 ms of the last tap)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class OutboundOrderTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139072", "abc123")
    }

    @Test
    fun anOutboundOrderCreatedShowsInItsList() {
        val create = Robolectric.buildActivity(SelectOutgoingGoodsActivity::class.java, Intent().putExtra("agentId", "70003")).setup().visible().get()

        // two boxes of the medium roast, picked in the goods dialog
        create.findViewById<View>(R.id.tv_add_goods).performClick()
        waitFor("the goods dialog") { create.supportFragmentManager.findFragmentByTag("SelectOutgoingGoodsDialog")?.view != null }
        val dialog = create.supportFragmentManager.findFragmentByTag("SelectOutgoingGoodsDialog") as SelectOutgoingGoodsDialog
        val goods = dialog.requireView().findViewById<RecyclerView>(R.id.rv_count_list)
        waitFor("the agent's stock") { (goods.adapter?.itemCount ?: 0) == 2 }
        lay(goods)
        val row = goods.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("箱", row.findViewById<TextView>(R.id.tv_box_num_unit).text.toString())
        row.findViewById<EditText>(R.id.tv_box_num).setText("2")
        row.performClick()
        // a tap a second after the last (the dialog's confirm takes no second tap within 800 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("the last toast: ${lastToast()}", "2", create.findViewById<TextView>(R.id.tv_pack_num).text.toString())
        assertEquals("24", create.findViewById<TextView>(R.id.tv_goods_num).text.toString())

        // the consignee, the area from the picker, the address
        create.findViewById<EditText>(R.id.et_name).setText("王店长")
        create.findViewById<EditText>(R.id.et_phone).setText("13900139088")
        create.findViewById<View>(R.id.tv_area).performClick()
        var submit: View? = null
        waitFor("the area picker") {
            submit = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
                find(dialog.window!!.decorView) { it is TextView && it.text.toString() == "确定" }
            }
            submit != null
        }
        clickable(submit!!).performClick()
        assertEquals("北京市北京市东城区", create.findViewById<TextView>(R.id.tv_area).text.toString())
        create.findViewById<EditText>(R.id.et_address).setText("东直门大街1号")
        create.findViewById<View>(R.id.tv_save).performClick()

        // the order's detail opens
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        waitFor("the order's detail") {
            // (the location permission the screen asked for at start is started before it)
            val next = app.nextStartedActivity
            if (next?.component?.className == OutboundOrderDetailActivity::class.java.name) opened = next
            opened != null
        }
        val orderNo = opened!!.getStringExtra("orderId")!!
        val detail = Robolectric.buildActivity(OutboundOrderDetailActivity::class.java, opened).setup().visible().get()
        waitFor("the detail") { detail.findViewById<TextView>(R.id.tv_nickname).text.toString() == "小经" }
        assertEquals("王店长", detail.findViewById<TextView>(R.id.et_name).text.toString())
        assertEquals("2", detail.findViewById<TextView>(R.id.tv_box_num).text.toString())
        assertEquals("24", detail.findViewById<TextView>(R.id.tv_num).text.toString())

        // the agent's outbound orders list it
        val list = Robolectric.buildActivity(CreateOutboundOrderActivity::class.java, Intent().putExtra("agentId", "70003")).setup().visible().get()
        val orders = list.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("the order in the list") { (orders.adapter?.itemCount ?: 0) == 2 }
        lay(orders)
        assertTrue(texts(orders).contains("单号：$orderNo"))
        assertTrue(texts(orders).contains("待发货"))
        // the count loads apart from the list (the sample order sent before it, and it)
        waitFor("the count of orders") { list.findViewById<TextView>(R.id.tv_storage_num).text.toString() == "2" }

        // the pieces left the stock
        val stock = callAsUser("AgentsOption.Y").getAsJsonObject("data").getAsJsonArray("info")
        assertTrue(stock[0].asJsonObject.get("spec_name").asString.endsWith("库存96袋"))
    }

    @Test
    fun theSentOrdersGoodsShowTheirBoxesCodes() {
        val detail = Robolectric.buildActivity(OutboundOrderDetailActivity::class.java, Intent().putExtra("orderId", "20261213150000700301")).setup().visible().get()
        waitFor("the detail") { detail.findViewById<TextView>(R.id.tv_nickname).text.toString() == "小经" }
        // the sample order, sent (待签收): its goods open their codes
        val goods = clickable(find(detail.findViewById(R.id.layout_container)) { it is TextView && it.text.toString() == "中度烘焙" }!!)
        goods.performClick()
        // (a tap within 800 ms of the last is not taken, and the clock starts over each test: once more a second later)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        if (detail.supportFragmentManager.findFragmentByTag("FactoryGoodsDetailDialog") == null) goods.performClick()
        var codes: DialogFragment? = null
        waitFor("the goods' codes") {
            codes = detail.supportFragmentManager.findFragmentByTag("FactoryGoodsDetailDialog") as DialogFragment?
            codes?.dialog?.window?.decorView?.let { find(laidOut(it)) { v -> v is TextView && v.text.toString() == "BX900170011001" } } != null
        }
        val boxes = (find(codes!!.dialog!!.window!!.decorView) { it is RecyclerView }!! as RecyclerView).adapter as FactoryGoodsInfoCodeAdapter
        assertEquals(listOf("BX900170011001"), boxes.data.map { it.tm_code })

        // another's order is refused
        signIn("13900139181", "abc123")
        val refused = callAsUser("HouseExit.Z", "orderno", "20261213150000700301", "sku_id", "70011")
        assertEquals("您还不是经销商", refused.getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun moreThanTheStockIsRefused() {
        val answer = callAsUser("AgentsOption.C", "content", "[{\"goods_id\":\"7001\",\"sku_id\":\"70012\",\"count\":\"5\",\"spec\":\"箱\"}]",
            "name", "王店长", "mobile", "13900139088", "province", "北京市", "city", "北京市", "area", "东城区", "address", "东直门大街1号")
        assertEquals(1009, code(answer))
        assertEquals("云南小粒咖啡豆（500g）深度烘焙库存不足", answer.getAsJsonObject("data").get("msg").asString)
    }

    private fun lay(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
