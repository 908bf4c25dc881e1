package com.belvito.factory.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.factory.OutgoingRecordBean
import com.belvito.factory.R
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The brand merchant's home (MerchantHomeActivity over the seller-factory area's ShopHome.H): the
 * merchant 小商's factory output, his warehouse's pieces in and out (the agent-roles area's records)
 * and his agent's distributions and stock, summed; its sections open his brand's factory, warehouse
 * and agent (their screens ask with the merchant's shop_uid).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MerchantHomeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theHomeSumsTheBrandsFactoryWarehouseAndAgent() {
        signIn("13900139079", "abc123")
        val home = Robolectric.buildActivity(MerchantHomeActivity::class.java).setup().visible().get()
        fun shown(id: Int) = home.findViewById<TextView>(id).text.toString()
        // Waits for the total, then reads every count at once.
        waitFor("the merchant's counts") { shown(R.id.tv_data_inventory_num).isNotEmpty() }
        // Factory: made 108, sent 36, left 72 (108 - 36).
        assertEquals(listOf("108", "36", "72"), listOf(shown(R.id.tv_cumulative_production), shown(R.id.tv_paid_num), shown(R.id.tv_factory_inventory)))
        // Warehouse: 36 in, 24 out, 12 left (36 - 24).
        assertEquals(listOf("36", "24", "12"), listOf(shown(R.id.tv_storage_num), shown(R.id.tv_warehouse_num), shown(R.id.tv_storehouse_inventory)))
        // Agent: 2 distributions, 1 of them not signed, 168 in stock.
        assertEquals(listOf("2", "1", "168"), listOf(shown(R.id.tv_distributing_goods_num), shown(R.id.tv_not_signed_num), shown(R.id.tv_agent_inventory)))
        // 252 = 72 + 12 + 168, the stock at factory, warehouse and agent added together.
        assertEquals("252", shown(R.id.tv_data_inventory_num))
    }

    @Test
    fun theSectionsOpenTheBrandsFactoryWarehouseAndAgent() {
        signIn("13900139079", "abc123")
        val home = Robolectric.buildActivity(MerchantHomeActivity::class.java).setup().visible().get()
        waitFor("the merchant's counts") { home.findViewById<TextView>(R.id.tv_data_inventory_num).text.isNotEmpty() }

        // A second of looper time passes before each section tap, so the taps are spaced well
        // apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.layout_cumulative_production).performClick()
        // The factory screen is built from the intent the tap started, so it carries the extras
        // that the home chose.
        val factory = Robolectric.buildActivity(FactoryHomeActivity::class.java, started("the factory's home")).setup().visible().get()
        waitFor("the factory's output by date") { texts(factory).containsAll(listOf("保山咖啡工厂", "2026-12-12", "2026-12-10")) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.layout_storage_num).performClick()
        val warehouse = Robolectric.buildActivity(WarehouseWarehousingActivity::class.java, started("the warehouse's records")).setup().visible().get()
        waitFor("the warehouse's counts") { texts(warehouse).containsAll(listOf("仓库-入库记录", "36", "24", "12")) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.layout_not_signed).performClick()
        // The not-signed section opens the agent's distribution records, which are expected to
        // hold the one waiting order.
        val agent = Robolectric.buildActivity(AgentDistributionRecordActivity::class.java, started("the agent's records")).setup().visible().get()
        @Suppress("UNCHECKED_CAST")
        val waiting = agent.findViewById<RecyclerView>(R.id.rv_list).adapter as BaseQuickAdapter<OutgoingRecordBean, *>
        waitFor("the distribution waiting to be signed") { waiting.data.isNotEmpty() }
        assertEquals("PH20261214100000800102", waiting.data.single().orderno)
        assertTrue(texts(agent).containsAll(listOf("小经", "2", "1", "168")))

        // the merchant's shop_uid is his own only, and names his brand's units only
        signIn("13900139071", "abc123")
        // Another signed-in user who passes the merchant's shop_uid is still refused, so the
        // shop_uid alone does not grant access.
        assertEquals("您不是该工厂的工作人员", callAsUser("FactoryOption.H", "factory_id", "9001", "shop_uid", "70009").getAsJsonObject("data").get("msg").asString)
    }

    /** The screen the app started last (by route, from the application). */
    @Test
    fun aBrandOfTwoAgentsListsThem() {
        signIn("13900139078", "abc123")
        // 小牌's brand has two agents, so its agent sections open them listed (AgentsHome.R with his shop_uid)
        val list = Robolectric.buildActivity(AgentListDataActivity::class.java, Intent().putExtra("isFromMerchant", true)).setup().visible().get()
        waitFor("the brand's agents") { texts(list).containsAll(listOf("小经", "小代")) }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("2", "1", "168", "0")))

        signIn("13900139071", "abc123")
        // A user who is not an agent is refused the brand's agent list even when passing the
        // brand's shop_uid.
        assertEquals("您还不是经销商", callAsUser("AgentsHome.R", "shop_uid", "70002").getAsJsonObject("data").get("msg").asString)
    }

    private fun started(what: String): Intent {
        var intent: Intent? = null
        // Each poll takes the next intent the application started; the label given to waitFor
        // names what was expected.
        waitFor(what) { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }
}
