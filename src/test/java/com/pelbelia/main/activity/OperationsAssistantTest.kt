/*
 * Robolectric tests that drive the assistant application and list screens through their views,
 * then check the server's side with direct callAsUser calls. Every test starts ServerStandIn and
 * signs in the same account in setUp, so the screens built afterwards are used as that account.
 * The apply test follows the screen's own order: package, district, address result, submit. The
 * list activity is built only after the apply screen is finishing, so it reads the application
 * just stored.
 */
package com.pelbelia.main.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelbelia.mall.bean.BuyerAddressBean
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Operations assistants (OperationsAssistantListActivity, OperationsAssistantActivity; the
 * agent-roles area): 小晴 may apply once; a district picked, a package and her address chosen, her
 * application is listed under review and she has none left.
 */
@RunWith(RobolectricTestRunner::class)
class OperationsAssistantTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139071", "abc123")
    }

    @Test
    fun anApplicationIsListedUnderReview() {
        val apply = Robolectric.buildActivity(OperationsAssistantActivity::class.java, Intent()).setup().visible().get()
        var pack: View? = null
        // The package list arrives asynchronously, so the lookup sits inside the waitFor block and
        // repeats until a view with the package's text exists.
        waitFor("the packages") {
            pack = find(apply.window.decorView) { it is TextView && it.text.toString() == "综合套餐·咖啡礼盒" }
            pack != null
        }
        // The click goes to what clickable returns for the found label, not to the label itself.
        clickable(pack!!).performClick()
        var ok: View? = null
        waitFor("the district picker") {
            // The picker button is clicked again on every round until a dialog that is still
            // showing offers a 确定 button. Dismissed dialogs are filtered out so a stale one is
            // never picked.
            apply.findViewById<View>(R.id.btn_name1).performClick()
            ok = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
                find(dialog.window!!.decorView) { it is TextView && it.text.toString() == "确定" }
            }
            ok != null
        }
        clickable(ok!!).performClick()
        val district = apply.findViewById<TextView>(R.id.sqdq).text.toString()
        apply.findViewById<View>(R.id.btn_add).performClick()
        val address = BuyerAddressBean().apply { id = "700103"; name = "小晴"; phoneNum = "13900139071" }
        // The address screen is never run. The intent the apply screen started for result is
        // answered with RESULT_OK and a BuyerAddressBean under "mallBuyerAddress", whose id 700103
        // matches the addressid of the direct call below.
        shadowOf(apply).receiveResult(shadowOf(apply).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("mallBuyerAddress", address))
        apply.findViewById<View>(R.id.tv_sub).performClick()
        // The screen finishing is the sign that the submission went through.
        waitFor("the application sent") { apply.isFinishing }

        val list = Robolectric.buildActivity(OperationsAssistantListActivity::class.java, Intent()).setup().visible().get()
        waitFor("her application under review") { texts(list).contains("待审核") }
        assertTrue(texts(list).toString(), texts(list).contains(district.substringAfter("-")))
        // A second application through the API, with the same district, package and address, is
        // refused with this message, so one application uses up the account's allowance.
        assertEquals("暂无可申请助理次数", callAsUser("Zhuli.Apply", "province", "云南省", "city", "昆明市", "area", "五华区", "aid", "530102",
            "goodsid", "9101", "addressid", "700103").getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun theFormsSearchFindsAUserSheFollows() {
        // This call is made before the screen is built, so the search below runs on the state it
        // leaves.
        callAsUser("UserRelation.T", "touid", "70001", "type", "1")
        val apply = Robolectric.buildActivity(OperationsAssistantActivity::class.java, Intent()).setup().visible().get()
        apply.findViewById<EditText>(R.id.key_edit).setText("小秀")
        var row: View? = null
        waitFor("小秀 found") {
            row = find(apply.findViewById(R.id.recycler_view)) { it is TextView && it.text.toString() == "小秀" }
            row != null
        }
        // The found row shows the same id, 70001, that was passed as touid above.
        assertTrue(texts(apply).contains("秀员号：70001"))
        clickable(row!!).performClick()
        // Picking a row hides the result list and shows the user-info panel in its place.
        assertEquals(View.GONE, apply.findViewById<View>(R.id.recycler_view).visibility)
        assertEquals(View.VISIBLE, apply.findViewById<View>(R.id.lin_userinfo).visibility)
    }
}
