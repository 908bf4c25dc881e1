package com.belvito.phonelive.activity

import android.app.Activity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The store's inventory and sold factory orders (FactoryInventorySoldActivity over the
 * seller-factory area's storeStockTotalCountApp, storeStockApp, UserOrderStoreSaleQty and
 * UserOrderListStore): its tabs count the store's unsold pieces and the pieces of its paid orders,
 * and list them (the pieces by goods spec, unfolded into their boxes and the boxes' pieces
 * (storeStockContainersApp, storeStockBarCodesApp); the orders newest first, one opening its
 * detail, UserOrderDetailStore).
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
        tap(screen, "共3袋")
        waitFor("its boxes") { texts(screen).containsAll(listOf("BX700110001", "共2袋", "BX700110002")) }
        tap(screen, "共2袋")
        waitFor("the box's pieces") { texts(screen).containsAll(listOf("690700110001", "690700110002")) }

        tap(screen, "已售(5)")
        waitFor("the paid orders") { texts(screen).containsAll(listOf("订单：UO20261214880001", "小晴")) }
        tap(screen, "订单：UO20261214880001")
        var opened: Intent? = null
        waitFor("the order's detail opened") { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        val detail = Robolectric.buildActivity(FactorySoldDetailActivity::class.java, opened).setup().visible().get()
        waitFor("the order's detail") { texts(detail).containsAll(listOf("UO20261214880001", "2026-12-14 10:21:00", "小晴", "¥136.00")) }
    }

    private fun tap(screen: Activity, text: String) {
        texts(screen)
        clickable(find(screen.window.decorView) { it is TextView && it.text == text }!!).performClick()
    }
}
