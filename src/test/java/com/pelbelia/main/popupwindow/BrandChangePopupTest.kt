package com.pelbelia.main.popupwindow

import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.bean.AgentCodeBase
import com.belvito.common.global.Global
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The agent's brand popup (BrandChangePopup): it lists the user's brands, which the app keeps in
 * Global for its other brand lists.
 */
@RunWith(RobolectricTestRunner::class)
class BrandChangePopupTest {

    @After
    fun tearDown() {
        Global.instance().agentCodeBaseList = null
    }

    @Test
    fun openingThePopupLeavesTheUsersBrandsAsTheyAre() {
        Global.instance().agentCodeBaseList = mutableListOf(AgentCodeBase("秀员优选").apply { brand_uid = "60001"; brand_is_check = 1 })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BrandChangePopup.Builder(host)
        assertEquals(listOf("秀员优选"), Global.instance().agentCodeBaseList.map { it.brand_name })
    }
}
