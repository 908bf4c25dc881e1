package com.belvito.phonelive.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.phonelive.R
import com.belvito.phonelive.dialog.BindMemberDialog
import com.belvito.phonelive.fragment.MyActivationCodeFragment
import com.belvito.phonelive.social.SocialSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * An activation code bound to a member (my codes, 未绑定 → 绑定, BindMemberDialog): the member found by
 * his 秀员号 (AiCustomer.X) and, confirmed, the code bound to him (AiCustomer.V): it leaves the
 * unbound codes for the bound ones, with his name. A code bound once is not bound again.
 */
@RunWith(RobolectricTestRunner::class)
class BindMemberTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
    }

    @Test
    fun theCodeIsBoundToTheMemberFound() {
        val codes = boughtCodeTapped()
        bindToTheMember(ServerStandIn.waitForValue("the bind dialog") { bindDialog(codes.get()) })

        val bound = callAsUser("AiCustomer.L", "type", "2").getAsJsonObject("data").getAsJsonArray("info")
        assertEquals("秀友小周", bound[0].asJsonObject.get("user_nicename").asString)
        assertEquals(0, callAsUser("AiCustomer.L", "type", "1").getAsJsonObject("data").getAsJsonArray("info").size())
        val again = callAsUser("AiCustomer.V", "id", bound[0].asJsonObject.get("id").asString, "touid", "50003")
        assertEquals("该激活码已绑定", again.getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun theDialogOpenAsThePhoneTurnsStillBindsItsCode() {
        val codes = boughtCodeTapped()
        ServerStandIn.waitForValue("the bind dialog") { bindDialog(codes.get()) }
        codes.recreate() // the phone turned with the dialog open
        bindToTheMember(ServerStandIn.waitForValue("the bind dialog again") { bindDialog(codes.get()) })
        assertEquals(0, callAsUser("AiCustomer.L", "type", "1").getAsJsonObject("data").getAsJsonArray("info").size())
    }

    /** A code bought from the balance, and its 绑定 tapped on the codes screen. */
    private fun boughtCodeTapped(): ActivityController<MyActivationCodeActivity> {
        val order = info0(callAsUser("AiCustomerOrder.CreateGoodsOrder", "goodscontent", """[{"goodsid":"1501","num":1}]""")).get("orderid").asString
        callAsUser("Order.goodsOrderPay", "orderid", order, "type", "3", "paypass", "123456")
        val codes = Robolectric.buildActivity(MyActivationCodeActivity::class.java).setup()
        val bind = ServerStandIn.waitForValue("the unbound code") {
            ServerStandIn.find(codes.get().window.decorView) { it.id == R.id.tv_bind && it.isShown }
        }
        SocialSession.tap(bind)
        return codes
    }

    /** The member's 秀员号 50002 looked up in the bind dialog, 开通 and its confirmation: bound. */
    private fun bindToTheMember(dialog: BindMemberDialog) {
        val root = ServerStandIn.waitForValue("its views") { dialog.dialog?.window?.decorView }
        root.findViewById<EditText>(R.id.et_code).apply { setText("50002") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        SocialSession.waitFor("the member") { root.findViewById<TextView>(R.id.tv_name).text.toString() == "秀友小周" }
        SocialSession.tap(root.findViewById(R.id.tv_open))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        SocialSession.waitFor("the bind") { ServerStandIn.lastToast() == "绑定成功" }
    }

    /** The bind dialog open over one of the screen's code pages. */
    private fun bindDialog(codes: MyActivationCodeActivity): BindMemberDialog? =
        codes.supportFragmentManager.fragments.filterIsInstance<MyActivationCodeFragment>()
            .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("BindMemberDialog") as? BindMemberDialog }
}
