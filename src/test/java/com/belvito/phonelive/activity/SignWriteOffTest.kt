/*
 * Tests the meeting gift write-off as the staff account 13900139070 on SignWriteOffActivity, plus
 * direct server calls. A 秀员号 typed into the code field and confirmed brings up a dialog whose
 * sign-in time line marks the lookup's answer. 确定 then writes the gift off, shown by the toast and
 * by 小晴 and her 秀员号 in the screen's list. A repeated MeetingCancel.S for meeting 2301 is answered
 * 1001 with 礼品已领取. The second test checks Meeting.u's two refusals: a person not signed in, and a
 * caller who is not meeting staff.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.os.Looper
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The meeting's gift write-off (SignWriteOffActivity; Meeting.u, MeetingCancel.S, MeetingCancel.l
 * of the seller-factory area): the staff types the 秀员号 of a person signed in to the meeting, the
 * person's sign-in shows in a dialog, and confirmed the gift is written off and listed. A second
 * gift of the same person is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignWriteOffTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // The camera permission is granted up front so opening the screen meets no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun theStaffWritesOffTheGiftOfAPersonSignedIn() {
        signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(SignWriteOffActivity::class.java).setup().visible().get()
        screen.findViewById<TextView>(R.id.et_write_off_code).text = "70002"
        screen.findViewById<TextView>(R.id.tv_confirm_write_off).performClick()
        waitFor("the person's sign-in") {
            // The sign-in time line in the latest dialog marks that the person's lookup has
            // answered.
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it) { v -> v is TextView && v.text.toString() == "签到时间：2026-12-14 09:30:00" } } != null
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "确定" }!!.performClick()
        waitFor("核销成功") { lastToast() == "核销成功" }
        waitFor("the gift listed") { texts(screen).contains("小晴") }
        // Idles so the list finishes binding before the 秀员号 line is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, texts(screen).contains("秀员号：70002"))

        // The same 秀员号 for meeting 2301 again is refused, since the gift was written off above.
        val again = callAsUser("MeetingCancel.S", "code", "70002", "meeting_id", "2301")
        assertEquals(1001, code(again))
        assertEquals("礼品已领取", again.getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun aPersonNotSignedInHasNoGift() {
        signIn("13900139070", "abc123")
        val answer = callAsUser("Meeting.u", "code", "70003")
        assertEquals("该秀员未签到", answer.getAsJsonObject("data").get("msg").asString)
        // Signed in as 13900139071, the same 70002 lookup is answered 您不是会议工作人员.
        signIn("13900139071", "abc123")
        assertEquals("您不是会议工作人员", callAsUser("Meeting.u", "code", "70002").getAsJsonObject("data").get("msg").asString)
    }
}
