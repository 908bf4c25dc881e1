package com.pelbelia.mall.activity

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.GoodsRecordBean
import com.belvito.common.bean.GoodsRecordItemBean
import com.belvito.common.bean.GoodsRecordTitleBean
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.pelbelia.mall.R
import com.pelbelia.mall.adapter.BrowsingRecordAdapter
import com.pelbelia.mall.adapter.GoodsRecordAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The browsing history (浏览记录, /mall/activity_browsing_history), against the server stand-in: a goods'
 * detail looked at by the signed-in user is listed under the day (Buyer.getGoodsVisitRecord).
 */
@RunWith(RobolectricTestRunner::class)
class MallBrowsingHistoryTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun goodsLookedAtIsListedUnderTheDay() {
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goodsid", "1002")).setup().visible().get()
        ServerStandIn.waitFor("the goods") { detail.findViewById<TextView>(R.id.goods_name).text.toString() == "氨基酸温和洁面乳" }

        val history = Robolectric.buildActivity(BrowsingHistoryListActivity::class.java).setup().visible().get()
        val adapter = history.findViewById<RecyclerView>(R.id.rv_list).adapter as BrowsingRecordAdapter
        ServerStandIn.waitFor("the day's goods") { adapter.data.isNotEmpty() }
        assertEquals(listOf("1002"), adapter.data.flatMap { day -> day.list.map { it.goods_id } })
    }

    @Test
    fun recordsListShowsTheDayAndItsGoods() {
        val (list, adapter) = recordsList()
        adapter.refreshData(day("2024-05-02", "1"))
        assertNotNull(ServerStandIn.find(ServerStandIn.laidOut(list)) { it is TextView && it.text.contains("商品1") })
    }

    @Test
    fun goodsOfADayListedAlreadyGoUnderItsTitle() {
        val (list, adapter) = recordsList()
        adapter.refreshData(day("2024-05-02", "1"))
        adapter.insertList(day("2024-05-02", "2") + day("2024-05-01", "3"))
        adapter.toggleEdit()

        // the day's title checks the goods the next page added to it
        ServerStandIn.laidOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("1,2", adapter.checkedId)
        // one of them unchecked, the title is no longer checked
        ServerStandIn.laidOut(list)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(false, adapter.list[0].isChecked)
    }

    /** GoodsRecordAdapter (the records grouped by day) in a list of a screen. */
    private fun recordsList(): Pair<RecyclerView, GoodsRecordAdapter> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = GoodsRecordAdapter(host)
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        return list to adapter
    }

    /** A day's title and its goods, as a page of the records lists them. */
    private fun day(date: String, vararg ids: String): List<GoodsRecordBean> {
        val title = GoodsRecordTitleBean().apply { this.date = date }
        val items = ids.map { id -> GoodsRecordItemBean().apply { this.id = id; goods_name = "商品$id"; parent = title } }
        title.itemList = items.toMutableList()
        return listOf(title) + items
    }
}
