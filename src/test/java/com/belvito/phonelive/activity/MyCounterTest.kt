package com.belvito.phonelive.activity

import android.app.Activity
import android.content.Intent
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The counter's entrance (the link xiuyuanlive://counter/entrance, FactoryShopHomeJumpUtils over
 * the seller-factory area's ShoppeInfo.S): a user with an open counter gets her counter's page
 * (MyCounterActivity: her level, the counts of her buttons, its functions); one without gets the
 * page to open one (OpenCountActivity).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyCounterTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    /** The class of the screen the entrance link opens. */
    private fun entrance(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) { /* screens opened before */ }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        FactoryShopHomeJumpUtils.jumpTo(from, "xiuyuanlive://counter/entrance")
        var next: Intent? = null
        waitFor("the screen the entrance opens") { next = app.nextStartedActivity ?: shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun theEntranceOpensTheUsersOpenCounter() {
        signIn("13900139070", "abc123")
        val opened = entrance()
        assertEquals(MyCounterActivity::class.java.name, opened.component!!.className)
        val counter = Robolectric.buildActivity(MyCounterActivity::class.java, opened).setup().visible().get()
        waitFor("the counter's page") { texts(counter).containsAll(listOf("一星专柜", "会员", "积分", "120", "会员管理", "积分兑换")) }

        signIn("13900139071", "abc123")
        assertEquals(OpenCountActivity::class.java.name, entrance().component!!.className)
    }
}
