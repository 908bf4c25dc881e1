package com.belvito.phonelive.activity

import android.content.Intent
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The store's inventory and sold factory orders (FactoryInventorySoldActivity over the
 * seller-factory area's storeStockTotalCountApp, storeStockApp, UserOrderStoreSaleQty and
 * UserOrderListStore): its tabs count the store's unsold pieces and the pieces of its paid orders,
 * and list them (the pieces by goods spec, the orders newest first).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreInventorySoldTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theStoreCountsItsPiecesAndListsItsSoldOrders() {
        signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(FactoryInventorySoldActivity::class.java, Intent().putExtra("storeId", "70001")).setup().visible().get()
        waitFor("the counts") { texts(screen).containsAll(listOf("库存(4)", "已售(5)")) }
        waitFor("the unsold pieces by goods spec") { texts(screen).containsAll(listOf("云南小粒咖啡豆（500g）", "共3袋")) }
        clickable(find(screen.window.decorView) { it is TextView && it.text == "已售(5)" }!!).performClick()
        waitFor("the paid orders") { texts(screen).containsAll(listOf("订单：UO20261214880001", "小晴")) }
    }
}
