/*
 * Follows one shipped sample order through the buyer's screens and through direct server calls.
 * The screen test opens the order detail and then builds each screen the detail starts, such as
 * the parcels and the review form, from the intent that the started helper collects. It then
 * checks the goods detail for the new review. The other two tests call ServerStandIn.callAsUser
 * without any UI, and they treat a code of 0 as accepted and the answer's data.msg as the reason
 * for a refusal. Views are matched by their text through texts and rowWith, which search only the
 * views currently attached.
 */
package com.pelbelia.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.activity.UserOrderDetailActivity
import com.belvito.phonelive.ui.main.HomeActivity
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * An order's life after paying, against the server stand-in (the mall area): the wallet's sample
 * account 13900000001 has an order shipped in two parcels (mall.json); its detail shows the
 * parcels, receipt is confirmed, a goods of it is reviewed, and the review and the count show on
 * the goods' detail; the mine tab counts her orders by state.
 */
@RunWith(RobolectricTestRunner::class)
class MallOrderLifeTest {

    @Before
    fun setUp() {
        // Every test starts from a freshly started server with the same signed-in account, so the
        // order begins as shipped each time.
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun receivedOrderReviewedShowsOnTheGoods() {
        // isFromList is passed together with the order id, and the detail needs both to open the
        // order.
        val detail = Robolectric.buildActivity(UserOrderDetailActivity::class.java,
            Intent().putExtra("mallOrderId", "40101").putExtra("isFromList", true)).setup().visible().get()
        val confirm = detail.findViewById<View>(R.id.tv_confirm_receipt)
        // The confirm-receipt button is present from the start but only turns visible once the
        // loaded order is in the shipped state.
        ServerStandIn.waitFor("the shipped order") { confirm.visibility == View.VISIBLE }

        tap(detail.findViewById(R.id.tv_check_logistics))
        // started() takes the detail's next started intent and fails if it is not for
        // MyPacgetActivity.
        val parcels = Robolectric.buildActivity(MyPacgetActivity::class.java, started(detail, MyPacgetActivity::class.java)).setup().visible().get()
        // The two carriers must both be listed, one for each parcel.
        ServerStandIn.waitFor("the parcels") { texts(parcels.window.decorView).containsAll(listOf("承运人：顺丰速运", "承运人：中通快递")) }

        tap(confirm)
        // The confirm-receipt tap opens a plain dialog, and ShadowDialog.getLatestDialog returns
        // the most recently shown one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        // After the receipt is confirmed, the order's status text changes to 待评价.
        ServerStandIn.waitFor("the order received") { texts(detail.window.decorView).contains("待评价") }

        // The goods rows live in the header binding's list, and the !! fails if that header has
        // not been bound.
        val goodsRows = detail.mHeaderBinding!!.recyclerView1
        ServerStandIn.waitFor("the goods to review") { rowWith(goodsRows, "玻尿酸补水面膜（10片装）")?.findViewById<View>(R.id.layout_evaluate)?.visibility == View.VISIBLE }
        // The row is searched again rather than reused, because the list may rebind its children
        // between the wait and the tap.
        tap(rowWith(goodsRows, "玻尿酸补水面膜（10片装）")!!.findViewById(R.id.layout_evaluate))
        val review = Robolectric.buildActivity(BuyerCommentActivity::class.java, started(detail, BuyerCommentActivity::class.java)).setup().visible().get()
        review.findViewById<EditText>(R.id.et_content).setText("面膜很补水，包装完好")
        tap(review.findViewById(R.id.btn_submit))
        // The review screen finishing is taken as the sign that the server accepted the review.
        ServerStandIn.waitFor("the review sent") { review.isFinishing }

        val goods = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goodsid", "1001")).setup().visible().get()
        // The count in the button's label rises to 1 with the one review just written.
        ServerStandIn.waitFor("the review count") { goods.findViewById<TextView>(R.id.btn_comment_more).text.toString() == "查看全部评价（1）" }
        assertTrue(texts(goods.findViewById(R.id.recyclerView_comment)).contains("面膜很补水，包装完好"))
        // When at least one review exists, the no-comment placeholder is hidden.
        assertEquals(View.GONE, goods.findViewById<View>(R.id.no_comment).visibility)
    }

    @Test
    fun orderIsDoneWhenEachGoodsIsReviewedOnce() {
        // not received yet: no review
        assertEquals("订单状态已改变，请刷新", msg(review("40111", "不错")))
        // Receipt is confirmed through the API here, so the refused review above shows that
        // reviews are only taken after receipt.
        assertEquals(0, ServerStandIn.code(ServerStandIn.callAsUser("Mall.buyerConfirmReceive", "orderid", "40101")))
        val parcels = ServerStandIn.callAsUser("Buyer.LogisticsList", "oid", "40101").getAsJsonObject("data").getAsJsonArray("info")
        // Once receipt is confirmed, both parcels report 已签收.
        assertEquals(listOf("已签收", "已签收"), parcels.map { it.asJsonObject.getAsJsonObject("express_info").get("state_name").asString })

        // An empty review text is refused before anything else is checked.
        assertEquals("请输入评价内容", msg(review("40111", "")))
        assertEquals(0, ServerStandIn.code(review("40111", "不错")))
        // A second review of the same goods line is refused, so each line can be reviewed only
        // once.
        assertEquals("该商品已评价", msg(review("40111", "再评一次")))
        // With one of the two lines reviewed, the order's status is still 3.
        assertEquals("3", detail().get("status").asString)
        assertEquals(0, ServerStandIn.code(review("40112", "好用")))
        // Reviewing the last line moves the order to 已完成.
        assertEquals("已完成", detail().get("status_name").asString)
        assertEquals(1, ServerStandIn.callAsUser("Mall.getGoodsCommentList", "goodsid", "1002").getAsJsonObject("data").getAsJsonArray("info").size())
    }

    @Test
    fun theMineTabCountsHerOrdersByState() {
        // the shipped order waits to be received, and one of its goods goes into after-sales
        assertEquals(0, ServerStandIn.code(ServerStandIn.callAsUser("Buyer.StartRefund", "ogid", "40112", "title", "泵头按不下去",
            "reason", "1", "images", "", "return_type", "3")))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        // The tab label is read from the app's string resource, so the lookup matches whatever
        // text the resource holds.
        val mine = home.getString(com.belvito.phonelive.R.string.home_nav_me)
        ServerStandIn.waitFor("the mine tab") {
            // The lambda gives a non-null result only after the label is found and clicked, so the
            // wait keeps going until the tab bar has been drawn.
            ServerStandIn.find(home.window.decorView) { it is TextView && it.text.toString() == mine && it.isShown }?.let { ServerStandIn.clickable(it).performClick() } != null
        }
        // The counter is looked up again on each call, because the mine tab's views only exist
        // after the tab is shown.
        val received = { home.findViewById<TextView>(R.id.tv_dsh) }
        ServerStandIn.waitFor("the order to receive counted") { received()?.visibility == View.VISIBLE }
        assertEquals("1", received().text.toString())
        // tv_thsh1 counts the one line in after-sales.
        assertEquals("1", home.findViewById<TextView>(R.id.tv_thsh1).text.toString())
        // With no order left to pay, that counter is hidden instead of showing 0.
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_dfk1).visibility)
    }

    /**
     * Every review is sent for order 40101 with five stars, so only the goods line and the text
     * change between calls.
     */
    private fun review(ogid: String, content: String) =
        ServerStandIn.callAsUser("Mall.setGoodsComment", "orderid", "40101", "ogid", ogid, "star", "5", "content", content)

    /**
     * Reads data.info of the order's detail, which is where the status and its name are kept.
     */
    private fun detail() = ServerStandIn.callAsUser("OrderDetail.L", "orderid", "40101").getAsJsonObject("data").getAsJsonObject("info")

    private fun msg(answer: com.google.gson.JsonObject) = answer.getAsJsonObject("data").get("msg").asString

    /**
     * Each call removes one started intent, so two calls in a row return two different screens.
     */
    private fun started(from: Activity, type: Class<*>): Intent {
        var next: Intent? = null
        ServerStandIn.waitFor(type.simpleName) { next = shadowOf(from).nextStartedActivity; next != null }
        // The class name is compared so that the test fails if some other activity was started
        // first.
        assertEquals(type.name, next!!.component!!.className)
        return next!!
    }

    /** The row on screen of a list that shows the text. */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    /** A tap some time after the last one (the screens drop a tap that comes too soon after another). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /**
     * The walk is depth first in child order, and EditText and Button count as TextView here, so
     * typed text and button labels are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
