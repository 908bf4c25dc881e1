package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The order centre (OrderCenterFirstActivity, OrderCenterRecordActivity, OrderCenterSecondActivity;
 * the agent-roles area): its admin 小运 binds a new phone to 小秀 as referrer; the user is in his
 * records, not ordered yet, and the record's page orders a package of the mall for him.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCentreTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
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
        find(packages) { it.id == R.id.img_check }!!.performClick()
        first.findViewById<View>(R.id.tv_next).performClick()
        waitFor("the user bound") { first.isFinishing }

        val records = Robolectric.buildActivity(OrderCenterRecordActivity::class.java, next("his records opened")).setup().visible().get()
        waitFor("his record") { texts(records).contains("小新") }
        assertTrue(texts(records).toString(), texts(records).containsAll(listOf("未下单", "手机号：13900139191", "小秀", "秀员号：70001")))
        // a second tap within 800 ms (by the clock since start) is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clickable(find(records.findViewById(R.id.rv_record)) { it.id == R.id.tv_nickname }!!).performClick()
        val second = Robolectric.buildActivity(OrderCenterSecondActivity::class.java, next("his order page")).setup().visible().get()
        val choices = second.findViewById<RecyclerView>(R.id.rv_goods_counter)
        waitFor("the packages to order") { texts(second).contains("云南红茶品鉴套装") }
        find(choices) { it.id == R.id.img_check }!!.performClick()
        second.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the package ordered") { second.isFinishing }

        val record = callAsUser("AdminOrderOption.L").getAsJsonObject("data").getAsJsonArray("info")
            .map { it.asJsonObject }.single { it.get("user_login").asString == "13900139191" }
        assertEquals("1", record.get("status").asString)
        assertEquals("该用户已在下单记录中", callAsUser("AdminOrders.s", "name", "小新", "mobile", "13900139191", "xycode", "70001")
            .getAsJsonObject("data").get("msg").asString)
    }

    /** The activity the app started next (ARouter starts it from the main looper's queue). */
    private fun next(what: String): Intent {
        var opened: Intent? = null
        waitFor(what) { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        return opened!!
    }
}
