package com.belvito.factory.activity

import android.widget.TextView
import com.belvito.factory.R
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The brand merchant's home (MerchantHomeActivity over the seller-factory area's ShopHome.H): the
 * merchant 小商's factory output, his warehouse's pieces in and out (the agent-roles area's records)
 * and his agent's distributions and stock, summed.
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
        waitFor("the merchant's counts") { shown(R.id.tv_data_inventory_num).isNotEmpty() }
        assertEquals(listOf("108", "36", "72"), listOf(shown(R.id.tv_cumulative_production), shown(R.id.tv_paid_num), shown(R.id.tv_factory_inventory)))
        assertEquals(listOf("36", "24", "12"), listOf(shown(R.id.tv_storage_num), shown(R.id.tv_warehouse_num), shown(R.id.tv_storehouse_inventory)))
        assertEquals(listOf("2", "1", "168"), listOf(shown(R.id.tv_distributing_goods_num), shown(R.id.tv_not_signed_num), shown(R.id.tv_agent_inventory)))
        assertEquals("252", shown(R.id.tv_data_inventory_num))
    }
}
