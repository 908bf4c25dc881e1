package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.domain.DomainGoodsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A domain goods' ingredients: its detail counts them by purpose (SphereGoods.D's effect), and the
 * ingredients' page (AicameraProduct.d) lists the goods' products with their ingredients.
 */
@RunWith(RobolectricTestRunner::class)
class ElementEffectTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theGoodsIngredientsAreCountedAndListed() {
        ServerStandIn.signIn("13900139203", "abc123")
        val detail = Robolectric.buildActivity(DomainGoodsDetailActivity::class.java, Intent().putExtra("goodsId", "1002")).setup().get()
        waitFor("the ingredients' purposes") { texts(detail).contains("保湿") }
        assertTrue(texts(detail).contains("2种"))
        detail.findViewById<View>(R.id.layout_element).performClick()
        var toEffects: Intent? = null
        waitFor("the ingredients' page") {
            toEffects = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == ElementEffectActivity::class.java.name }
            toEffects != null
        }
        assertEquals("1002", toEffects!!.getStringExtra("goodsId"))

        val effects = Robolectric.buildActivity(ElementEffectActivity::class.java, toEffects).setup().get()
        waitFor("the ingredients") { texts(effects).contains("月桂酰谷氨酸钠") }
        assertTrue(texts(effects).contains("备案号：滇G妆网备字2023001234"))
    }

    /** Runs the main looper (clock +100 ms a step) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what within 15 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
