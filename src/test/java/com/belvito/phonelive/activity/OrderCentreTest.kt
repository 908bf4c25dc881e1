/*
 * Drives the order-centre screens under Robolectric as the admin signed in by setUp, and checks
 * each outcome both on screen and by calling the server's services directly with callAsUser. The
 * first test binds a new phone on the first screen, then opens the record screen from the intent
 * the app starts next, and opens the order page from the record the same way. The second test
 * makes the binding through the service, adds his address through the buyer-address screen and
 * hands its result back to the order page by hand. The third test watches the first screen look a
 * phone up when its field loses focus.
 */
package com.belvito.phonelive.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.pelbelia.mall.activity.BuyerAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The order centre (OrderCenterFirstActivity, OrderCenterRecordActivity, OrderCenterSecondActivity;
 * the agent-roles area): its admin 小运 binds a new phone to 小秀 as referrer; the user is in his
 * records, not ordered yet, and the record's page orders a package of the mall for him, to the
 * address the admin adds for him there.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCentreTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // The phone signed in here is the centre's admin that every test acts as; only the second
        // test later switches to another phone, to be refused.
        signIn("13900139182", "abc123")
    }

    @Test
    fun aUserBoundIsOrderedFor() {
        val first = Robolectric.buildActivity(OrderCenterFirstActivity::class.java, Intent()).setup().visible().get()
        val packages = first.findViewById<RecyclerView>(R.id.rv_goods_counter)
        waitFor("the packages") { texts(first).contains("补水洁面护肤套装") }
        first.findViewById<EditText>(R.id.et_name).setText("小新")
        first.findViewById<EditText>(R.id.et_phone).setText("13900139191")
        first.findViewById<EditText>(R.id.et_code).setText("70001")
        // find returns the first matching view in the tree, so the first package shown in the list
        // is the one checked.
        find(packages) { it.id == R.id.img_check }!!.performClick()
        first.findViewById<View>(R.id.tv_next).performClick()
        // The first screen finishes itself once the binding is accepted, so isFinishing is the
        // sign that the request came back successful.
        waitFor("the user bound") { first.isFinishing }

        // next polls the application's started activities, so the record screen gets the very
        // intent the first screen started, with its extras.
        val records = Robolectric.buildActivity(OrderCenterRecordActivity::class.java, next("his records opened")).setup().visible().get()
        waitFor("his record") { texts(records).contains("小新") }
        assertTrue(texts(records).toString(), texts(records).containsAll(listOf("未下单", "手机号：13900139191", "小秀", "秀员号：70001")))
        // a second tap within 800 ms (by the clock since start) is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The idle above moves the clock a second past the last tap, so this tap on the one
        // record's nickname is not dropped.
        clickable(find(records.findViewById(R.id.rv_record)) { it.id == R.id.tv_nickname }!!).performClick()
        val second = Robolectric.buildActivity(OrderCenterSecondActivity::class.java, next("his order page")).setup().visible().get()
        val choices = second.findViewById<RecyclerView>(R.id.rv_goods_counter)
        waitFor("the packages to order") { texts(second).contains("云南红茶品鉴套装") }
        find(choices) { it.id == R.id.img_check }!!.performClick()
        second.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the package ordered") { second.isFinishing }

        // single() fails the test unless the new phone is listed exactly once; status "1" here
        // follows the 未下单 shown before the order was placed.
        val record = callAsUser("AdminOrderOption.L").getAsJsonObject("data").getAsJsonArray("info")
            .map { it.asJsonObject }.single { it.get("user_login").asString == "13900139191" }
        assertEquals("1", record.get("status").asString)
        // Binding the same name, phone and code again is refused with this message, so a duplicate
        // binding adds no second record.
        assertEquals("该用户已在下单记录中", callAsUser("AdminOrders.s", "name", "小新", "mobile", "13900139191", "xycode", "70001")
            .getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun hisAddressIsAddedForHimAndOrderedTo() {
        // A code of 0 means the service accepted the binding, which takes the place of the first
        // screen here.
        assertEquals(0, code(callAsUser("AdminOrders.s", "name", "小新", "mobile", "13900139191", "xycode", "70001")))
        val uid = callAsUser("AdminOrderOption.L").getAsJsonObject("data").getAsJsonArray("info")
            .map { it.asJsonObject }.single { it.get("user_login").asString == "13900139191" }.get("id").asString
        // The order page is given the user's id as its uid extra, the value the first test's
        // record screen would have passed.
        val second = Robolectric.buildActivity(OrderCenterSecondActivity::class.java, Intent().putExtra("uid", uid)).setup().visible().get()
        waitFor("the packages to order") { texts(second).contains("云南红茶品鉴套装") }
        // He has no address yet, so the order page shows its address tip.
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.address_tip).visibility)

        second.findViewById<View>(R.id.btn_address).performClick()
        // The address picker is started for a result, and its touid extra names the user, so the
        // list it shows is his and not the admin's.
        val picking = shadowOf(second).nextStartedActivityForResult
        assertEquals(uid, picking.intent.getStringExtra("touid"))
        val addresses = Robolectric.buildActivity(BuyerAddressActivity::class.java, picking.intent).setup().visible().get()
        waitFor("his empty list") { addresses.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        addresses.findViewById<View>(R.id.btn_add_address).performClick()
        addresses.findViewById<EditText>(R.id.et_name).setText("小新")
        addresses.findViewById<EditText>(R.id.et_phone).setText("13900139191")
        addresses.findViewById<View>(R.id.tv_area).performClick()
        waitFor("the area picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The area picker is a dialog outside the activity's views; withText finds its 确定 button
        // in the dialog's own decor view and accepts the area already selected.
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        addresses.findViewById<EditText>(R.id.et_address).setText("人民路9号")
        addresses.findViewById<View>(R.id.btn_save).performClick()
        val rows = addresses.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("his address listed") { rows.childCount == 1 }
        // Tapping a row in this picking mode ends the screen with RESULT_OK and the chosen address
        // in its result intent.
        rows.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).resultCode)
        // Robolectric does not route results between activities built separately, so the picker's
        // result is handed to the order page here.
        shadowOf(second).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(addresses).resultIntent)
        assertEquals("小新", second.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("人民路9号", second.findViewById<TextView>(R.id.address).text.toString())

        find(second.findViewById(R.id.rv_goods_counter)) { it.id == R.id.img_check }!!.performClick()
        second.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the package ordered") { second.isFinishing }
        // the address is his, not the admin's; one who neither runs the centre nor referred him is refused
        assertEquals(0, callAsUser("Mall.getBuyerAddress").getAsJsonObject("data").getAsJsonArray("info").size())
        assertEquals("人民路9号", callAsUser("Mall.getBuyerAddress", "is_admin", "1", "touid", uid)
            .getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject.get("address").asString)
        // This phone neither runs the centre nor referred him.
        signIn("13900139071", "abc123")
        assertEquals("您还不是下单中心管理员", callAsUser("Mall.getBuyerAddress", "is_admin", "1", "touid", uid)
            .getAsJsonObject("data").get("msg").asString)
    }

    @Test
    fun aSecondPhoneWithoutAddressTakesTheFirstUsersAddressAway() {
        val first = Robolectric.buildActivity(OrderCenterFirstActivity::class.java, Intent()).setup().visible().get()
        val phone = first.findViewById<EditText>(R.id.et_phone)
        // The lookup runs when the field loses focus, so each phone is typed between gaining focus
        // and clearing it.
        phone.requestFocus()
        phone.setText("13900000001")
        phone.clearFocus()
        waitFor("his default address") { texts(first).contains("翠湖南路12号") }
        phone.requestFocus()
        phone.setText("13900000011")
        phone.clearFocus()
        // Looking up the second phone fills in his name, which tells the lookup has come back.
        waitFor("the second user") { first.findViewById<EditText>(R.id.et_name).text.toString() == "秀友小吴" }
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.address_tip).visibility)
        // The second phone has no address, so the tip shows and the address group left by the
        // first phone is hidden.
        assertEquals(View.GONE, first.findViewById<View>(R.id.group_address).visibility)
    }

    /**
     * Depth-first, returning the first TextView whose text is exactly the one asked for; unlike
     * find it does not check that the view is shown.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** The activity the app started next (ARouter starts it from the main looper's queue). */
    private fun next(what: String): Intent {
        var opened: Intent? = null
        // nextStartedActivity hands each started intent out once, so every call takes the next one
        // and no intent is read twice.
        waitFor(what) { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        return opened!!
    }
}
