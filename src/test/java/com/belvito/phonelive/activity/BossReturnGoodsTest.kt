/*
 * Covers the two later steps of a return-and-refund after-sale from the boss's side. openDetail
 * builds the list screen, clicks the row of the given refund number, and builds the detail from
 * the Intent that the click started, so each test begins on a live detail screen. The first test
 * agrees to a return. The rows of the address dialog can only be found after the test measures and
 * lays out the dialog itself, and the chosen address then shows on the detail. The second test
 * reads the buyer's balance, signs for goods already sent back, and expects that balance to rise
 * by 68.00.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The store boss agrees to the buyer's return of the goods (BossAfterSalesDetailActivity and
 * BossSendAddressDialog over the seller-factory area's shop/returnAddresses and aftersales/approve
 * of serviceType 2): the shop's return address chosen, the after-sale waits for the goods, the
 * address shown; goods the buyer has sent back signed for (BossSignDialog, aftersales/receive):
 * their money back in her balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BossReturnGoodsTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    /** The store's after-sales, then the detail of the one of the number. */
    private fun openDetail(sn: String): BossAfterSalesDetailActivity {
        val list = Robolectric.buildActivity(BossAfterSalesListActivity::class.java).setup().visible().get()
        // sn must match the row's text exactly, after the 退款单号 prefix and one space.
        waitFor("the application listed") { texts(list).contains("退款单号 $sn") }
        clickable(find(list.findViewById<RecyclerView>(R.id.recycler_view)) { it is TextView && it.text == "退款单号 $sn" }!!).performClick()
        var opened: Intent? = null
        // Only the first Intent started is kept, because taking it removes it from the
        // application's queue.
        waitFor("the detail opened") { opened = opened ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        return Robolectric.buildActivity(BossAfterSalesDetailActivity::class.java, opened).setup().visible().get()
    }

    @Test
    fun theBossAgreesToTheReturnWithTheShopsAddress() {
        signIn("13900139070", "abc123")
        val detail = openDetail("AS20261214890002")
        waitFor("the application's detail") { texts(detail).contains("买家申请退货退款，请尽快处理") }
        assertEquals(true, texts(detail).containsAll(listOf("退货退款", "商品破损", "UO20261213880003")))
        detail.findViewById<TextView>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        var address: View? = null
        waitFor("the shop's return address") {
            // The dialog's window is not laid out by the test host, so every poll measures it at
            // 720 wide and at most 1280 tall, then lays it out at its measured height. Rows that
            // arrive late from the server are laid out on a later poll and can then be found.
            dialog.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
            dialog.layout(0, 0, 720, dialog.measuredHeight)
            address = find(dialog) { it is TextView && it.text == "云南省昆明市盘龙区北京路88号" }
            address != null
        }
        // The address must be selected before btn_confirm is clicked, because the approval sends
        // the chosen address.
        clickable(address!!).performClick()
        find(dialog) { it.id == R.id.btn_confirm }!!.performClick()
        waitFor("the return agreed") { texts(detail).contains("商家已同意退货，等待买家寄回商品") }
        assertEquals("云南省昆明市盘龙区北京路88号", detail.findViewById<TextView>(R.id.tv_consignee_address).text.toString())
    }

    @Test
    fun theBossSignsForTheGoodsSentBackAndTheyAreRefunded() {
        signIn("13900139071", "abc123")
        val before = info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal
        signIn("13900139070", "abc123")
        val detail = openDetail("AS20261213890003")
        // This after-sale already has the buyer's waybill, so the action offered on tv_confirm is
        // 签收 and not 同意.
        waitFor("the goods sent back, their waybill") { texts(detail).containsAll(listOf("顺丰速运", "SF2026121300003", "签收")) }
        detail.findViewById<TextView>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it.id == R.id.btn_confirm }!!.performClick()
        waitFor("the refund") { texts(detail).contains("退款成功，款项已退回买家余额") }

        signIn("13900139071", "abc123")
        // This is the same two-decimal comparison as before: the balance read at the start plus
        // the refunded 68.00.
        assertEquals(before.add(java.math.BigDecimal("68.00")), info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal)
    }
}
