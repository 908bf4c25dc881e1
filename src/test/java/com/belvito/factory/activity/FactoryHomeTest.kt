package com.belvito.factory.activity

import android.content.Intent
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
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
import org.robolectric.annotation.GraphicsMode

/**
 * The factory's home (FactoryHomeActivity; FactoryOption.H and FactoryOption.G of the
 * seller-factory area over its factories and their sealed boxes): the sample factory hand's factory
 * with the pieces made, sent to the warehouse and still in stock, and its output day by day.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FactoryHomeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theFactoryHandSeesHisFactorysOutput() {
        signIn("13900139073", "abc123")
        val home = Robolectric.buildActivity(FactoryHomeActivity::class.java,
            Intent().putExtra("factoryId", "9001").putExtra("state", "1")).setup().visible().get()
        waitFor("the output by date") { texts(home).contains("2026-12-10") }
        // the factory and its counts load apart from the output by date
        waitFor("the factory") { texts(home).contains("保山咖啡工厂") }
        val shown = texts(home)
        assertTrue(shown.containsAll(listOf("保山咖啡工厂", "108", "36", "72", "2026-12-12")))

        signIn("13900139072", "abc123")
        val refused = callAsUser("FactoryOption.H", "factory_id", "9001")
        assertEquals("您不是该工厂的工作人员", refused.getAsJsonObject("data").get("msg").asString)
    }
}
