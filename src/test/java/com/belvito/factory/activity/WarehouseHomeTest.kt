package com.belvito.factory.activity

import android.content.Intent
import android.view.View
import com.belvito.factory.R
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The warehouse's home (WarehouseHomeActivity, WarehouseWarehousingActivity; the agent-roles area):
 * the sample keeper's warehouse counts the boxes its factory sent it, the distributions it sent to
 * the agent and what is left, by goods; a distribution it sent opens its detail (HouseExit.D).
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseHomeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theKeeperSeesWhatCameInWentOutAndIsLeft() {
        signIn("13900139181", "abc123")
        val home = Robolectric.buildActivity(WarehouseHomeActivity::class.java, Intent().putExtra("warehouseId", "8001")).setup().visible().get()
        waitFor("the warehouse's home") { texts(home).contains("昆明中心仓") }
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("36", "24", "12")))
        // the counts are in the page that a pull reloads
        assertNotNull(home.findViewById<View>(R.id.refreshLayout).findViewById<View>(R.id.tv_storage_num))

        val stock = Robolectric.buildActivity(WarehouseWarehousingActivity::class.java,
            Intent().putExtra("warehouseId", "8001").putExtra("index", 2)).setup().visible().get()
        waitFor("the goods left") { texts(stock).contains("中度烘焙") }

        signIn("13900139072", "abc123")
        assertEquals("您不是该仓库的工作人员", callAsUser("HouseOption.H", "house_id", "8001").getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun theKeeperOpensADistributionHeSent() {
        signIn("13900139181", "abc123")
        // the 出仓单 row's goods hand the distribution's number on to the outbound order's detail
        val detail = Robolectric.buildActivity(OutboundOrderDetailActivity::class.java, Intent().putExtra("orderId", "PH20261211090000800101")).setup().visible().get()
        waitFor("the detail") { texts(detail).contains("小经") }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("1", "箱", "12", "袋", "中度烘焙")))
        // its goods' codes (HouseExit.Z, as the detail's goods ask with the number)
        val boxes = callAsUser("HouseExit.Z", "orderno", "PH20261211090000800101", "sku_id", "70011").getAsJsonObject("data").getAsJsonArray("info")
        assertEquals(listOf("BX900170011001"), boxes.map { it.asJsonObject.get("tm_code").asString })

        signIn("13900139070", "abc123")
        assertEquals("您不是该仓库的工作人员", callAsUser("HouseExit.D", "orderno", "PH20261211090000800101").getAsJsonObject("data").get("msg").asString)
    }
}
