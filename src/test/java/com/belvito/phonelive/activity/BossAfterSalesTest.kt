/*
 * Checks a refund approval from start to end. The buyer's balance is read first under her own
 * sign-in. The boss then signs in and opens the listed application, and its detail screen is built
 * from the Intent that the row's click started. Approving goes through a confirm dialog, after
 * which the detail shows the refund message and hides its bottom action bar. Signing the buyer in
 * again lets her new balance be compared with the old one plus 68.00.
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
 * The store boss's after-sales of the factory orders (BossAfterSalesListActivity,
 * BossAfterSalesDetailActivity over the seller-factory area's aftersales/listForStore, detail and
 * approve): the buyer's application for a refund is listed, its row opens the detail, and 同意
 * confirmed refunds the amount to the buyer's balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BossAfterSalesTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theBossApprovesTheBuyersRefund() {
        // The balance is read as the buyer before the boss signs in, because each signIn changes
        // the account used by the calls and the screens that follow.
        signIn("13900139071", "abc123")
        val before = info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal
        signIn("13900139070", "abc123")
        val list = Robolectric.buildActivity(BossAfterSalesListActivity::class.java).setup().visible().get()
        waitFor("the application listed") { texts(list).contains("退款单号 AS20261214890001") }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        clickable(find(list.findViewById<RecyclerView>(R.id.recycler_view)) { it is TextView && it.text == "退款单号 AS20261214890001" }!!).performClick()
        var opened: Intent? = null
        // The ?: keeps the first Intent found. A second nextStartedActivity call would return the
        // next Intent or null, because the first one has already been taken off the queue.
        waitFor("the detail opened") { opened = opened ?: app.nextStartedActivity; opened != null }
        assertEquals(BossAfterSalesDetailActivity::class.java.name, opened!!.component?.className)

        val detail = Robolectric.buildActivity(BossAfterSalesDetailActivity::class.java, opened).setup().visible().get()
        waitFor("the application's detail") { texts(detail).contains("买家申请仅退款，请尽快处理") }
        assertEquals(true, texts(detail).containsAll(listOf("仅退款", "不想要了", "¥68.00", "UO20261212880002", "同意")))
        detail.findViewById<TextView>(R.id.tv_confirm).performClick()
        // Idling the main looper lets the confirm dialog be shown before getLatestDialog is asked
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it.id == R.id.btn_confirm }!!.performClick()
        waitFor("the refund") { texts(detail).contains("退款成功，款项已退回买家余额") }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.layout_bottom).visibility)

        signIn("13900139071", "abc123")
        // BigDecimal equals also compares scale, so the expected sum must carry two decimals, like
        // 68.00, to match the balance.
        assertEquals(before.add(java.math.BigDecimal("68.00")), info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal)
    }
}
