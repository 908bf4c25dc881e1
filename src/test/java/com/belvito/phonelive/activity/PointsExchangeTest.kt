/*
 * Drives DiscountPointsExchangeActivity against ServerStandIn: a signed-in user adds a goods row,
 * the page totals the points it needs, and the pay password dialog submits the exchange, after
 * which the server's user info and order list are checked. Each test starts the server itself and
 * signs in a different account. One account holds 300 points and the other 0. layOut forces the
 * goods RecyclerView to build its rows so the add button of the first row can be clicked.
 */
package com.belvito.phonelive.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.dialog.PayPassDialog
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.tuo.customview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The points exchange (DiscountPointsExchangeActivity; ShoppeGoods.L, ShoppeOrder.G,
 * Wrap.CreateGoodOrder): the goods chosen take the user's points, and the exchange with the pay
 * password is a mall order paid with them, to be shipped; a piece more than the points cover is
 * taken back.
 */
@RunWith(RobolectricTestRunner::class)
class PointsExchangeTest {

    @Test
    fun anExchangeTakesThePointsAndPlacesAPaidMallOrder() {
        // No @Before here, so each test starts the server and signs in on its own before opening
        // the page.
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        val page = Robolectric.buildActivity(DiscountPointsExchangeActivity::class.java).setup().get()
        val points = page.findViewById<TextView>(R.id.tv_account_point)
        val address = page.findViewById<TextView>(R.id.address)
        // Both the balance and the default address must be loaded before ordering; an order placed
        // earlier would lack one of them.
        waitFor("the points and the address") { points.text.toString() == "300" && address.text.toString() == "翠湖南路12号" }
        val goods = layOut(page.findViewById(R.id.rv_goods_counter))
        goods.getChildAt(0).findViewById<View>(R.id.img_add).performClick()
        val need = page.findViewById<TextView>(R.id.tv_need_point)
        // One piece of the first goods costs 100 points, shown with its 点 suffix.
        waitFor("the points it takes") { need.text.toString() == "100点" }

        page.findViewById<View>(R.id.tv_exchange_now).performClick()
        var dialog: PayPassDialog? = null
        // The dialog is a fragment found by its tag; the wait ends only once its Dialog is
        // actually showing, not merely added.
        waitFor("pay password dialog") {
            dialog = page.supportFragmentManager.findFragmentByTag("PayPassDialog") as PayPassDialog?
            dialog?.dialog?.isShowing == true
        }
        // No confirm button is pressed: entering the full six-digit password is what submits the
        // exchange, and the page finishes once the order is placed.
        dialog!!.dialog!!.findViewById<VerificationCodeView>(com.belvito.common.R.id.ivc).editText.setText("123456")
        waitFor("the order placed") { page.isFinishing }

        // 300 points less the 100 spent leaves 200.
        assertEquals("200", info0(callAsUser("User.getBaseInfo")).get("user_point").asString)
        val order = callAsUser("OrderList.L", "type", "wait_shipment").getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject
        assertEquals("100", order.get("order_point").asString)
        // The order is paid wholly in points, so its money total is 0.00 while order_point holds
        // 100.
        assertEquals("0.00", order.get("total").asString)
        assertEquals("玻尿酸补水面膜（10片装）", order.getAsJsonArray("order_goods")[0].asJsonObject.get("goods_name").asString)
    }

    @Test
    fun aPieceMoreThanThePointsIsTakenBack() {
        ServerStandIn.start()
        signIn("13900000002", "abc123")
        val page = Robolectric.buildActivity(DiscountPointsExchangeActivity::class.java).setup().get()
        val points = page.findViewById<TextView>(R.id.tv_account_point)
        // This account holds 0 points, so any piece added costs more than it has.
        waitFor("the points") { points.text.toString() == "0" }
        val goods = layOut(page.findViewById(R.id.rv_goods_counter))
        goods.getChildAt(0).findViewById<View>(R.id.img_add).performClick()
        val row = (goods.adapter as com.belvito.phonelive.adapter.DiscountPointExchangeAdapter).getItem(0)
        // The add is accepted at first and then undone: the row's add button is turned off and its
        // count goes back to 0.
        waitFor("the piece taken back") { !row.addIsEnable }
        assertEquals("0", row.num)
    }

    /**
     * getChildAt needs rows that exist; measuring and laying out at 1080×1920 makes the
     * RecyclerView create its visible rows, once all 3 goods are in the adapter.
     */
    private fun layOut(rv: RecyclerView): RecyclerView {
        waitFor("the goods") { (rv.adapter?.itemCount ?: 0) == 3 }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }
}
