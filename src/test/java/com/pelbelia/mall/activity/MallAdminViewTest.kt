package com.pelbelia.mall.activity

import android.content.Intent
import android.widget.TextView
import com.belvito.common.util.CacheUtil
import com.belvito.common.viewmodel.UserInfoViewModel
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.activity.OrderListActivity
import com.belvito.phonelive.activity.UserOrderDetailActivity
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.nio.file.Path

/**
 * An admin (admin_type 1) looks at a member's orders and balance, as the screens ask for them with
 * the member's touid: the order list (OrderListActivity with toUid, which the chat's info opens for
 * an admin), an order's detail, and the balance page (BuyerAccountActivity with touid). The server
 * runs on a copy of the sample records in which 秀友小周 (13900000002) is an admin; 秀友小林 (50001)
 * has an order shipped in two parcels and a balance of 500.00.
 */
@RunWith(RobolectricTestRunner::class)
class MallAdminViewTest {

    @Before
    fun setUp() {
        ServerStandIn.start(dataWithAdmin("50002"))
        ServerStandIn.signIn("13900000002", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun theMembersOrdersAndTheirDetail() {
        val orders = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("toUid", "50001")).setup().visible().get()
        ServerStandIn.waitFor("the member's order") { ServerStandIn.texts(orders).contains("2026-12-10 09:30") }

        val detail = Robolectric.buildActivity(UserOrderDetailActivity::class.java,
            Intent().putExtra("mallOrderId", "40101").putExtra("touid", "50001").putExtra("isFromList", true)).setup().visible().get()
        ServerStandIn.waitFor("the member's order detail") { ServerStandIn.texts(detail).contains("商品已发出，请注意查收") }
    }

    @Test
    fun theMembersBalance() {
        UserInfoViewModel().getUserInfoData()
        ServerStandIn.waitFor("the admin's user info") { CacheUtil.getUserInfo()?.admin_type == "1" }
        val account = Robolectric.buildActivity(BuyerAccountActivity::class.java, Intent().putExtra("touid", "50001")).setup().get()
        ServerStandIn.waitFor("the member's balance") { account.findViewById<TextView>(R.id.total).text.isNotEmpty() }
        assertEquals("500.00", account.findViewById<TextView>(R.id.total).text.toString())
    }

    /** A copy of the sample records in which the account is an admin. */
    private fun dataWithAdmin(uid: String): Path = ServerStandIn.sampleDataWith("wallet-profile.json") { records ->
        records.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asString == uid }.addProperty("admin_type", "1")
    }
}
