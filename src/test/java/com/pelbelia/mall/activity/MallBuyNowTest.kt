/*
 * Drives a buy-now purchase from start to finish under Robolectric. A goods detail opens, its spec
 * dialog picks the second tag, the confirm screen is built from the intent the detail started, and
 * the pay dialog pays. Server answers arrive off the main thread, so each step polls with
 * ServerStandIn.waitFor while the looper runs. Each tap goes through tap, which first moves the
 * main looper's clock forward. The result is then checked by calling services directly as the
 * signed-in user.
 */
package com.pelbelia.mall.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.mall.R
import com.pelbelia.mall.views.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Buy now, against the server stand-in (the mall area): the wallet's sample account 13900000001
 * (balance 500.00, a default address in mall.json) chooses a spec on a goods' detail and buys it
 * now; the confirm screen shows the goods, postage and total at the default address, the order
 * is submitted and paid from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class MallBuyNowTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun boughtNowIsPaidFromBalance() {
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goodsid", "1001")).setup().visible().get()
        ServerStandIn.waitFor("the goods") { detail.findViewById<TextView>(R.id.goods_name).text.isNotEmpty() }
        tap(detail.findViewById(R.id.btn_buy_now))
        val spec = dialog(detail, "GoodsSpecDialogFragment3")
        // Picks the second spec tag. The price wait below then confirms that the dialog switched
        // to it (¥129.00).
        tap(spec.requireDialog().findViewById<TagFlowLayout>(R.id.tagflowlayout).getChildAt(1))
        ServerStandIn.waitFor("the spec's price") { spec.requireDialog().findViewById<TextView>(R.id.goods_price).text.toString() == "¥129.00" }
        tap(spec.requireDialog().findViewById(R.id.btn_buy))

        var next: Intent? = null
        // Robolectric records a started activity rather than running it. nextStartedActivity takes
        // the intent off that queue, so it is polled until the detail has started the confirm
        // screen, which is then built from that intent.
        ServerStandIn.waitFor("the confirm screen") { next = shadowOf(detail).nextStartedActivity; next != null }
        val confirm = Robolectric.buildActivity(GoodsMakeOrderActivity::class.java, next).setup().visible().get()
        // The total equals the single line's ￥129.00 at quantity X1, which is checked just below.
        ServerStandIn.waitFor("the total") { confirm.findViewById<TextView>(R.id.chj).text.toString() == "¥129.00" }
        assertEquals("秀友小林", confirm.findViewById<TextView>(R.id.name).text.toString())
        ServerStandIn.waitFor("the goods row") { confirm.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.re).childCount == 1 }
        val row = texts(confirm.findViewById(R.id.re))
        assertTrue(row.toString(), row.containsAll(listOf("玻尿酸补水面膜（10片装）", "￥129.00", "X1")))

        tap(confirm.findViewById(R.id.csub))
        val pay = dialog(confirm, "fragment")
        ServerStandIn.waitFor("the pay ways") { pay.requireDialog().findViewById<RadioGroup>(R.id.pay_group).childCount == 3 }
        tap(pay.requireDialog().findViewById(R.id.btn_pay))
        ServerStandIn.waitFor("the order paid") { confirm.isFinishing }

        // Worked check: the starting balance of 500.00 less the 129.00 total leaves 371.00.
        assertEquals("371.00", ServerStandIn.info0(ServerStandIn.callAsUser("User.getBaseInfo")).get("balance").asString)
        val paid = ServerStandIn.callAsUser("OrderList.L", "type", "wait_shipment").getAsJsonObject("data").getAsJsonArray("info")
        assertTrue(paid.toString().contains("20片装"))
    }

    /** A tap some time after the last one (the screens drop a tap that comes too soon after another). */
    private fun tap(view: View) {
        // Idling for two seconds moves the looper clock past the drop window and runs any posted
        // work before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    private fun dialog(activity: androidx.fragment.app.FragmentActivity, tag: String): DialogFragment {
        var fragment: DialogFragment? = null
        ServerStandIn.waitFor(tag) {
            fragment = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            fragment?.dialog?.isShowing == true
        }
        // The !! holds because the wait only ends after a lookup found the tag's dialog showing.
        return fragment!!
    }

    /**
     * Walks the tree depth-first in child order. A TextView (buttons included) gives its text, a
     * group gives its children's texts, and any other view gives none.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
