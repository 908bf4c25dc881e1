/*
 * Tests editing a welfare goods' price against ServerStandIn. Goods 1001 is put in the store with
 * a direct Welfare.Add call, and the mall screen is opened. Its price button opens a dialog of
 * specs found by fragment tag. A new price for the first spec is confirmed. The store must then
 * show the new price and the earning, which is that price less the supply price.
 */
package com.pelbelia.main.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * 修改价格 of a welfare store's goods, against the server stand-in (the mall area): the dialog
 * lists the goods' specs with the supply price (Welfare.GetSpecs); the price written for the first
 * spec is kept (Welfare.SetSpecs) and the store lists the goods at it, earning it less the supply price.
 */
@RunWith(RobolectricTestRunner::class)
class FanWelfarePriceTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun specPriceSetShowsInTheStore() {
        assertEquals(0, code(callAsUser("Welfare.Add", "goodsid", "1001")))
        val mall = Robolectric.buildActivity(FanWelFareMallActivity::class.java).setup().visible().get()
        // Rows are bound asynchronously, so the wait is for the goods' starting price of 69.00.
        ServerStandIn.waitFor("the store's goods") { ServerStandIn.texts(mall).contains("福利价格： 69.00") }
        // The first tv_dj found, the button on the only goods' row, opens the spec dialog.
        ServerStandIn.find(mall.window.decorView) { it.id == R.id.tv_dj }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = mall.supportFragmentManager.findFragmentByTag("WelfareSetSpecsDialogFragment") as DialogFragment
        val specs = dialog.requireDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // The dialog loads the goods' specs itself; two rows mean they have arrived.
        ServerStandIn.waitFor("the goods' specs") { specs.adapter?.itemCount == 2 }
        val texts = mutableListOf<String>()
        // The predicate always returns false, so the search serves only to collect the text of
        // every shown TextView in the dialog.
        ServerStandIn.find(dialog.requireDialog().window!!.decorView) { v -> if (v is android.widget.TextView && v.isShown) texts.add(v.text.toString()); false }
        assertTrue(texts.containsAll(listOf("修改商品价格", "10片装", "20片装", "供货价格：50.00", "原价：69.00")))

        // findViewById returns the first ed_priced in the dialog, which is the first spec's field.
        dialog.requireDialog().findViewById<EditText>(R.id.ed_priced).setText("59")
        dialog.requireDialog().findViewById<View>(R.id.tv_OK).performClick()
        // The toast confirms that the price was kept before the store is checked.
        ServerStandIn.waitFor("the price kept") { ServerStandIn.lastToast() == "修改成功" }
        ServerStandIn.waitFor("the store at the new price") { ServerStandIn.texts(mall).contains("福利价格： 59.00") }
        // 59 less the supply price of 50.00 gives 9.00, shown as the two texts 9 and .00.
        assertTrue(ServerStandIn.texts(mall).containsAll(listOf("9", ".00")))
    }
}
