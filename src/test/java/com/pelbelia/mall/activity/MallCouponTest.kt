/*
 * Takes a coupon through an order under Robolectric. A cart line is added by a direct call, the
 * cart settles into the confirm screen, and the coupon list is opened from the order row. The
 * chosen coupon's result is handed back by hand, and the lowered total is paid. Each screen is
 * built from the intent the previous one started, because Robolectric only records starts. After
 * payment, service calls and the order detail screen confirm the balance, the coupon's move to the
 * used list and the discount shown.
 */
package com.pelbelia.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A coupon in an order, against the server stand-in (the mall area): the wallet's sample account
 * 13900000001 (balance 500.00) has two coupons (mall.json); the cart's order of 129.00 chooses
 * the one it reaches (满100减10, the other wants 300), pays 119.00 from the balance, and the
 * coupon is used; the order's detail shows its discount.
 */
@RunWith(RobolectricTestRunner::class)
class MallCouponTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun couponChosenInOrderLowersWhatIsPaid() {
        // Spec 10012 of goods 1001 is the 129.00 line the rest of the test relies on. The add must
        // answer with code 0.
        assertEquals(0, ServerStandIn.code(ServerStandIn.callAsUser("Car.Add", "goodsid", "1001", "spec_id", "10012", "nums", "1")))
        val cart = Robolectric.buildActivity(CarGoodsActivity::class.java).setup().visible().get()
        ServerStandIn.waitFor("the cart") { cart.findViewById<TextView>(R.id.titleView).text.toString() == "购物车(1)" }
        // the title may come from the cart's count before its lines (a request apart), and all is tapped on the lines
        ServerStandIn.waitFor("the cart's lines") { cart.findViewById<TextView>(R.id.tv_submit_btn).text.toString() == "结算(0)" }
        // Checking all lines turns 结算(0) into 结算(1). Settle is only tapped after that, so the
        // confirm screen receives the line.
        tap(cart.findViewById(R.id.btn_check_all2))
        ServerStandIn.waitFor("the chosen line") { cart.findViewById<TextView>(R.id.tv_submit_btn).text.toString() == "结算(1)" }
        tap(cart.findViewById(R.id.tv_submit_btn))
        val confirm = Robolectric.buildActivity(NewGoodsMakeOrderActivity::class.java, started(cart)).setup().visible().get()
        val moneys = confirm.findViewById<TextView>(R.id.moneys)
        // The match uses contains, so any sign or decimals around the amount do not matter. 129 is
        // the line price before any coupon.
        ServerStandIn.waitFor("the order total") { moneys.text.toString().contains("129") }

        val orders = confirm.findViewById<com.belvito.common.custom.CommonRefreshView>(R.id.cr_coupnlist).mRecyclerView
        ServerStandIn.waitFor("the order row") { orders.adapter?.itemCount == 1 }
        // the order's row as its list binds it (laid out on screen or not)
        val adapter = orders.adapter!!
        // Creating and binding a holder directly gives a row whether or not the list has laid it
        // out. The tap below then reaches whatever that bind attached to tv_coupon_discount.
        val row = adapter.createViewHolder(orders, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        tap(row.findViewById(R.id.tv_coupon_discount))
        val chooseIntent = started(confirm)
        val coupons = Robolectric.buildActivity(CouponListActivity::class.java, chooseIntent).setup().visible().get()
        val list = coupons.findViewById<RecyclerView>(R.id.rv_coupon)
        // childCount only counts laid-out rows, so this also waits for layout. The second coupon
        // needs 300, so it shows 不可用 against an order of 129.00.
        ServerStandIn.waitFor("the coupons") { list.childCount == 2 }
        assertEquals("不可用", list.getChildAt(1).findViewById<TextView>(R.id.tv_use).text.toString())
        tap(list.getChildAt(0).findViewById(R.id.tv_use))
        // Choosing the usable coupon finishes that screen with result code 777, which is fed to
        // the confirm screen next.
        assertEquals(777, shadowOf(coupons).resultCode)

        // Robolectric does not pass results between activities built this way, so the coupon
        // screen's result is delivered to confirm by hand, with the same request intent.
        shadowOf(confirm).receiveResult(chooseIntent, 777, shadowOf(coupons).resultIntent)
        // 129.00 less the 10 off from 满100减10 gives 119.
        ServerStandIn.waitFor("the total less the coupon") { moneys.text.toString().contains("119") }
        tap(confirm.findViewById(R.id.btn_submit))
        val pay = dialog(confirm)
        ServerStandIn.waitFor("the pay ways") { pay.requireDialog().findViewById<RadioGroup>(R.id.pay_group).childCount == 3 }
        tap(pay.requireDialog().findViewById(R.id.btn_pay))
        ServerStandIn.waitFor("the order paid") { confirm.isFinishing }

        // 500.00 less the 119.00 paid leaves 381.00.
        assertEquals("381.00", ServerStandIn.info0(ServerStandIn.callAsUser("User.getBaseInfo")).get("balance").asString)
        // The used coupon now sits first in invalid_list, so one of the two coupons is left valid.
        val after = ServerStandIn.callAsUser("Coupon.L").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals("满100减10元券", after.getAsJsonArray("invalid_list")[0].asJsonObject.get("name").asString)
        assertEquals(1, after.getAsJsonArray("valid_list").size())

        // The paid order is first under wait_shipment, and its id opens the detail screen.
        val orderId = ServerStandIn.callAsUser("OrderList.L", "type", "wait_shipment").getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject.get("id").asString
        val detail = Robolectric.buildActivity(com.belvito.phonelive.activity.UserOrderDetailActivity::class.java,
            Intent().putExtra("mallOrderId", orderId).putExtra("isFromList", true)).setup().visible().get()
        // This is a lambda, so each poll looks the view up again through mHeaderBinding as it
        // stands at that moment.
        val coupon = { detail.mHeaderBinding!!.discountView.findViewById<TextView>(R.id.tv_coupon_discount) }
        ServerStandIn.waitFor("the order's coupon") { coupon().text.toString() == "- ¥10.00" }
        assertEquals(View.VISIBLE, coupon().visibility)
    }

    private fun started(from: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the recorded intent from the queue, so each started intent
        // can be fetched only once.
        ServerStandIn.waitFor("the next screen") { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** A tap some time after the last one (the screens drop a tap that comes too soon after another). */
    private fun tap(view: View) {
        // Two idle seconds move the looper clock past the drop window and run any posted work
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    private fun dialog(activity: androidx.fragment.app.FragmentActivity): DialogFragment {
        var fragment: DialogFragment? = null
        ServerStandIn.waitFor("the pay dialog") {
            fragment = activity.supportFragmentManager.findFragmentByTag("GoodsPayDialogFragment") as DialogFragment?
            fragment?.dialog?.isShowing == true
        }
        // The !! holds because the wait only ends once a lookup has found the pay dialog showing.
        return fragment!!
    }
}
