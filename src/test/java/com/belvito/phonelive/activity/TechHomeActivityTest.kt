package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.TechMineAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The store service's technician side (TechHomeActivity, its two tabs): the tabs come from the
 * server (Fang.O), the mine tab shows the technician with the state the server keeps (FangUser.U:
 * certified, so the scan button shows), the home tab the official goods (FangGoods.L).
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
        ServerStandIn.waitFor("the tabs") { tabs.adapter?.itemCount == 2 && tabs.childCount == 2 }
        ServerStandIn.waitFor("the technician") {
            screen.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "秀师傅"
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.scan_view).visibility)
        val entries = screen.findViewById<RecyclerView>(R.id.rv_list).adapter as TechMineAdapter
        assertEquals(listOf("技师认证", "核销记录", "技师管理", "人脸核验"), entries.data.map { it.name })
        assertEquals("已认证", entries.data[0].desc)

        tabs.getChildAt(0).performClick()
        assertEquals(0, screen.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        val goods = screen.findViewById<RecyclerView>(R.id.rv_recommend)
        // the header and footer around the two goods
        ServerStandIn.waitFor("the goods") { goods.adapter?.itemCount == 4 }

        ServerStandIn.signIn("13900139202", "abc123")
        val customer = ServerStandIn.callAsUser("FangUser.U").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals("0", customer.get("status").asString)
        assertEquals("未认证", customer.getAsJsonArray("content")[0].asJsonObject.get("desc").asString)
    }
}
