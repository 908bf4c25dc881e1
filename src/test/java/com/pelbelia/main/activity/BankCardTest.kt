/*
 * Tests the bank card screens against ServerStandIn, with the same user signed in before each
 * test. Cards are added through AddBankCardActivity or directly with Account.AddAccount. The tests
 * then check the rendered list, the detail screen, or the server's Account.List. Server-side
 * checks confirm that a screen's action really changed the stored accounts, not just the view.
 */
package com.pelbelia.main.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.BankCardListBean
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Bank cards against the server stand-in: a card added on AddBankCardActivity shows in the list
 * of MyBankCardActivity (number masked); a card unbound on its detail (BankCardDetailActivity) leaves
 * the list; a card with no number is refused; one default card a user.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // Each test acts as this user; the direct server calls and the screens both use that
        // session.
        signIn("13900000001", "abc123")
    }

    @Test
    fun aCardAddedShowsInTheList() {
        val add = addCard("秀友小林", "6225880212341234", "招商银行")
        // Finishing the add screen is the sign that the server accepted the card.
        waitFor("the card added") { add.isFinishing }

        val list = Robolectric.buildActivity(MyBankCardActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        waitFor("the card in the list") { (rv.adapter?.itemCount ?: 0) > 0 }
        // The RecyclerView has no child views until it is measured and laid out, so this forces a
        // 1080x1920 pass to make row 0 exist for getChildAt.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val row = rv.getChildAt(0)
        assertEquals("招商银行", row.findViewById<TextView>(R.id.tv_bank_name).text.toString())
        // The masked number keeps the first four and last four digits of 6225880212341234, with
        // the middle groups starred.
        assertEquals("6225 **** **** 1234", row.findViewById<TextView>(R.id.tv_bank_num).text.toString())
    }

    @Test
    fun aCardUnboundOnItsDetailLeavesTheList() {
        // Stores the card directly with is_fenhong 0, so this test depends only on the list and
        // the detail screens.
        callAsUser("Account.AddAccount", "type", "3", "account_bank", "招商银行", "account", "6225880212341234", "name", "秀友小林", "is_fenhong", "0")
        val list = Robolectric.buildActivity(MyBankCardActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        waitFor("the card in the list") { (rv.adapter?.itemCount ?: 0) > 0 }
        // the card the list hands its detail (RouteUtil.startBankCardDetail)
        val card = (rv.adapter as BaseQuickAdapter<*, *>).data[0] as BankCardListBean
        val detail = Robolectric.buildActivity(BankCardDetailActivity::class.java, Intent().putExtra("bank_card_info", card)).setup().get()
        assertEquals("6225 **** **** 1234", detail.findViewById<TextView>(R.id.tv_bank_num).text.toString())
        // Advances the main looper two seconds so that the detail screen's posted and delayed work
        // has run before the unbind click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        detail.findViewById<View>(R.id.layout_unbundle_bank).performClick()
        // Unbinding goes through a confirm dialog; only its confirm button sends the request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the card unbound") { detail.isFinishing }
        // An empty info array on the server shows the card is gone, not just that the screen
        // closed.
        assertEquals(0, callAsUser("Account.List").getAsJsonObject("data").getAsJsonArray("info").size())
    }

    @Test
    fun aCardWithNoNumberIsRefused() {
        val add = addCard("秀友小林", "", "招商银行")
        // An empty number is refused with this toast.
        waitFor("refusal") { lastToast() == "请输入银行卡号" }
        // The screen stays open and nothing is stored.
        assertFalse(add.isFinishing)
        assertEquals(0, callAsUser("Account.List").getAsJsonObject("data").getAsJsonArray("info").size())
    }

    @Test
    fun oneDefaultCardAUser() {
        callAsUser("Account.AddAccount", "type", "3", "account_bank", "招商银行", "account", "6225880212341234", "name", "秀友小林", "is_fenhong", "1")
        callAsUser("Account.AddAccount", "type", "3", "account_bank", "工商银行", "account", "6222020000005678", "name", "秀友小林", "is_fenhong", "1")
        val cards = callAsUser("Account.List").getAsJsonObject("data").getAsJsonArray("info")
        // Both cards asked for is_fenhong 1, but the first now reads 0 and the second 1, so only
        // the later card keeps the default.
        assertEquals(listOf("0", "1"), cards.map { it.asJsonObject.get("is_fenhong").asString })
        val first = cards[0].asJsonObject.get("id").asString
        // Deleting the first card returns code 0 and leaves one card.
        assertEquals(0, code(callAsUser("Account.DelAccount", "id", first)))
        assertEquals(1, callAsUser("Account.List").getAsJsonObject("data").getAsJsonArray("info").size())
    }

    /**
     * Fills the three fields and presses confirm, but does not wait. Callers wait on isFinishing
     * or on a toast.
     */
    private fun addCard(holder: String, number: String, bank: String): AddBankCardActivity {
        val add = Robolectric.buildActivity(AddBankCardActivity::class.java).setup().get()
        add.findViewById<TextView>(R.id.et_card_holder).text = holder
        add.findViewById<TextView>(R.id.et_card_num).text = number
        add.findViewById<TextView>(R.id.et_issuer).text = bank
        add.findViewById<View>(R.id.tv_confirm_add).performClick()
        return add
    }
}
