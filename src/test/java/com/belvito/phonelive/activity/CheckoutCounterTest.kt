package com.belvito.phonelive.activity

import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The store's cash register (CheckoutCounterActivity over the seller-factory area's
 * UserOrderExchangeOfflineDetail): it opens on the cart the server holds for the boss's store, none
 * scanned in yet, so 确定 asks for goods; a user with no store is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutCounterTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theCounterOpensOnTheStoresEmptyCart() {
        signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(CheckoutCounterActivity::class.java).setup().visible().get()
        waitFor("the store's cart") { texts(screen).contains("确定(0)") }
        assertTrue(texts(screen).contains("¥0.00"))
        screen.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertEquals("请添加商品", lastToast())
    }

    @Test
    fun aUserWithNoStoreIsRefused() {
        signIn("13900139071", "abc123")
        Robolectric.buildActivity(CheckoutCounterActivity::class.java).setup().visible().get()
        waitFor("the refusal") { lastToast() == "您还未开通店铺" }
    }
}
