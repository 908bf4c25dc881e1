/*
 * Follows a sample agent signing a pending distribution through the agent home and distribution
 * record screens, then checks the server's answers directly. The home's counts are checked first.
 * The records list, opened at index 1, must hold a single waiting order, and that row's sign
 * button opens a confirm dialog. Once the row's status turns to 2, server calls check the stock
 * count, the refusal of a second sign and the list of boxes.
 */
package com.belvito.factory.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.factory.OutgoingRecordBean
import com.belvito.factory.R
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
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
import org.robolectric.shadows.ShadowDialog

/**
 * The agent's distributions (AgentHomeActivity, AgentDistributionRecordActivity; the agent-roles
 * area): the sample agent 小经's home counts the distributions the warehouse sent him and his
 * stock; he signs the one waiting, whose pieces then are in his stock (seller-factory's agent_stock).
 */
@RunWith(RobolectricTestRunner::class)
class AgentDistributionTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139072", "abc123")
    }

    @Test
    fun theAgentSignsADistributionIntoHisStock() {
        val home = Robolectric.buildActivity(AgentHomeActivity::class.java, Intent()).setup().visible().get()
        waitFor("the agent's home") { texts(home).contains("出库申请") }
        // The counts are matched as text anywhere on screen, so their order on the page doesn't
        // matter; the full text is the failure message.
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("小经", "2", "1", "168")))

        // Opened with the agent's id and index 1; the list is then expected to hold exactly the
        // one waiting distribution.
        val records = Robolectric.buildActivity(AgentDistributionRecordActivity::class.java,
            Intent().putExtra("agentId", "70003").putExtra("index", 1)).setup().visible().get()
        val list = records.findViewById<RecyclerView>(R.id.rv_list)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<OutgoingRecordBean, *>
        waitFor("the distribution waiting to be signed") { adapter.data.isNotEmpty() }
        assertEquals("PH20261214100000800102", adapter.data.single().orderno)
        // The list is measured and laid out by hand at 1080x1920 so that row 0 has a view holder
        // to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_go_sign).performClick()
        var confirm: View? = null
        waitFor("the sign dialog") {
            // Every dialog still showing is searched for the confirm label, so the test does not
            // depend on which dialog is newest.
            confirm = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
                find(dialog.window!!.decorView) { it is TextView && it.text.toString() == "确认" }
            }
            confirm != null
        }
        clickable(confirm!!).performClick()
        // The same single row must reload with status 2, the state treated here as signed.
        waitFor("the distribution signed") { adapter.data.single().status == "2" }

        val stock = callAsUser("AgentsOrder.G").getAsJsonObject("data").getAsJsonArray("info")
        // After signing, the pin count of sku 70011 in the agent's stock reads 132.
        assertEquals("132", stock.map { it.asJsonObject }.single { it.get("sku_id").asString == "70011" }.get("pin_count").asString)
        // Signing the same order a second time is refused with the already-signed message.
        assertEquals("该铺货单已签收", callAsUser("AgentsOption.Q", "orderno", "PH20261214100000800102").getAsJsonObject("data").get("msg").asString)
        // his stock's boxes: the one just signed; the one signed before he sent on in his outbound order
        val boxes = callAsUser("AgentsOrder.Z", "sku_id", "70011").getAsJsonObject("data").getAsJsonArray("info")
        assertEquals(listOf("BX900170011002"), boxes.map { it.asJsonObject.get("tm_code").asString })
    }
}
