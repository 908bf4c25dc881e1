/*
 * Covers the sample package on four paths: the package search, collecting it into the favourites,
 * a search inside the favourites while in manage mode, and buying it from its detail and paying
 * from the balance. Screens are built with Robolectric and filled through the ServerStandIn calls
 * they make. The test reads adapters through lambdas, so each check sees the adapter that is
 * current at that moment. The buy test sets the phone's position in the shared Global instance
 * before the confirm screen works out the distance to the shop, and then zeroes it.
 */
package com.pelbelia.mall.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.global.Global
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.main.activity.MyCollectActivity
import com.pelbelia.mall.R
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import com.pelbelia.mall.views.CommonRefreshView9
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A package and the favourites, against the server stand-in (the mall area): the sample package
 * (mall.json) is among the packages of the goods lists; its detail shows it with its goods, is
 * collected, and shows in the user's favourites; bought from its detail (picked up at the shop, its
 * distance from the phone's position shown) at the package's price and paid from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class MallPackageTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // The same account is signed in for every test, so the balance before the buy is the same
        // each time.
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun packageCollectedShowsInFavourites() {
        // A search for 套装 must return package 2001 first.
        val packs = ServerStandIn.info0(ServerStandIn.callAsUser("Mall.getGoodsPackList", "keyword", "套装")).getAsJsonArray("goods")
        assertEquals("2001", packs[0].asJsonObject.get("package_id").asString)

        val detail = Robolectric.buildActivity(PackageDetailActivity::class.java, Intent().putExtra("packageId", "2001")).setup().visible().get()
        ServerStandIn.waitFor("the package") { detail.findViewById<TextView>(R.id.tv_package_desc)?.text.toString() == "面膜＋洁面乳，日常护肤一次配齐" }
        val goods = detail.findViewById<RecyclerView>(R.id.recyclerView)
        ServerStandIn.waitFor("the package's goods") { goods.adapter?.itemCount == 2 }
        // tv_shop_collect collects the package, and the toast confirms that the server accepted
        // it.
        tap(detail.findViewById(R.id.tv_shop_collect))
        ServerStandIn.waitFor("collected") { ServerStandIn.lastToast() == "收藏成功" }

        val favourites = Robolectric.buildActivity(MyCollectActivity::class.java).setup().visible().get()
        // The adapter is read again on each call, because the list may not have one until its
        // first load and may be given a new one later.
        val adapter = { favourites.findViewById<CommonRefreshView9>(R.id.rv).mRecyclerView.adapter as UniversalGoodsAdapter2? }
        // The favourites must hold exactly the one collected package.
        ServerStandIn.waitFor("the favourite") { adapter()?.data?.map { it?.name } == listOf("补水洁面护肤套装") }
        assertEquals("2001", adapter()!!.data[0]!!.package_id)
    }

    @Test
    fun aSearchInManageModeKeepsTheCheckBoxes() {
        // The package is collected directly through the API, so the test starts with one favourite
        // without going through the detail screen.
        ServerStandIn.callAsUser("Mall.collectShop", "package_id", "2001")
        val favourites = Robolectric.buildActivity(MyCollectActivity::class.java).setup().visible().get()
        val adapter = { favourites.findViewById<CommonRefreshView9>(R.id.rv).mRecyclerView.adapter as UniversalGoodsAdapter2? }
        ServerStandIn.waitFor("the favourite") { adapter()?.data?.size == 1 }
        val before = adapter()!!.data[0]
        // Manage mode is switched on before the search, which is the state this test checks
        // survives the search.
        tap(favourites.findViewById(R.id.tv_manager_goods))
        tap(favourites.findViewById(R.id.img_search))
        val search = favourites.findViewById<EditText>(R.id.et_search)
        search.setText("补水")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search is only counted as done once the first item is a different object from the
        // one before, which is checked by identity because the same package comes back.
        ServerStandIn.waitFor("the search's favourite") { adapter()?.data?.size == 1 && adapter()!!.data[0] !== before }
        // The item loaded by the search still has isEidt set, so it is still shown in manage mode.
        assertEquals(true, adapter()!!.data[0]!!.isEidt)
    }

    @Test
    fun packageBoughtIsPaidFromBalance() {
        // the phone's position, as the home screen keeps its fix
        Global.instance().latitude = 25.03
        // The position is set before the detail is built, so it is already there when the confirm
        // screen measures the shop distance.
        Global.instance().longitude = 102.70
        val detail = Robolectric.buildActivity(PackageDetailActivity::class.java, Intent().putExtra("packageId", "2001")).setup().visible().get()
        val goods = detail.findViewById<RecyclerView>(R.id.recyclerView)
        ServerStandIn.waitFor("the package's goods") { goods.adapter?.itemCount == 2 }
        // the buy asks for the shop of the package's detail, which loads apart from its goods
        ServerStandIn.waitFor("the package") { detail.findViewById<TextView>(R.id.tv_package_desc)?.text.toString() == "面膜＋洁面乳，日常护肤一次配齐" }
        tap(detail.findViewById(R.id.btn_buy_now1))
        // The first tap opens the count panel and the second starts the confirm screen, as the
        // count test below also shows.
        tap(detail.findViewById(R.id.btn_buy_now1))
        var next: Intent? = null
        ServerStandIn.waitFor("the confirm screen") { next = shadowOf(detail).nextStartedActivity; next != null }
        val confirm = Robolectric.buildActivity(MallGoodsMakeOrderActivity::class.java, next).setup().visible().get()
        // The confirm screen shows the package's own price of 108.00.
        ServerStandIn.waitFor("the package's price") { confirm.findViewById<TextView>(R.id.money).text.toString() == "108.00" }
        // The shop distance is worked out from the position set above and shown in kilometres with
        // one decimal.
        assertEquals("1.7km", confirm.findViewById<TextView>(R.id.tv_store_distance).text.toString())
        Global.instance().latitude = 0.0
        // The position is zeroed once the distance has been checked, so it does not stay in the
        // shared Global instance.
        Global.instance().longitude = 0.0

        tap(confirm.findViewById(R.id.layout_btn))
        var pay: DialogFragment? = null
        ServerStandIn.waitFor("the pay dialog") {
            pay = confirm.supportFragmentManager.findFragmentByTag("GoodsPayDialogFragment") as DialogFragment?
            pay?.dialog?.isShowing == true
        }
        // The pay buttons are filled in after the dialog opens, so the test waits until all three
        // of them are present before paying.
        ServerStandIn.waitFor("the pay ways") { pay!!.requireDialog().findViewById<RadioGroup>(R.id.pay_group).childCount == 3 }
        tap(pay!!.requireDialog().findViewById(R.id.btn_pay))
        // The confirm screen finishing after payment is taken as the order being paid.
        ServerStandIn.waitFor("the order paid") { confirm.isFinishing }
        // The account starts at 500.00, so paying the 108.00 package leaves 500.00 − 108.00 =
        // 392.00.
        assertEquals("392.00", ServerStandIn.info0(ServerStandIn.callAsUser("User.getBaseInfo")).get("balance").asString)
    }

    @Test
    fun aCountTypedInTheBuyPanelIsRaisedByOne() {
        val detail = Robolectric.buildActivity(PackageDetailActivity::class.java, Intent().putExtra("packageId", "2001")).setup().visible().get()
        ServerStandIn.waitFor("the package") { detail.findViewById<TextView>(R.id.tv_package_desc)?.text.toString() == "面膜＋洁面乳，日常护肤一次配齐" }
        // A single tap only opens the count panel, which is where et_num and img_add live.
        tap(detail.findViewById(R.id.btn_buy_now1))
        val count = detail.findViewById<EditText>(R.id.et_num)
        count.setText("5")
        tap(detail.findViewById(R.id.img_add))
        // The plus button counts on from the typed value, so 5 becomes 6 rather than the panel's
        // previous count plus one.
        assertEquals("6", count.text.toString())
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }
}
