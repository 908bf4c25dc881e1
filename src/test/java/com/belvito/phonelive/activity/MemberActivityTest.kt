package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belvito.common.bean.home.PayBean
import com.belvito.common.state.ResultState
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.belvito.phonelive.ui.home.ActionAddViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Buying a membership: the package chosen is ordered on the server, the Alipay order is handed to
 * the payment, which can not pay here; the user stays without membership. The page's opening and
 * the package picked are kept on the server as the user's actions (UserActionAdd).
 */
@RunWith(RobolectricTestRunner::class)
class MemberActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun theChosenPackageIsOrderedAndStaysUnpaid() {
        SocialSession.signIn(SocialSession.register("13700139801"))
        val member = Robolectric.buildActivity(MemberActivity::class.java, Intent()).setup().get()
        SocialSession.waitFor("the packages") { "季度会员" in ServerStandIn.texts(member) }
        val actions = ViewModelProvider(member)[ActionAddViewModel::class.java].actionResult
        val opened = ServerStandIn.waitForValue("the page's opening kept") { (actions.value as? ResultState.Success<Any>)?.data }
        val root = member.window.decorView
        SocialSession.tap(ServerStandIn.clickable(ServerStandIn.find(root) { it is TextView && it.text.toString() == "季度会员" }!!))
        SocialSession.waitFor("the package picked kept") { (actions.value as? ResultState.Success<Any>)?.data.let { it != null && it != opened } }
        SocialSession.tap(member.findViewById<View>(R.id.tv_btn))

        SocialSession.waitFor("the payment's answer") { ServerStandIn.lastToast() == "支付失败" }
        val order = (member.mViewModel.buyVipDataState.value as ResultState.Success<PayBean>).data
        assertTrue(order.id!!.isNotEmpty())
        assertTrue(order.payInfo!!.contains("total_amount=78.00"))
        assertEquals("尚未开通会员", member.findViewById<TextView>(R.id.tv_vip_status).text.toString())
    }
}
