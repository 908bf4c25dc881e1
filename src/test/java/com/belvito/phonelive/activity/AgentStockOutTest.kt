/*
 * Drives the agent's stock-out flow one screen at a time in Robolectric, which records started
 * activities instead of launching them, so each next screen is built by hand from the Intent the
 * previous one started. The customer's name and phone are typed in, 5 is entered on the goods row,
 * and confirming leads through the success page to the delivery's detail, whose texts are checked.
 * A fresh stock list must then show 115 bags. The agent signs in before the test, so every server
 * call runs as the agent.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The agent hands goods of his stock to a customer (AgentInputCustomerInfoActivity,
 * AgentSelectShopListActivity, AgentStockOutSuccessActivity, AgentInventoryDetailActivity; the
 * agent-roles area): 小经 gives 王老板 five bags of his 120 of the medium roast; the delivery's
 * detail lists them and his stock has 115 left.
 */
@RunWith(RobolectricTestRunner::class)
class AgentStockOutTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139072", "abc123")
    }

    @Test
    fun goodsHandedToACustomerLeaveTheStock() {
        val info = Robolectric.buildActivity(AgentInputCustomerInfoActivity::class.java, Intent().putExtra("storeId", "70003")).setup().visible().get()
        info.findViewById<EditText>(R.id.et_input_name).setText("王老板")
        info.findViewById<EditText>(R.id.et_input_phone).setText("13900139099")
        info.findViewById<View>(R.id.tv_next_btn).performClick()

        // next() blocks until the customer screen's click has started an activity. The returned
        // Intent carries whatever extras that screen put in it, so the selection screen gets the
        // customer it was given.
        val select = Robolectric.buildActivity(AgentSelectShopListActivity::class.java, next("the goods to choose")).setup().visible().get()
        val rows = select.findViewById<RecyclerView>(R.id.recycler_view)
        // The stock rows load asynchronously, so the quantity field can only be found once the
        // roast's row has appeared.
        waitFor("his stock") { texts(select).contains("中度烘焙") }
        (find(rows) { it.id == R.id.et_input_number } as EditText).setText("5")
        select.findViewById<View>(R.id.tv_confirm_btn).performClick()
        val success = Robolectric.buildActivity(AgentStockOutSuccessActivity::class.java, next("the delivery made")).setup().visible().get()
        success.findViewById<View>(R.id.tv_look_detail_btn).performClick()
        val detail = Robolectric.buildActivity(AgentInventoryDetailActivity::class.java, next("its detail opened")).setup().visible().get()
        waitFor("its detail") { texts(detail).contains("王老板") }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("13900139099", "累计出库：5", "中度烘焙", "共5袋")))

        val stock = Robolectric.buildActivity(AgentStockOutListActivity::class.java, Intent().putExtra("storeId", "70003")).setup().visible().get()
        // A new list screen reads the stock from the server again: the 120 held before, less the 5
        // handed over, is 115.
        waitFor("his stock left") { texts(stock).contains("共115袋") }
    }

    /** The activity the app started next (ARouter starts it from the main looper's queue). */
    private fun next(what: String): Intent {
        var opened: Intent? = null
        // Each nextStartedActivity call removes one recorded Intent from the queue, so the lambda
        // keeps polling until one appears and stores it in opened.
        waitFor(what) { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; opened != null }
        return opened!!
    }
}
