/*
 * Drives the visitor registration screens under Robolectric. Each test starts ServerStandIn fresh
 * and signs in a phone account. The first test types a visitor number into et_info, waits for the
 * matching visitor's nickname and fills the address and description before saving. It then opens
 * VisitorRecordActivity with type 1 and, signed in as the visitor, reads Visitor.L with type 2.
 * The second test grants the camera permission and lets a scanner answer the form's result
 * request. It then checks that the same lookup follows and fills et_info.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelbelia.main.activity.QCodeCaptureActivity

/**
 * Visitor registration (VisitorRegistrationActivity, VisitorRecordActivity; the agent-roles area):
 * 小秀 finds her visitor by his 秀员号 and registers the visit; it is in her visitor records and in
 * the visitor's own (我的到访). The visitor's user code (A:ID) scanned with the camera finds him too.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorRegistrationTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aRegisteredVisitIsInBothRecords() {
        signIn("13900139070", "abc123")
        val form = Robolectric.buildActivity(VisitorRegistrationActivity::class.java, Intent()).setup().visible().get()
        val info = form.findViewById<EditText>(R.id.et_info)
        info.requestFocus()
        info.setText("70003")
        // The lookup is awaited only after focus moves from et_info to the address field, with the
        // number typed while et_info held focus.
        form.findViewById<EditText>(R.id.et_address).requestFocus()
        waitFor("the visitor found") { texts(form).contains("小经") }
        form.findViewById<EditText>(R.id.et_address).setText("北京路88号小秀好物店")
        form.findViewById<EditText>(R.id.et_desc).setText("看新到的咖啡豆")
        form.findViewById<View>(R.id.tv_save).performClick()
        // The form finishing is taken as the sign that the save went through.
        waitFor("the visit saved") { form.isFinishing }

        // The type extra 1 selects the registering side's records; the visitor's own list is read
        // below with type 2.
        val records = Robolectric.buildActivity(VisitorRecordActivity::class.java, Intent().putExtra("type", "1")).setup().visible().get()
        waitFor("her visitor records") { texts(records).contains("北京路88号小秀好物店") }
        assertTrue(texts(records).containsAll(listOf("小经", "看新到的咖啡豆")))
        // the list is the refresh layout's content, which a pull or the next page reloads
        assertSame(records.findViewById<View>(R.id.refresh_layout), records.findViewById<View>(R.id.rv).parent)

        signIn("13900139072", "abc123")
        val mine = callAsUser("Visitor.L", "type", "2").getAsJsonObject("data").getAsJsonArray("info")
        // single() also requires the visitor to have exactly one record, or it throws.
        assertEquals("小秀", mine.single().asJsonObject.get("user_nicename").asString)
    }

    @Test
    fun theVisitorsScannedUserCodeFindsHim() {
        signIn("13900139070", "abc123")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val form = Robolectric.buildActivity(VisitorRegistrationActivity::class.java, Intent()).setup().visible().get()
        form.findViewById<View>(R.id.img_info).performClick()
        // The tap on img_info must have started an activity for a result; its intent builds the
        // scanner and also routes the result back to the form.
        val started = shadowOf(form).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(QCodeCaptureActivity::class.java, started.intent).setup().get()
        ServerStandIn.scan(scanner, "A:70003")
        // The form receives the scanner's result code and intent as if the scanner had finished,
        // so its result handling fills et_info with 70003.
        shadowOf(form).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        waitFor("the visitor found") { texts(form).contains("小经") }
        assertEquals("70003", form.findViewById<EditText>(R.id.et_info).text.toString())
    }
}
