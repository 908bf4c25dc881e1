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
 * The zone's partner sign-up (CooperationInfoActivity: MassageTechnician.A, MassageTechnician.S) and
 * its review by a technician manager (TechnicianManagerActivity: MassageAdmin.L, MassageAdmin.V):
 * the user applies, waits, is taken on and then counts as one of the zone's technicians.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerSignUpTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theUserAppliesAndTheManagerTakesHerOn() {
        ServerStandIn.signIn("13900139202", "abc123")
        val form = Robolectric.buildActivity(CooperationInfoActivity::class.java).setup().get()
        waitFor("the partner terms") { form.findViewById<TextView>(R.id.tv_btn).text.toString() == "立即入驻" }
        form.findViewById<EditText>(R.id.et_name).setText("秀顾客")
        form.findViewById<EditText>(R.id.et_age).setText("28")
        form.findViewById<EditText>(R.id.et_phone).setText("13900139202")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.findViewById<View>(R.id.tv_btn).performClick()
        waitFor("the application sent") { form.isFinishing }

        ServerStandIn.signIn("13900139201", "abc123")
        val manager = Robolectric.buildActivity(TechnicianManagerActivity::class.java).setup().get()
        waitFor("the application waiting") { texts(manager).contains("秀顾客") && texts(manager).contains("通过") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        find(manager.window.decorView) { it is TextView && it.text == "通过" && it.isShown }!!.performClick()
        var confirm: View? = null
        waitFor("the confirmation") {
            confirm = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { dialog ->
                dialog.window?.decorView?.let { root -> find(root) { it is TextView && it.text == "确认" } }
            }
            confirm != null
        }
        confirm!!.performClick()
        waitFor("the review") {
            ServerStandIn.callAsUser("MassageAdmin.L", "type", "3").getAsJsonObject("data").getAsJsonObject("info")
                .getAsJsonArray("item").any { it.asJsonObject.get("name").asString == "秀顾客" }
        }

        ServerStandIn.signIn("13900139202", "abc123")
        assertEquals("1", ServerStandIn.callAsUser("MassageTechnician.A").getAsJsonObject("data").getAsJsonObject("info").get("status").asString)
    }
}
