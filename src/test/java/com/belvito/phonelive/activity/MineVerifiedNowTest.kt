/*
 * Runs one flow on MineVerifiedNowActivity, and which of two layouts is visible is what each wait
 * checks. After the first load, layout_auth shows and layout_result is hidden. The test fills the
 * name and ID fields and taps submit, then waits for layout_result to appear. The texts read
 * afterwards show the sent name and ID number with the waiting status.
 */
package com.belvito.phonelive.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The real-name check (MineVerifiedNowActivity, AuthInfo.D / Auth.S): a user with no check sees
 * the form, sends a name and ID number, and the screen then reads the check as waiting.
 */
@RunWith(RobolectricTestRunner::class)
class MineVerifiedNowTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aRealNameCheckIsSentAndWaits() {
        signIn("13900139202", "abc123")
        val screen = Robolectric.buildActivity(MineVerifiedNowActivity::class.java).setup().get()
        val form = screen.findViewById<View>(R.id.layout_auth)
        val result = screen.findViewById<View>(R.id.layout_result)
        // Both layouts are checked, since the form being visible alone does not show that the
        // result layout was hidden for this unchecked user.
        waitFor("the form") { form.visibility == View.VISIBLE && result.visibility == View.GONE }
        screen.findViewById<EditText>(R.id.et_name).setText("顾秀秀")
        screen.findViewById<EditText>(R.id.et_id_card).setText("440301199001011234")
        screen.findViewById<View>(R.id.tv_submit_certification).performClick()
        // The result layout appears only after the submit's request returns, so the texts below
        // are read after it.
        waitFor("the check") { result.visibility == View.VISIBLE }
        assertEquals("飞速审核中，请您耐心等待", screen.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("顾秀秀", screen.findViewById<TextView>(R.id.tv_result_name).text.toString())
        assertEquals("440301199001011234", screen.findViewById<TextView>(R.id.tv_result_id_card).text.toString())
    }
}
