/*
 * Drives OpenCountActivity from its first load to payment and checks the outcome through the API.
 * counterOpen reads is_open before and after, which shows the payment changed the server's counter
 * state. The balance read after payment confirms the money left her account. Every tap goes
 * through tap, which first idles the main looper for a second, so work posted by the previous step
 * runs before the next click. The second test sends ShoppeOrder.D directly with three of one
 * package.
 */
package com.belvito.phonelive.activity

import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Opening a counter (OpenCountActivity over the seller-factory area's ShoppePackage.L,
 * ShoppeOrder.D and Wrap.CreateShoppeOrders): 小晴, who has none, adds a package, agrees, orders
 * it to her address and pays it from her balance in the mall's pay dialog; her counter is then open.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenCounterTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aPackagePaidOpensHerCounter() {
        signIn("13900139071", "abc123")
        // Checked first, so the final 1 can only come from this test's payment.
        assertEquals("0", counterOpen())
        val page = Robolectric.buildActivity(OpenCountActivity::class.java).setup().visible().get()
        // Waits on texts from both the package list and her address, so both have arrived before
        // anything is tapped.
        waitFor("the packages and her address") {
            texts(page).containsAll(listOf("专柜开业礼包", "共3件商品", "价值¥208.00", "翠湖南路1号"))
        }
        val row = page.findViewById<RecyclerView>(R.id.rv_goods_counter).findViewHolderForAdapterPosition(0)!!.itemView
        tap(row.findViewById(R.id.img_add))
        // One package is added; its price starts with 199, below the listed value of 208.00.
        waitFor("the price of one") { page.findViewById<TextView>(R.id.tv_money).text.toString().startsWith("199") }
        tap(page.findViewById(R.id.select_checkbox))
        tap(page.findViewById(R.id.tv_place_order))
        var pay: DialogFragment? = null
        waitFor("the pay dialog") {
            // Looked up by tag in the activity's fragment manager. The wait continues until its
            // dialog shows, since the fragment alone does not mean the dialog is up.
            pay = page.supportFragmentManager.findFragmentByTag("GoodsPayDialogFragment") as DialogFragment?
            pay?.dialog?.isShowing == true
        }
        // The wait for all three pay ways ensures they have loaded before btn_pay is tapped.
        waitFor("the pay ways") { pay!!.requireDialog().findViewById<RadioGroup>(com.pelbelia.mall.R.id.pay_group).childCount == 3 }
        tap(pay!!.requireDialog().findViewById(com.pelbelia.mall.R.id.btn_pay))
        // The page finishes once the payment goes through and moves on to her orders.
        waitFor("paid, on to her orders") { page.isFinishing }
        // Read after paying, this shows that the package's price came out of her balance.
        assertEquals("101.00", info0(callAsUser("User.getBaseInfo")).get("balance").asString)
        assertEquals("1", counterOpen())
    }

    @Test
    fun aPackagePastItsLimitIsRefusedWithTheCodeThatDisablesItsAdd() {
        signIn("13900139071", "abc123")
        // Asks for three of package 9101 directly. The server refuses with 1007, the code the
        // test's name ties to disabling that package's add button.
        assertEquals(1007, code(callAsUser("ShoppeOrder.D", "goodscontent", "[{\"package_id\":\"9101\",\"num\":\"3\"}]")))
    }

    /** is_open of the user's counter (ShoppeInfo.S answers the one bean). */
    private fun counterOpen() = callAsUser("ShoppeInfo.S").getAsJsonObject("data").getAsJsonObject("info").get("is_open").asString

    private fun tap(view: View) {
        // Runs a second of pending main-looper work, so the click lands after whatever the
        // previous step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }
}
