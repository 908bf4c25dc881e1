/*
 * Robolectric tests that run the partner sign-up and its review against ServerStandIn, which
 * @Before starts for each test. The helpers follow the app's order: applied fills and sends the
 * form, depositPay waits for the pay dialog to load its pay ways, and payFromTheBalance taps pay
 * and types the pay password. Server state is checked with callAsUser as the signed-in account.
 * Switching accounts lets one test act as both the applicant and the manager.
 */
package com.belvito.bear.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.bear.R
import com.belvito.common.dialog.PayPassDialog
import com.tuo.customview.VerificationCodeView
import com.pelbelia.mall.dialog.DomainPayDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The zone's partner sign-up (CooperationInfoActivity: MassageTechnician.A, MassageTechnician.S) and
 * its review by a technician manager (TechnicianManagerActivity: MassageAdmin.L, MassageAdmin.V):
 * the user applies, pays the deposit from the balance (DomainPayDialogFragment: MassagePay.G,
 * MassagePay.D), waits, is taken on and then counts as one of the zone's technicians.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerSignUpTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theUserAppliesAndTheManagerTakesHerOn() {
        // Signs in as the applicant; the manager's account is signed in later.
        ServerStandIn.signIn("13900000001", "abc123")
        val form = applied().get()
        val pay = depositPay(form)
        // Before the deposit is paid, the application reads is_pay "0".
        assertEquals("0", ServerStandIn.callAsUser("MassageTechnician.A").getAsJsonObject("data").getAsJsonObject("info").get("is_pay").asString)
        payFromTheBalance(form, pay)
        // The form closing is what shows that the deposit went through.
        waitFor("the deposit paid") { form.isFinishing }
        // After paying, the application reads status "0" and the balance reads 400.00. The status
        // turns to "1" only after the manager's approval.
        assertEquals("0", ServerStandIn.callAsUser("MassageTechnician.A").getAsJsonObject("data").getAsJsonObject("info").get("status").asString)
        assertEquals("400.00", ServerStandIn.info0(ServerStandIn.callAsUser("Mall.getBuyerPayList")).get("balance").asString)

        ServerStandIn.signIn("13900139201", "abc123")
        // As the manager, the test waits until both the applicant's name and the 通过 button are on
        // screen.
        val manager = Robolectric.buildActivity(TechnicianManagerActivity::class.java).setup().get()
        waitFor("the application waiting") { texts(manager).contains("秀友小林") && texts(manager).contains("通过") }
        // Advancing the main looper by a second runs pending work before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        find(manager.window.decorView) { it is TextView && it.text == "通过" && it.isShown }!!.performClick()
        var confirm: View? = null
        waitFor("the confirmation") {
            // The confirmation is searched for across every shown dialog as a 确认 TextView, since
            // the test holds no reference to the dialog.
            confirm = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { dialog ->
                dialog.window?.decorView?.let { root -> find(root) { it is TextView && it.text == "确认" } }
            }
            confirm != null
        }
        confirm!!.performClick()
        // The review is done once the applicant appears in the type "3" list.
        waitFor("the review") {
            ServerStandIn.callAsUser("MassageAdmin.L", "type", "3").getAsJsonObject("data").getAsJsonObject("info")
                .getAsJsonArray("item").any { it.asJsonObject.get("name").asString == "秀友小林" }
        }

        ServerStandIn.signIn("13900000001", "abc123")
        // Back as the applicant, the status now reads "1".
        assertEquals("1", ServerStandIn.callAsUser("MassageTechnician.A").getAsJsonObject("data").getAsJsonObject("info").get("status").asString)
    }

    @Test
    fun theDepositsPayDialogOpenAsThePhoneTurnsStillPaysIt() {
        ServerStandIn.signIn("13900000001", "abc123")
        // Keeps the controller rather than the activity, because recreate replaces the activity
        // and get then returns the new one.
        val form = applied()
        depositPay(form.get())
        form.recreate() // the phone turned with the pay dialog open
        // After the recreation, the pay dialog is looked up again on the new activity before it is
        // paid; the reference found before recreate is not reused.
        payFromTheBalance(form.get(), depositPay(form.get()))
        // The balance dropping to 400.00 shows the payment arrived, and is_pay then reads "1".
        waitFor("the deposit paid") { ServerStandIn.info0(ServerStandIn.callAsUser("Mall.getBuyerPayList")).get("balance").asString == "400.00" }
        assertEquals("1", ServerStandIn.callAsUser("MassageTechnician.A").getAsJsonObject("data").getAsJsonObject("info").get("is_pay").asString)
    }

    @Test
    fun anApplicationWithItsDepositUnpaidIsNotReviewed() {
        val uid = ServerStandIn.signIn("13900000001", "abc123")
        // Applies directly through the server call, without the form, to get an order id for the
        // deposit.
        val order = ServerStandIn.callAsUser("MassageTechnician.S", "name", "秀友小林", "age", "28", "mobile", "13900000001")
            .getAsJsonObject("data").getAsJsonObject("info").get("orderid").asString
        // Paying with a pay password other than the one typed in payFromTheBalance is refused with
        // code 1021, and is_pay stays "0".
        assertEquals(1021, ServerStandIn.code(ServerStandIn.callAsUser("MassagePay.D", "orderid", order, "type", "3", "paypass", "654321")))
        assertEquals("0", ServerStandIn.callAsUser("MassageTechnician.A").getAsJsonObject("data").getAsJsonObject("info").get("is_pay").asString)

        ServerStandIn.signIn("13900139201", "abc123")
        // The unpaid applicant is not in the manager's type "1" list, and reviewing her anyway is
        // refused with code 1011.
        val listed = ServerStandIn.callAsUser("MassageAdmin.L", "type", "1").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals(false, listed.getAsJsonArray("item").any { it.asJsonObject.get("uid").asString == uid })
        assertEquals(1011, ServerStandIn.code(ServerStandIn.callAsUser("MassageAdmin.V", "technician_uid", uid, "type", "1")))
    }
    /** The partner form filled in (秀友小林, 28) and sent. */
    private fun applied(): ActivityController<CooperationInfoActivity> {
        // Waits for the ¥100.00 deposit amount so the form's terms have loaded before it is filled
        // in.
        val form = Robolectric.buildActivity(CooperationInfoActivity::class.java).setup()
        waitFor("the partner terms") { form.get().findViewById<TextView>(R.id.tv_security_deposit).text.toString() == "¥100.00" }
        form.get().findViewById<EditText>(R.id.et_name).setText("秀友小林")
        form.get().findViewById<EditText>(R.id.et_age).setText("28")
        // Runs pending main-looper work for a second before the send tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.get().findViewById<View>(R.id.tv_btn).performClick()
        return form
    }

    /** The deposit's pay dialog once its pay ways are in. */
    private fun depositPay(form: CooperationInfoActivity): DomainPayDialogFragment {
        var pay: DomainPayDialogFragment? = null
        waitFor("the deposit's pay ways") {
            // Found under the tag GoodsPayDialogFragment, and treated as ready only once its
            // mAdapter is set.
            pay = form.supportFragmentManager.findFragmentByTag("GoodsPayDialogFragment") as DomainPayDialogFragment?
            pay?.mAdapter != null
        }
        return pay!!
    }

    /** 支付 in the pay dialog, the balance chosen, and the pay password typed. */
    private fun payFromTheBalance(form: CooperationInfoActivity, pay: DomainPayDialogFragment) {
        // Runs pending main-looper work for a second before tapping 支付 in the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pay.dialog!!.findViewById<View>(com.pelbelia.mall.R.id.btn_pay).performClick()
        var password: PayPassDialog? = null
        waitFor("the pay password dialog") {
            // The pay password dialog is found under the tag RuleDialog and must be showing. The
            // callers wait for the payment's effect right after the password is typed, with no
            // further tap.
            password = form.supportFragmentManager.findFragmentByTag("RuleDialog") as PayPassDialog?
            password?.dialog?.isShowing == true
        }
        password!!.dialog!!.findViewById<VerificationCodeView>(com.belvito.common.R.id.ivc).editText.setText("123456")
    }
}
