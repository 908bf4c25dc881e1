/*
 * Checks the exchange calendar page and the type filter of the pack list. The first test builds
 * the page with a title extra and waits for the goods adapter to hold packs. It then reads the
 * calendar adapter's seven days and checks today's entry against LocalDate.now, and reads the
 * entries adapter's names. The second test calls DuiHuanPackage.L directly, with and without a
 * type, and compares how many items come back.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ExchangeCalenderAdapter
import com.belvito.phonelive.adapter.ExchangeImgAdapter
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * The exchange calendar (RedemptionCalendarActivity; DuiHuan.A, DuiHuanPackage.L): this week's
 * days with today checked, the exchange entries and the mall's package to exchange on them; the
 * packs of another type are not listed.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeCalendarTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
    }

    @Test
    fun theCalendarShowsThisWeekItsEntriesAndThePackToExchange() {
        // The page is given its title through the titleStr extra.
        val page = Robolectric.buildActivity(RedemptionCalendarActivity::class.java, Intent().putExtra("titleStr", "兑换日历")).setup().get()
        val goods = page.findViewById<RecyclerView>(R.id.rv_exchange_goods)
        val packs = goods.adapter as UniversalGoodsAdapter2
        waitFor("the packs") { packs.data.isNotEmpty() }
        assertEquals("补水洁面护肤套装", packs.data[0]?.name)
        assertEquals("2001", packs.data[0]?.package_id)

        layOut(goods)
        val days = page.findViewById<RecyclerView>(R.id.rv_calender).adapter as ExchangeCalenderAdapter
        waitFor("the days") { days.data.size == 7 }
        val today = LocalDate.now()
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so subtracting one indexes a
        // Monday-first week of seven. For example, on a Wednesday the value is 3, which gives
        // index 2.
        val day = days.data[today.dayOfWeek.value - 1]
        assertEquals(today.dayOfMonth.toString(), day.day)
        assertEquals("1", day.is_check)
        // Exactly one of the seven days is checked, and it is today's.
        assertEquals(1, days.data.count { it.is_check == "1" })
        // Index 2, the week's third day, carries this label whichever day today is.
        assertEquals("套装兑换日", days.data[2].day_lunar)
        val entries = page.findViewById<RecyclerView>(R.id.rv_exchange).adapter as ExchangeImgAdapter
        assertEquals(listOf("套装兑换", "积分兑换"), entries.data.map { it.name })
    }

    @Test
    fun packsOfAnotherTypeAreNotListed() {
        // With type 11 no items come back, while the same call without a type returns one;
        // together the two calls show that the type parameter filters the list.
        val info = callAsUser("DuiHuanPackage.L", "p", "1", "type", "11").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals(0, info.getAsJsonArray("item").size())
        val all = callAsUser("DuiHuanPackage.L", "p", "1").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals(1, all.getAsJsonArray("item").size())
    }

    /**
     * Measures and lays the list out at exactly 1080 by 1920, the same phone size the other list
     * tests use.
     */
    private fun layOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }
}
