/*
 * Drives the sign-in screen through its real UI as a signed-in staff account, then checks a
 * repeated code directly through the API. Each run starts ServerStandIn fresh and grants CAMERA on
 * the application before any screen is built. The typed code goes through the screen's confirm
 * button, and the test waits on the toast, the list and the count. A later direct MeetingSign.S
 * call sees the same server state, so the person signed in through the screen counts as already
 * signed in.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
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

/**
 * The meeting's sign-in (SignScanActivity, 会议签到; MeetingSign.S and MeetingSign.L of the
 * seller-factory area): the staff types a person's 秀员号, the person is signed in and listed
 * with the count; the same person again is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeetingSignTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // Granted on the application before the activity is built, so the screen starts with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun theStaffSignsInAPersonByHisCode() {
        // The screen loads its list as soon as it is set up, so the staff user must be signed in
        // before it is built.
        signIn("13900139070", "abc123")
        val screen = Robolectric.buildActivity(SignScanActivity::class.java).setup().visible().get()
        // One sign-in is already listed when the screen opens; waiting for it makes sure the first
        // load is done before the code is typed.
        waitFor("the sample sign-in listed") { texts(screen).contains("小晴") }
        screen.findViewById<TextView>(R.id.et_write_off_code).text = "70003"
        screen.findViewById<TextView>(R.id.tv_confirm_write_off).performClick()
        waitFor("签到成功") { lastToast() == "签到成功" }
        waitFor("the person listed") { texts(screen).contains("小经") }
        // The sample sign-in plus the new person gives the total of 2.
        assertEquals(true, texts(screen).contains("累计签到2人"))

        // Same code again, sent as the signed-in user. The server has kept the sign-in made
        // through the screen, so it answers 1001 with the refusal message in data.
        val again = callAsUser("MeetingSign.S", "code", "70003", "type", "1")
        assertEquals(1001, code(again))
        assertEquals("该秀员已签到", again.getAsJsonObject("data").get("msg").asString)
    }
}
