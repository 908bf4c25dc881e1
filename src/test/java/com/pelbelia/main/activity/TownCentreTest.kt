/*
 * A Robolectric test of setting a town's operations centre, driven through the town picker, the
 * person search and the save button. setUp starts ServerStandIn and signs in the manager account,
 * so each screen runs as that account. The search screen is never launched by Robolectric: its
 * start intent is replayed into a new activity, and its result intent is handed back to the picker
 * screen by hand. After the save, direct callAsUser calls check the stored centre and that a
 * second centre for the same town is refused.
 */
package com.pelbelia.main.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A town's operations centre (XZSelcetActivity, AddManagementPersonActivity; the agent-roles area):
 * the sample county manager 小运 picks a town of his, finds 小经 by name and saves him as its
 * centre; a town has one centre.
 */
@RunWith(RobolectricTestRunner::class)
class TownCentreTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139182", "abc123")
    }

    @Test
    fun theManagerSetsATownsCentre() {
        val add = Robolectric.buildActivity(XZSelcetActivity::class.java, Intent()).setup().visible().get()
        // the towns come in; the picker offers them, its first picked
        var submit: View? = null
        // The picker button is re-clicked on each round until a showing dialog offers 确定, because
        // the towns load asynchronously.
        waitFor("the town picker") {
            add.findViewById<View>(R.id.btn_city).performClick()
            submit = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
                find(dialog.window!!.decorView) { it is TextView && it.text.toString() == "确定" }
            }
            submit != null
        }
        clickable(submit!!).performClick()
        // Confirming without scrolling keeps the first town, 阿拉街道.
        assertEquals("阿拉街道", add.findViewById<TextView>(R.id.city).text.toString())

        add.findViewById<View>(R.id.edit_query).performClick()
        // edit_query starts the person search for result. Its intent is replayed into a new
        // AddManagementPersonActivity.
        val started = shadowOf(add).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(AddManagementPersonActivity::class.java, started).setup().visible().get()
        search.findViewById<EditText>(R.id.key_edit).setText("小经")
        var row: View? = null
        waitFor("小经 found") {
            // The match is on the row's "ID:70003" text rather than the typed name.
            row = find(search.window.decorView) { it is TextView && it.text.toString() == "ID:70003" }
            row != null
        }
        clickable(row!!).performClick()
        // The search screen's result intent is delivered back to the picker screen under the
        // original request, with result code 20.
        shadowOf(add).receiveResult(started, 20, shadowOf(search).resultIntent)
        add.findViewById<View>(R.id.tv_right).performClick()
        // The picker screen finishing is the sign that the centre was saved.
        waitFor("the centre saved") { add.isFinishing }

        val centres = callAsUser("User.GetVillage").getAsJsonObject("data").getAsJsonArray("info")
        // Exactly one centre entry has uid 70003, and its town is the one picked.
        assertEquals("阿拉街道", centres.map { it.asJsonObject }.single { it.get("uid").asString == "70003" }.get("loc_village").asString)
        // Setting another user on the same town is refused with this message.
        assertEquals("该乡镇已有运营中心", callAsUser("User.SetVillage", "touid", "70001", "village", "阿拉街道").getAsJsonObject("data").get("msg").asString)
    }
}
