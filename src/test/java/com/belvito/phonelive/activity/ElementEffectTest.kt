/*
 * Follows a goods detail into its ingredients' page. The detail is built with goods id 1002,
 * polled with waitForOnClock until a purpose text appears, and its element layout is clicked. The
 * started intent aimed at ElementEffectActivity is picked out of the application's started
 * activities and used to build that activity. Its texts are then polled for an ingredient and
 * checked for a filing number.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitForOnClock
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
        waitForOnClock("the ingredients' purposes", 15) { texts(detail).contains("保湿") }
        assertTrue(texts(detail).contains("2种"))
        detail.findViewById<View>(R.id.layout_element).performClick()
        var toEffects: Intent? = null
        waitForOnClock("the ingredients' page", 15) {
            // takeIf drops any other started intent, so the poll ends only on one aimed at
            // ElementEffectActivity; a dropped intent has been consumed and is not seen again.
            toEffects = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == ElementEffectActivity::class.java.name }
            toEffects != null
        }
        // The goods id must pass unchanged from the detail to the ingredients' page through the
        // goodsId extra.
        assertEquals("1002", toEffects!!.getStringExtra("goodsId"))

        val effects = Robolectric.buildActivity(ElementEffectActivity::class.java, toEffects).setup().get()
        waitForOnClock("the ingredients", 15) { texts(effects).contains("月桂酰谷氨酸钠") }
        assertTrue(texts(effects).contains("备案号：滇G妆网备字2023001234"))
    }
}
