/*
 * Exercises TechHomeActivity opened on its mine tab (index 1) as a certified technician. The tab
 * strip fills from the server, and the mine tab shows the nickname, the scan button and four
 * entries carrying the certification state. Tapping the first tab moves the pager to the goods
 * list. The second test taps the scan button, feeds a buyer's code to the scanner activity, and
 * checks the detail that opens, the success toast and the write-off record the server keeps. Calls
 * made straight to the server as other users check its rules: an uncertified user reads status
 * "0", and a repeated or uncertified write-off is refused with a message.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.fangsheng.FangQCodeCaptureActivity
import com.belvito.phonelive.adapter.TechMineAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * The store service's technician side (TechHomeActivity, its two tabs): the tabs come from the
 * server (Fang.O), the mine tab shows the technician with the state the server keeps (FangUser.U:
 * certified, so the scan button shows), the home tab the official goods (FangGoods.L). The scan
 * button's scanner writes off a store service order by the buyer's code (FangOrder.S) and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class TechHomeActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theTechnicianSeesTheMineTabThenTheHomeTabsGoods() {
        ServerStandIn.signIn("13900139201", "abc123")
        val intent = Intent(RuntimeEnvironment.getApplication(), TechHomeActivity::class.java)
            .putExtra("index", 1).putExtra("title", "我的服务")
        val screen = Robolectric.buildActivity(TechHomeActivity::class.java, intent).setup().get()
        val tabs = screen.findViewById<RecyclerView>(R.id.rv_tab)
        // Waits on both the adapter count and the child count, because the later click on child 0
        // needs the row views laid out, not just the data loaded.
        ServerStandIn.waitFor("the tabs") { tabs.adapter?.itemCount == 2 && tabs.childCount == 2 }
        ServerStandIn.waitFor("the technician") {
            screen.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "秀师傅"
        }
        // The scan view is visible because the server reports this technician as certified.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.scan_view).visibility)
        val entries = screen.findViewById<RecyclerView>(R.id.rv_list).adapter as TechMineAdapter
        assertEquals(listOf("技师认证", "核销记录", "技师管理", "人脸核验"), entries.data.map { it.name })
        assertEquals("已认证", entries.data[0].desc)

        // Child 0 is the home tab, so the click moves the pager to page 0.
        tabs.getChildAt(0).performClick()
        assertEquals(0, screen.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        val goods = screen.findViewById<RecyclerView>(R.id.rv_recommend)
        // the header and footer around the two goods
        ServerStandIn.waitFor("the goods") { goods.adapter?.itemCount == 4 }

        // Switching users checks the server's answer for a second, uncertified account without
        // building any screen.
        ServerStandIn.signIn("13900139202", "abc123")
        val customer = ServerStandIn.callAsUser("FangUser.U").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals("0", customer.get("status").asString)
        assertEquals("未认证", customer.getAsJsonArray("content")[0].asJsonObject.get("desc").asString)
    }

    @Test
    fun theTechnicianWritesOffAStoreServiceOrderByScanningItsCode() {
        ServerStandIn.signIn("13900139201", "abc123")
        val intent = Intent(RuntimeEnvironment.getApplication(), TechHomeActivity::class.java)
            .putExtra("index", 1).putExtra("title", "我的服务")
        val screen = Robolectric.buildActivity(TechHomeActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("the scan button") { screen.findViewById<View>(R.id.scan_view)?.visibility == View.VISIBLE }
        // taps within 800 ms of the last are taken as one (DoubleClickHelper)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The scan image sits inside scan_view. Its click starts the scanner for a result, and
        // that request is read back from the screen's shadow.
        screen.findViewById<View>(R.id.scan_view).findViewById<View>(R.id.img_scan).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(FangQCodeCaptureActivity::class.java, started.intent).setup().get()
        // The scanned text is a prefix followed by 612140910101, the same code later sent to
        // FangOrder.S as order_cancel_code.
        ServerStandIn.scan(scanner, "XQ:612140910101")
        val detail = ServerStandIn.started(MerchantOrderDetailActivity::class.java)
        // The detail is keyed by mall order id 910101, which is the tail of both the scanned code
        // 612140910101 and the order number 20261214150000910101.
        assertEquals("910101", detail.getStringExtra("mallOrderId"))
        assertEquals("核销成功", ServerStandIn.lastToast())
        val record = ServerStandIn.info0(ServerStandIn.callAsUser("FangOrder.M"))
        assertEquals("20261214150000910101", record.get("orderno").asString)
        assertEquals("30.00", record.get("cancel_money").asString)
        // Writing off the same code a second time is answered with a refusal text in data.msg.
        val again = ServerStandIn.callAsUser("FangOrder.S", "order_cancel_code", "612140910101")
        assertEquals("该订单已核销", again.getAsJsonObject("data").get("msg").asString)

        // A third account that is not a certified technician gets a different message, which shows
        // the certification check is separate from the already-written-off check.
        ServerStandIn.signIn("13900139203", "abc123")
        val notCertified = ServerStandIn.callAsUser("FangOrder.S", "order_cancel_code", "612140910101")
        assertEquals("您还不是认证技师", notCertified.getAsJsonObject("data").get("msg").asString)
    }
}
