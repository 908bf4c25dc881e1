package com.belvito.phonelive.activity

import android.content.Intent
import com.belvito.host.ServerStandIn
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
 * UserOrderListStore): its tabs count the store's unsold pieces and the pieces of its paid orders.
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
        waitFor("the counts") { texts(screen).containsAll(listOf("库存(4)", "已售(3)")) }
    }
}
