/*
 * Drives one package purchase through three activities that the test builds itself with
 * Robolectric: the package detail, the order confirm screen and the linked-account picker.
 * Activities built this way are not wired together, so each next screen is built from the intent
 * its predecessor recorded as started. The picker's result is handed back to the confirm screen
 * with receiveResult. Each step waits on a condition visible on screen, and every click goes
 * through tap, which idles the main looper first so that queued loads are handled before the
 * click.
 */
package com.pelbelia.mall.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.activity.LinkAccountActivity
import com.belvito.phonelive.adapter.LinkAccountAdapter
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
 * A package bought for linked accounts too (user_is_regs, the sample package 云南红茶品鉴套装 in mall.json),
 * against the server stand-in: its confirm screen shows 关联账号, which lists the user's linked accounts
 * (UserRelation.A); one registered there (NetLogin.UserRegs) is listed, chosen and counted on the order,
 * which is placed with it.
 */
@RunWith(RobolectricTestRunner::class)
class MallLinkAccountTest {

    @Before
    fun setUp() {
        // The server side has to be running before the sign-in call, and both happen before any
        // activity is built.
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun registeredAccountIsLinkedToThePackageOrder() {
        // The package id is passed as the extra packageId, and setup().visible() runs the activity
        // through create, start and resume with its window attached.
        val detail = Robolectric.buildActivity(PackageDetailActivity::class.java, Intent().putExtra("packageId", "2002")).setup().visible().get()
        // The goods list and the description are checked separately, because the test waits for
        // both to be filled before it buys.
        ServerStandIn.waitFor("the package's goods") { detail.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 2 }
        ServerStandIn.waitFor("the package") { detail.findViewById<TextView>(R.id.tv_package_desc)?.text.toString() == "高山红茶配五谷杂粮，产地直供" }
        // The same button is tapped twice: the first tap shows the count panel, and the second one
        // starts the confirm screen from it.
        tap(detail.findViewById(R.id.btn_buy_now1))
        tap(detail.findViewById(R.id.btn_buy_now1))
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the loop keeps asking until the
        // detail screen has started something.
        ServerStandIn.waitFor("the confirm screen") { next = shadowOf(detail).nextStartedActivity; next != null }
        val confirm = Robolectric.buildActivity(MallGoodsMakeOrderActivity::class.java, next).setup().visible().get()
        val linkRow = confirm.findViewById<View>(R.id.layout_link_account)
        // The row is looked up once, and the test polls its visibility because it only turns
        // visible after the confirm screen's data has loaded.
        ServerStandIn.waitFor("the linked accounts' row") { linkRow.visibility == View.VISIBLE }

        tap(linkRow)
        // The request is kept so that its intent can be passed to receiveResult later, which lets
        // the confirm screen match the result to its request.
        val started = shadowOf(confirm).nextStartedActivityForResult
        val link = Robolectric.buildActivity(LinkAccountActivity::class.java, started.intent).setup().visible().get()
        val adapter = link.findViewById<RecyclerView>(com.belvito.phonelive.R.id.rv_account).adapter as LinkAccountAdapter
        // Before the registration, the picker's list must hold exactly the one existing account.
        ServerStandIn.waitFor("the sample's linked account") { adapter.data.map { it.user_nicename } == listOf("林妈妈") }
        // The first child of the adapter's footer opens the registration dialog, which is found by
        // its fragment tag below.
        tap(adapter.footerLayout!!.getChildAt(0))
        var register: DialogFragment? = null
        // The dialog's view exists only after its fragment has been attached, so the test waits
        // for the view itself and not only for the fragment.
        ServerStandIn.waitFor("the register dialog") {
            register = link.supportFragmentManager.findFragmentByTag("RegisterAccountDialog") as DialogFragment?
            register?.view != null
        }
        val form = register!!.requireView()
        form.findViewById<EditText>(com.belvito.phonelive.R.id.et_nickname).setText("林爸爸")
        form.findViewById<EditText>(com.belvito.phonelive.R.id.et_phone).setText("13900000022")
        form.findViewById<EditText>(com.belvito.phonelive.R.id.et_pwd).setText("abc123")
        tap(form.findViewById(com.belvito.phonelive.R.id.btn_register))
        // The new account is appended after the existing one, so its row is at adapter position 1.
        ServerStandIn.waitFor("the registered account") { adapter.data.map { it.user_nicename } == listOf("林妈妈", "林爸爸") }

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // would then throw.
        val row = link.findViewById<RecyclerView>(com.belvito.phonelive.R.id.rv_account).findViewHolderForAdapterPosition(1)!!.itemView
        tap(row)
        tap(link.findViewById(com.belvito.phonelive.R.id.tv_confirm))
        // The picker must finish with result code 666, because that is the code the confirm screen
        // receives back from it.
        assertEquals(666, shadowOf(link).resultCode)
        shadowOf(confirm).receiveResult(started.intent, 666, shadowOf(link).resultIntent)
        // With one account chosen, the row's counter shows "1".
        assertEquals("1", confirm.findViewById<TextView>(R.id.tv_link_account_num).text.toString())

        tap(confirm.findViewById(R.id.layout_btn))
        // Placing the order is judged by the pay dialog opening under its fragment tag.
        ServerStandIn.waitFor("the order placed, to pay") {
            (confirm.supportFragmentManager.findFragmentByTag("GoodsPayDialogFragment") as DialogFragment?)?.dialog?.isShowing == true
        }
    }

    /**
     * idleFor moves the paused main looper's clock forward two seconds and runs whatever becomes
     * due in that time, before the click happens.
     */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }
}
