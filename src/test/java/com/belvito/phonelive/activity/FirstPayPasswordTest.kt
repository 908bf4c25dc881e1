package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belvito.common.CommonAppConfig
import com.belvito.common.custom.PwdView
import com.belvito.common.dialog.FactoryPayDialog
import com.belvito.common.dialog.SetPayPwdDialog
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.api
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.started
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.belvito.server.AppServer
import com.pelbelia.main.http.MainHttpUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.math.BigDecimal
import java.time.Duration

/**
 * The first pay password, set while paying from the balance: a buyer with none (秀徒弟) pays a
 * store's order, 立即支付 (pay/trade/prepare: no password) asks for an SMS code
 * (AuthenticationDialog, identify/getCaptcha), then the password twice (SetPayPwdDialog,
 * ConfirmPayPwdDialog, balance/setPassword with the code); 立即支付 again asks for it
 * (InputPayPwdDialog) and it pays the order. The password's dialog, rebuilt with its screen (a
 * turn, a restore), still sets it with the code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstPayPasswordTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        CacheUtil.setFrontGround(true)
    }

    @Test
    fun aBuyerWithNoPayPasswordSetsOneWithTheSmsCodeAndPaysWithIt() {
        signIn("13900139203", "abc123")
        // the user's profile as the mine tab keeps it (the dialogs read her phone there)
        MainHttpUtil.getBaseInfo(null)
        waitFor("her profile") { CommonAppConfig.getInstance().userBean?.user_login == "13900139203" }
        val order = Robolectric.buildActivity(ScanCodeOrderInfoActivity::class.java, Intent().putExtra("userOrderNo", "UO20261215880005")).setup().visible().get()
        waitFor("the order's goods") { texts(order).contains("136.00") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        order.findViewById<View>(R.id.tv_confirm).performClick()
        var pay: FactoryPayDialog? = null
        waitFor("the pay dialog") {
            pay = order.supportFragmentManager.findFragmentByTag("FactoryPayDialog") as FactoryPayDialog?
            pay?.dialog?.isShowing == true
        }
        pay!!.dialog!!.findViewById<View>(com.belvito.common.R.id.btn_pay).performClick()

        val code = shown(order, "AuthenticationDialog")
        code.findViewById<View>(com.belvito.common.R.id.tv_verify).performClick()
        var sent: String? = null
        waitFor("the SMS code") { sent = AppServer.smsCode("13900139203"); sent != null }
        // only the code sent to her phone sets it
        val wrong = "%06d".format((sent!!.toInt() + 1) % 1_000_000)
        assertEquals("验证码错误或已失效", api("api/account/balance/setPassword", """{"verifyCode":"$wrong","newPassword":"135790"}""").get("message").asString)
        code.findViewById<PwdView>(com.belvito.common.R.id.pwd_view).setText(sent)
        shown(order, "SetPayPwdDialog").findViewById<PwdView>(com.belvito.common.R.id.pwd_view).setText("135790")
        shown(order, "ConfirmPayPwdDialog").findViewById<PwdView>(com.belvito.common.R.id.pwd_view).setText("135790")
        waitFor("the password set") { lastToast() == "设置成功" && order.supportFragmentManager.findFragmentByTag("ConfirmPayPwdDialog") == null }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pay!!.dialog!!.findViewById<View>(com.belvito.common.R.id.btn_pay).performClick()
        shown(order, "fuck").findViewById<PwdView>(com.belvito.common.R.id.pwd_view).setText("135790")
        started(FactoryPaySuccessActivity::class.java)
        assertEquals(BigDecimal("364.00"), info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal)
    }

    @Test
    fun theNewPasswordDialogRebuiltWithItsScreenSetsItWithTheSmsCode() {
        signIn("13900139203", "abc123")
        MainHttpUtil.getBaseInfo(null)
        waitFor("her profile") { CommonAppConfig.getInstance().userBean?.user_login == "13900139203" }
        val screen = Robolectric.buildActivity(ScanCodeOrderInfoActivity::class.java, Intent().putExtra("userOrderNo", "UO20261215880005")).setup().visible()
        waitFor("the order's goods") { texts(screen.get()).contains("136.00") }
        // the identity check passed: the SMS code sent to her phone opens 设置6位数字支付密码
        api("api/identify/getCaptcha")
        SetPayPwdDialog(AppServer.smsCode("13900139203")!!).show(screen.get().supportFragmentManager, "SetPayPwdDialog")
        shown(screen.get(), "SetPayPwdDialog")

        // the screen turns: the fragment manager rebuilds the dialog on the new one
        val order = screen.recreate().get()
        shown(order, "SetPayPwdDialog").findViewById<PwdView>(com.belvito.common.R.id.pwd_view).setText("135790")
        shown(order, "ConfirmPayPwdDialog").findViewById<PwdView>(com.belvito.common.R.id.pwd_view).setText("135790")
        waitFor("the password set") { lastToast() == "设置成功" }
    }

    /** The dialog of that tag once it shows. */
    private fun shown(page: FragmentActivity, tag: String): android.app.Dialog {
        var dialog: DialogFragment? = null
        waitFor(tag) {
            dialog = page.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            dialog?.dialog?.isShowing == true
        }
        return dialog!!.dialog!!
    }
}
