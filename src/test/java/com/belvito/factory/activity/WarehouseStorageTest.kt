package com.belvito.factory.activity

import android.content.Intent
import android.widget.TextView
import com.belvito.factory.R
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.find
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
import org.robolectric.shadows.ShadowDialog

/**
 * The warehouse's storage (WareHouseStorageActivity, link house/storage; HouseOption.L and
 * HouseExit.S of the agent-roles area): the keeper sees the boxes his warehouse's factory holds for
 * it and takes them in at one tap; they are then the warehouse's.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseStorageTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139181", "abc123")
    }

    @Test
    fun theKeeperTakesInTheFactorysBoxes() {
        val storage = Robolectric.buildActivity(WareHouseStorageActivity::class.java, Intent().putExtra("warehouseId", "8001")).setup().visible().get()
        waitFor("the goods waiting") { texts(storage).contains("深度烘焙") }
        // the factory's stock: 2 boxes of the medium roast, 4 of the dark one, 12 bags a box
        assertTrue(texts(storage).toString(), texts(storage).containsAll(listOf("中度烘焙", "2", "24", "深度烘焙", "4", "48")))

        storage.findViewById<TextView>(R.id.tv_select_all).performClick()
        assertEquals("一键入库(6箱72袋)", storage.findViewById<TextView>(R.id.tv_one_click_storage).text.toString())
        storage.findViewById<TextView>(R.id.tv_one_click_storage).performClick()
        waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "入库" }!!.performClick()
        waitFor("the goods taken in") { !texts(storage).contains("深度烘焙") }

        val home = callAsUser("HouseOption.H", "house_id", "8001").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals(listOf("108", "24", "84"), listOf("house_enter_num", "house_exit_num", "house_inventory_num").map { home.get(it).asString })

        signIn("13900139072", "abc123")
        assertEquals("您不是该仓库的工作人员", callAsUser("HouseExit.S", "house_id", "8001", "sku_id", "70012").getAsJsonObject("data").get("msg").asString)
    }
}
