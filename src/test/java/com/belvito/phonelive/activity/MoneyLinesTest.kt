/*
 * Opens the transaction list with two sets of extras. isFromCredit true with the brand name gives
 * one user's brand lines; false with the care name gives another user's care lines. ServerStandIn
 * is started inside each test rather than in a setup method, and a different user is signed in
 * right after. Rows come mixed: list_type 0 rows are month titles with totals and 1 rows are
 * lines. The list is laid out by hand so that the bound views can be read. The detail screen is
 * built directly with a row's id.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.TransactionDetailsListBean
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The brand consumption money (大品牌消费金, FamousBrandBalanceList.L / FamousBrandBalanceDetail.D)
 * and the family care money (亲情关爱金, FreshBalanceList.L): the user's lines by month, each
 * month's title with its income and expense totals, a line's detail with its shop.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyLinesTest {

    @Test
    fun brandMoneyLinesByMonthAndALinesDetail() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
        val page = Robolectric.buildActivity(TransactionDetailsListActivity::class.java,
            Intent().putExtra("isFromCredit", true).putExtra("name", "大品牌消费金")).setup().get()
        val rv = page.findViewById<RecyclerView>(R.id.rv_transaction_details)
        val adapter = rv.adapter as BaseQuickAdapter<*, *>
        // Two months, each a title followed by one line, make four items.
        waitFor("the lines") { adapter.data.size == 4 }
        val rows = adapter.data.map { it as TransactionDetailsListBean }
        assertEquals(listOf("0", "1", "0", "1"), rows.map { it.list_type })
        // The activity is never made visible, so the list is measured and laid out at a fixed size
        // to create its children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        assertEquals("2026年12月", rv.getChildAt(0).findViewById<TextView>(R.id.tv_time).text.toString())
        // December's title totals that month's one deduction of 40.00.
        assertEquals("支出¥40.00", rv.getChildAt(0).findViewById<TextView>(R.id.tv_expenditure_amount).text.toString())
        val line = rv.getChildAt(1)
        assertEquals("商城订单抵扣", line.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("-40.00", line.findViewById<TextView>(R.id.tv_amount).text.toString())
        // 260.00 equals the 300.00 income under the next title less this line's 40.00.
        assertEquals("余额：260.00", line.findViewById<TextView>(R.id.tv_balance).text.toString())
        // The third child is the earlier month's title, and that month's only line is income.
        assertEquals("收入¥300.00", rv.getChildAt(2).findViewById<TextView>(R.id.tv_income_amount).text.toString())

        // the line's detail, as the list's tap opens it (RouteUtil.startTransactionDetails)
        val detail = Robolectric.buildActivity(TransactionDetailsActivity::class.java,
            Intent().putExtra("id", rows[1].id).putExtra("isFromCredit", true)).setup().get()
        val shop = detail.findViewById<TextView>(R.id.tv_shop_name)
        // The shop name stays empty until the detail's load returns, so non-empty text marks the
        // load as done.
        waitFor("the detail") { shop.text.isNotEmpty() }
        assertEquals("秀员自营旗舰店", shop.text.toString())
        assertEquals("-40.00", detail.findViewById<TextView>(R.id.tv_amount_pay).text.toString())
        assertEquals("202612061825001", detail.findViewById<TextView>(R.id.tv_order_num).text.toString())
    }

    @Test
    fun careMoneyLinesAreTheUsersOwn() {
        ServerStandIn.start()
        signIn("13900000002", "abc123")
        val page = Robolectric.buildActivity(TransactionDetailsListActivity::class.java,
            Intent().putExtra("isFromCredit", false).putExtra("name", "亲情关爱金")).setup().get()
        val adapter = page.findViewById<RecyclerView>(R.id.rv_transaction_details).adapter as BaseQuickAdapter<*, *>
        // This user has no care lines, so the adapter shows its empty view and holds no data.
        waitFor("the empty page") { adapter.hasEmptyView() }
        assertEquals(0, adapter.data.size)
    }
}
