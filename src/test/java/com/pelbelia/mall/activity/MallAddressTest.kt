package com.pelbelia.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.mall.R
import com.pelbelia.mall.bean.BuyerAddressBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The buyer's addresses, against the server stand-in (the mall area): the wallet's sample account
 * 13900000002 has none; one is added (the area from the picker) and is the default, then chosen
 * from the list opened for choosing.
 */
@RunWith(RobolectricTestRunner::class)
class MallAddressTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000002", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun addedAddressIsListedAndChosen() {
        // visible() attaches the window so the list gets laid out, which childCount depends on
        // below.
        val addresses = Robolectric.buildActivity(BuyerAddressActivity::class.java).setup().visible().get()
        ServerStandIn.waitFor("the empty list") { addresses.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        tap(addresses.findViewById(R.id.btn_add_address))
        addresses.findViewById<EditText>(R.id.et_name).setText("王芳")
        addresses.findViewById<EditText>(R.id.et_phone).setText("13900000002")
        tap(addresses.findViewById(R.id.tv_area))
        ServerStandIn.waitFor("the area picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirming without scrolling the picker accepts its preset area, which the final check
        // expects to have filled in both province and zone.
        tap(withText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        addresses.findViewById<EditText>(R.id.et_address).setText("人民路8号")
        tap(addresses.findViewById(R.id.btn_save))
        val list = addresses.findViewById<RecyclerView>(R.id.recyclerView)
        ServerStandIn.waitFor("the address listed") { list.childCount == 1 }
        // The [默认] prefix shows that the first address saved became the default.
        assertEquals("[默认] 王芳  13900000002", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())

        // The mallBuyerAddress extra opens the list for choosing, so a row tap finishes with the
        // address as a result instead of opening it for editing.
        val choose = Robolectric.buildActivity(BuyerAddressActivity::class.java, Intent().putExtra("mallBuyerAddress", true)).setup().visible().get()
        val rows = choose.findViewById<RecyclerView>(R.id.recyclerView)
        ServerStandIn.waitFor("the row") { rows.childCount == 1 }
        tap(rows.getChildAt(0))
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        val chosen = shadowOf(choose).resultIntent.getParcelableExtra<BuyerAddressBean>("mallBuyerAddress")!!
        assertEquals("人民路8号", chosen.address)
        assertEquals(true, chosen.province.isNotEmpty() && chosen.zone.isNotEmpty())
    }

    private fun tap(view: View) {
        // Idling a second first lets the screen's guard against taps in quick succession pass, and
        // the idle after the click runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that also checks the root and returns the first TextView whose text
     * matches exactly, or null if there is none; buttons are TextViews, so it finds the picker's
     * 确定.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }
}
