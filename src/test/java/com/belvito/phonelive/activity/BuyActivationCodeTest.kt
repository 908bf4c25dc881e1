/*
 * Buys two activation codes on the buy screen, pays from the balance, and then checks the balance
 * and the codes through the server API. twoCodesChosen builds the screen and lays out the goods
 * list by hand so that its first row exists. It then taps add twice and waits after each tap for
 * the total, 99.00 and then 198.00. The first test pays through a helper and also checks the code
 * count on the AI customer page. The second recreates the activity with the pay dialog open, finds
 * the dialog again on the new instance, and pays through it, so the payment must survive the
 * rotation.
 */
package com.belvito.phonelive.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Activation codes bought (BuyActivationCodeActivity: AiCustomerGoods.G, AiCustomerOrder.D; the pay
 * dialog FangGoodsPayDialogFragment: Mall.getFangBuyerPayList, AiCustomerOrder.CreateGoodsOrder,
 * Order.goodsOrderPay from the balance with the pay password): the balance pays 2 x 99.00 and my
 * codes (AiCustomer.L) list two unbound codes of 100 points each.
 */
@RunWith(RobolectricTestRunner::class)
class BuyActivationCodeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
    }

    @Test
    fun twoCodesPaidFromTheBalance() {
        val page = twoCodesChosen().get()

        ServerStandIn.payWithPassword(page, "123456")

        // 302.00 plus the 198.00 paid for two codes is 500.00, so that is the balance the account
        // must hold before the purchase.
        assertEquals("302.00", info0(callAsUser("User.getBaseInfo")).get("balance").asString)
        val codes = callAsUser("AiCustomer.L", "type", "1").getAsJsonObject("data").getAsJsonArray("info")
        assertEquals(2, codes.size())
        assertEquals("100", codes[0].asJsonObject.get("point_num").asString)

        // the way in (the AI customer page, AiCustomer.U) counts them
        val ai = Robolectric.buildActivity(AcquireCustomersActivity::class.java).setup().get()
        // The count is loaded asynchronously from the server, so the text is polled until it reads
        // 2.
        waitFor("my codes counted") { ai.findViewById<TextView>(R.id.tv_my_code).text.toString() == "2" }
    }
    @Test
    fun thePayDialogOpenAsThePhoneTurnsStillPaysTheTwoCodes() {
        val page = twoCodesChosen()
        // The main looper is moved one second ahead before the exchange button is tapped, so any
        // delayed work the screen has queued has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.get().findViewById<View>(R.id.tv_exchange_now).performClick()
        ServerStandIn.payDialog(page.get())
        page.recreate() // the phone turned with the pay dialog open
        // After recreate, page.get() returns the new activity, so payDialog finds the dialog
        // restored on it and not the one from before the turn.
        ServerStandIn.payInDialog(ServerStandIn.payDialog(page.get()), "123456")
        // The payment is checked through the server, by polling until two unbound codes exist, and
        // not through the screen.
        waitFor("the two codes paid") { callAsUser("AiCustomer.L", "type", "1").getAsJsonObject("data").getAsJsonArray("info").size() == 2 }
        assertEquals("302.00", info0(callAsUser("User.getBaseInfo")).get("balance").asString)
    }

    /** The buy screen with two codes of the first goods chosen. */
    private fun twoCodesChosen(): ActivityController<BuyActivationCodeActivity> {
        val page = Robolectric.buildActivity(BuyActivationCodeActivity::class.java).setup()
        val goods = page.get().findViewById<RecyclerView>(R.id.rv_goods_counter)
        waitFor("the goods") { (goods.adapter?.itemCount ?: 0) > 0 }
        // setup() without visible() leaves the list without a layout pass. Measuring it at
        // 1080x1920 and laying it out creates its rows, so getChildAt(0) is the first goods row.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        goods.layout(0, 0, 1080, 1920)
        val need = page.get().findViewById<TextView>(R.id.tv_need_point)
        goods.getChildAt(0).findViewById<View>(R.id.img_add).performClick()
        // One code costs 99.00, so after the second tap the total must read 2 x 99.00 = 198.00.
        waitFor("one") { need.text.toString() == "99.00元" }
        goods.getChildAt(0).findViewById<View>(R.id.img_add).performClick()
        waitFor("two") { need.text.toString() == "198.00元" }
        return page
    }
}
