/*
 * Runs the technician certification across two accounts using ServerStandIn's clock-driven waits,
 * each limited by 15. The applicant enters a technician code on TechVerifyActivity and applies.
 * The technician opens TechManagerActivity, taps 通过认证 on the waiting user and confirms in a
 * dialog. Signed in again as the applicant, the test reads the status from FangUser.O.
 */
package com.belvito.phonelive.activity.fangsheng

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitForOnClock
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The store service's technician certification: a user who bought its goods (a paid mall order of
 * them) gives a certified technician's code and applies (FangUser.O, FangUser.S); the technician
 * finds her waiting in the management list (FangUser.L) and certifies her (FangUser.V).
 */
@RunWith(RobolectricTestRunner::class)
class TechCertificationTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theTechnicianWhoseCodeWasGivenCertifiesTheUser() {
        ServerStandIn.signIn("13900000001", "abc123")
        val verify = Robolectric.buildActivity(TechVerifyActivity::class.java).setup().get()
        // The apply label is awaited first, since it only appears once the user's state has
        // loaded.
        waitForOnClock("the user's state", 15) { texts(verify).contains("立即申请") }
        verify.findViewById<EditText>(R.id.et_code).setText("91001")
        verify.findViewById<TextView>(R.id.tv_join).performClick()
        waitForOnClock("the application", 15) { verify.isFinishing }
        assertEquals("申请已提交，请等待审核", ServerStandIn.lastToast())

        ServerStandIn.signIn("13900139201", "abc123")
        val manager = Robolectric.buildActivity(TechManagerActivity::class.java).setup().get()
        waitForOnClock("the user waiting", 15) { texts(manager).contains("秀友小林") && texts(manager).contains("通过认证") }
        // Advances the main looper one more second before the tap, after the row's texts are
        // already present.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        find(manager.window.decorView) { it is TextView && it.text == "通过认证" }!!.performClick()
        // A var captured by the lambda, so the button found on the last poll is still available
        // after the wait.
        var confirm: android.view.View? = null
        waitForOnClock("确认通过认证吗？", 15) {
            confirm = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { dialog ->
                dialog.window?.decorView?.let { root -> find(root) { it is TextView && it.text == "确认" } }
            }
            confirm != null
        }
        confirm!!.performClick()
        waitForOnClock("the certification", 15) { texts(manager).contains("取消认证") }

        ServerStandIn.signIn("13900000001", "abc123")
        // Status "1" is what FangUser.O reports once the technician has certified the applicant.
        assertEquals("1", ServerStandIn.callAsUser("FangUser.O").getAsJsonObject("data").getAsJsonObject("info").get("status").asString)
    }
}
