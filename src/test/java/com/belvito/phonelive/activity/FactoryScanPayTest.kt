/*
 * Drives a buyer's payment of a store order end to end through the real screens under Robolectric,
 * then checks the outcome against the server with api and callAsUser. Each test signs in and
 * builds a screen. It taps through the dialogs and builds every next activity from the intent the
 * previous step launched, which started takes off the application's started-activity queue.
 * Because that queue is consumed in order, any intent a step leaves behind must be drained, or a
 * later started call would return it instead. Dialog contents are read through dialogTexts, which
 * lays the dialog out at a phone's width first, since its lists only make rows after a layout
 * pass.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.custom.PwdView
import com.belvito.common.custom.ratingview.BaseRatingBar
import com.belvito.common.dialog.FactoryPayDialog
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ScanCodeResultUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.api
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryOrderEvaluateAdapter
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.math.BigDecimal
import java.time.Duration

/**
 * The buyer's side of a store's order (the seller-factory area's user_orders): the scan's album
 * reads the order's QR code (xiuyuanlive://order/detailpay?code=…), its page
 * (ScanCodeOrderInfoActivity, UserOrderExchangeOfflineScan) shows the goods; 确认付款 opens the pay
 * dialog (FactoryPayDialog, UserOrderExchangeOfflinePay), the balance chosen, 立即支付 prepares the
 * payment (DaoNetPayUtils, pay/trade/prepare) and asks the pay password (InputPayPwdDialog,
 * balance/balancePay): the order is paid from her balance; the pay result's 查看订单 opens the
 * order (FactoryOrderDetailActivity), handed over, with 申请售后. The pay dialogs, rebuilt with
 * their screen (a turn, a restore), still pay it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FactoryScanPayTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        CacheUtil.setFrontGround(true)
        // Granted up front so the album choice can open the picker without stopping for a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun theStoresOrderScannedFromTheAlbumIsPaidFromTheBalanceWithThePayPassword() {
        signIn("13900139071", "abc123")
        val before = info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ScanCodeResultUtil.instance().showScanDialog(host)
        shadowOf(Looper.getMainLooper()).idle()
        // The scan dialog is the latest dialog shown, and the album option is found by its label
        // text, because it has no id used here.
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "从相册选择" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Taken from the host's shadow so the picked picture can be delivered back to that same
        // request.
        val album = shadowOf(host).nextStartedActivityForResult
        // the album's pick, which the application's list of started screens holds too
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val picture = File(javaClass.getResource("/album/order-UO20261215880005-qr.png")!!.toURI())
        // Delivers the QR picture as a successful pick; the host's result handling then reads the
        // code and starts the order page, whose intent the next line takes up.
        shadowOf(host).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // Built from the intent the scan launched, so the page gets the order number read from the
        // code.
        val order = Robolectric.buildActivity(ScanCodeOrderInfoActivity::class.java, started("the order's page")).setup().visible().get()
        // her exchange coupon comes with the order, taken off what it asks to be paid
        waitFor("the order's goods") { texts(order).containsAll(listOf("云南小粒咖啡豆（500g）", "x2", "¥136.00", "兑换券", "¥20.00", "116.00")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        order.findViewById<View>(R.id.tv_confirm).performClick()
        var pay: FactoryPayDialog? = null
        waitFor("the pay ways") {
            // The cast is nullable because the fragment is absent until the confirm tap's
            // transaction runs; the loop keeps looking until it appears and its dialog shows the
            // pay line.
            pay = order.supportFragmentManager.findFragmentByTag("FactoryPayDialog") as FactoryPayDialog?
            pay?.dialog?.let { dialogTexts(it.window!!.decorView).containsAll(listOf("立即支付 ¥116.00", "余额支付", "(¥$before)")) } == true
        }
        // Tapping pay first prepares the payment, and only then is the password dialog shown.
        pay!!.dialog!!.findViewById<View>(com.belvito.common.R.id.btn_pay).performClick()
        var password: DialogFragment? = null
        waitFor("the pay password asked") {
            // The password dialog is looked up by the tag it is shown under.
            password = order.supportFragmentManager.findFragmentByTag("fuck") as DialogFragment?
            password?.dialog?.isShowing == true
        }
        // No confirm tap follows, because entering the six digits alone is what submits the
        // balance payment and leads to the pay-result screen built next.
        password!!.dialog!!.findViewById<PwdView>(com.belvito.common.R.id.pwd_view).setText("123456")

        val paid = Robolectric.buildActivity(FactoryPaySuccessActivity::class.java, started("the pay result")).setup().visible().get()
        // the goods recommended to her (Goods.getUserRecommendGoods: the mall's goods on the shelf)
        waitFor("the goods recommended") { texts(paid).containsAll(listOf("为你推荐", "玻尿酸补水面膜（10片装）")) }
        // The balance drops by the coupon-reduced 116.00, not the goods' 136.00.
        assertEquals(before.subtract(BigDecimal("116.00")), info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal)
        // paying used the coupon up
        assertEquals(0, api("api/order/UserOrder/UserCouponList?Status=1").getAsJsonArray("data").size())
        // The coupon held before, 6600001, now heads the Status=2 list, so it moved from one list
        // to the other rather than disappearing.
        assertEquals("6600001", api("api/order/UserOrder/UserCouponList?Status=2").getAsJsonArray("data")[0].asJsonObject.get("id").asString)
        paid.findViewById<View>(R.id.tv_check_order).performClick()
        val detail = Robolectric.buildActivity(FactoryOrderDetailActivity::class.java, started("the order's detail")).setup().visible().get()
        // The detail must show the order number, the pay way, after-sale, and the ¥20.00 coupon
        // deduction kept with the order.
        waitFor("the order handed over") { texts(detail).containsAll(listOf("待评价", "UO20261215880005", "余额支付", "申请售后", "¥20.00")) }
    }

    @Test
    fun thePayDialogsRebuiltWithTheirScreenStillPayTheOrder() {
        signIn("13900139071", "abc123")
        val before = info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal
        // Opened straight by order number, with no scan, so the test is about the dialogs alone.
        val screen = Robolectric.buildActivity(ScanCodeOrderInfoActivity::class.java, Intent().putExtra("userOrderNo", "UO20261215880005")).setup().visible()
        waitFor("the order's goods") { texts(screen.get()).contains("116.00") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.get().findViewById<View>(R.id.tv_confirm).performClick()
        var pay: DialogFragment? = null
        waitFor("the pay ways") {
            pay = screen.get().supportFragmentManager.findFragmentByTag("FactoryPayDialog") as DialogFragment?
            pay?.dialog?.let { dialogTexts(it.window!!.decorView).contains("立即支付 ¥116.00") } == true
        }
        pay!!.dialog!!.findViewById<View>(com.belvito.common.R.id.btn_pay).performClick()
        // Waiting until the password dialog shows makes sure both dialog fragments are in the
        // manager when the activity is recreated.
        waitFor("the pay password asked") { (screen.get().supportFragmentManager.findFragmentByTag("fuck") as DialogFragment?)?.dialog?.isShowing == true }

        // the screen turns: the fragment manager rebuilds both dialogs on the new one
        val order = screen.recreate().get()
        var password: DialogFragment? = null
        waitFor("the pay password asked again") {
            // Looked up on the recreated activity's manager; the references from before the turn
            // belong to the destroyed screen.
            password = order.supportFragmentManager.findFragmentByTag("fuck") as DialogFragment?
            password?.dialog?.isShowing == true
        }
        password!!.dialog!!.findViewById<PwdView>(com.belvito.common.R.id.pwd_view).setText("123456")
        // No pay-result screen is built here; the success toast and the balance below are what
        // prove the rebuilt dialog paid.
        waitFor("the order paid") { ServerStandIn.lastToast() == "支付成功" }
        assertEquals(before.subtract(BigDecimal("116.00")), info0(callAsUser("User.getBaseInfo")).get("balance").asBigDecimal)
    }

    @Test
    fun choosingAnExchangeCouponOrNoneChangesWhatTheOrderAsksToBePaid() {
        signIn("13900139071", "abc123")
        val order = Robolectric.buildActivity(ScanCodeOrderInfoActivity::class.java, Intent().putExtra("userOrderNo", "UO20261215880005")).setup().visible().get()
        waitFor("the coupon the order takes") { texts(order).containsAll(listOf("¥20.00", "116.00")) }

        // Opens the coupon picker.
        order.findViewById<View>(R.id.layout_coupon).performClick()
        // The bottom button chooses no coupon.
        couponDialog(order).findViewById<View>(R.id.tv_bottom_btn).performClick()
        // Without the coupon the order asks for the full 136.00, and the ¥20.00 line is gone.
        waitFor("the order without a coupon") { texts(order).contains("136.00") && !texts(order).contains("¥20.00") }

        order.findViewById<View>(R.id.layout_coupon).performClick()
        val row = find(couponDialog(order)) { it.id == R.id.cl_coupon_layout }!!
        // The order page's texts are passed as the failure message, so a mismatch shows what the
        // page held.
        assertTrue(texts(order).toString(), dialogTexts(row).containsAll(listOf("20.00", "兑换券", "2026.12.01 - 2027.06.30")))
        // Choosing the row puts the coupon back and brings the total down to 116.00 again.
        row.performClick()
        waitFor("the coupon taken again") { texts(order).containsAll(listOf("¥20.00", "116.00")) }
        // The server's own pay call with the coupon reports the same 116.00 that the page shows.
        assertEquals("116.00", api("api/order/UserOrder/UserOrderExchangeOfflinePay", """{"userOrderNo":"UO20261215880005","userCouponId":"6600001"}""")
            .getAsJsonObject("data").get("amountPayFormat").asString)

        // a coupon she does not hold is refused
        assertEquals("该兑换券不可用", api("api/order/UserOrder/UserCouponSelect?UserOrderNo=UO20261215880005&UserCouponId=6600009").get("message").asString)
    }

    @Test
    fun theHandedOverOrderIsReviewedWithStarsTextAndAPictureThenAddedTo() {
        signIn("13900139071", "abc123")
        // Opens an order that is already handed over and waiting for a review.
        val detail = Robolectric.buildActivity(FactoryOrderDetailActivity::class.java, Intent().putExtra("orderId", "8800002")).setup().visible().get()
        waitFor("the order to review") { texts(detail).containsAll(listOf("待评价", "评价")) }
        detail.findViewById<View>(R.id.tv_evaluate).performClick()
        val review = Robolectric.buildActivity(FactoryEvaluateActivity::class.java, started("the review form")).setup().visible().get()
        waitFor("the order's goods to review") { texts(review).containsAll(listOf("云南小粒咖啡豆（500g）", "中度烘焙")) }
        // The store rating's 5 comes back from the server as expressPoints and the service
        // rating's 4 as servicePoints, as asserted below.
        review.findViewById<BaseRatingBar>(R.id.rating_bar_store).setRating(5f)
        review.findViewById<BaseRatingBar>(R.id.rating_bar_service).setRating(4f)
        val row = review.findViewById<RecyclerView>(R.id.rv_order_evaluate).getChildAt(0)
        row.findViewById<BaseRatingBar>(R.id.rating_bar_desc).setRating(5f)
        row.findViewById<EditText>(R.id.et_desc).setText("豆子很香")
        // the picture the gallery hands back for the row
        val picture = File(javaClass.getResource("/album/picnic.png")!!.toURI())
        (review.findViewById<RecyclerView>(R.id.rv_order_evaluate).adapter as FactoryOrderEvaluateAdapter).data[0]!!.evaluateRes
            .add(LocalMedia().apply { realPath = picture.path; path = picture.path; mimeType = "image/png" })
        // Lets the main looper's clock run on before the publish tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        review.findViewById<View>(R.id.tv_publish).performClick()

        val done = Robolectric.buildActivity(FactoryEvaluateSuccessActivity::class.java, started("the review kept")).setup().visible().get()
        val kept = api("api/order/UserOrder/UserCommentDetail?OrderId=8800002").getAsJsonObject("data")
        assertEquals(listOf("5", "4"), listOf(kept.get("expressPoints").asString, kept.get("servicePoints").asString))
        // The uploaded picture comes back as a thumb whose URL contains /static/, so it was stored
        // on the server rather than kept only as a local path.
        assertTrue(kept.toString(), kept.getAsJsonArray("content")[0].asJsonObject.getAsJsonArray("thumbs")[0].asJsonObject.get("imgUrl").asString.contains("/static/"))
        // reviewed, the order is no longer to be reviewed
        val order = api("api/order/UserOrder/UserOrderDetail?userOrderId=8800002").getAsJsonObject("data")
        // After the review the order is finished, with canComment false but canCommentAppend true,
        // which is why the form to add to it is offered next.
        assertEquals(listOf("已完成", "false", "true"), listOf("orderStatusName", "canComment", "canCommentAppend").map { order.get(it).asString })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        done.findViewById<View>(R.id.tv_watch_evaluate).performClick()
        val shown = Robolectric.buildActivity(FactoryViewEvaluateActivity::class.java, started("the review")).setup().visible().get()
        // The read-back page shows the written text and an option to add to the review.
        waitFor("the review read back") { texts(shown).containsAll(listOf("豆子很香", "非常好", "好", "追加评价")) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown.findViewById<View>(R.id.tv_appendAble).performClick()
        val more = Robolectric.buildActivity(FactoryAdditionalEvaluateActivity::class.java, started("the form to add to it")).setup().visible().get()
        waitFor("the goods to add to") { texts(more).contains("云南小粒咖啡豆（500g）") }
        more.findViewById<RecyclerView>(R.id.rv_order_evaluate).getChildAt(0).findViewById<EditText>(R.id.et_desc).setText("喝完又买了一袋")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        more.findViewById<View>(R.id.tv_publish).performClick()
        // Only drains the intent of the screen launched after adding, so the check below runs
        // after the addition was sent.
        started("the addition kept")
        assertEquals("喝完又买了一袋", api("api/order/UserOrder/UserCommentDetail?OrderId=8800002").getAsJsonObject("data")
            .getAsJsonArray("content")[0].asJsonObject.get("appendContent").asString)
        // once only
        assertEquals("已追加评价", api("api/order/UserOrder/UserCommentAppend", """{"orderId":"8800002","contents":[{"productId":"7001","productSkuId":"70011","content":"再说一句"}]}""").get("message").asString)
    }

    @Test
    fun aReviewedOrderOffersItsReviewToLookAt() {
        signIn("13900139071", "abc123")
        // The review and its addition are made through the API, so only the detail page's display
        // is under test.
        api("api/order/UserOrder/UserComment", """{"orderId":"8800002","expressPoints":"5","servicePoints":"4","contents":[{"productId":"7001","productSkuId":"70011","qualityPoints":"5","content":"豆子很香"}]}""")
        api("api/order/UserOrder/UserCommentAppend", """{"orderId":"8800002","contents":[{"productId":"7001","productSkuId":"70011","content":"喝完又买了一袋"}]}""")
        val detail = Robolectric.buildActivity(FactoryOrderDetailActivity::class.java, Intent().putExtra("orderId", "8800002")).setup().visible().get()
        waitFor("the reviewed order with 查看评价") { texts(detail).containsAll(listOf("已完成", "查看评价")) }
    }

    /** The coupon dialog's root once its list shows the coupon (a layout pass at a phone's width). */
    private fun couponDialog(order: AppCompatActivity): View {
        // Holds the decor view between checks so it can be returned once the condition passes.
        var root: View? = null
        waitFor("the coupons") {
            // The lookup stays null-safe, because the fragment or its dialog may not exist yet on
            // an early check.
            val dialog = (order.supportFragmentManager.findFragmentByTag("FactoryUseCouponDialog") as DialogFragment?)?.dialog
            root = dialog?.window?.decorView
            // The list only has rows after dialogTexts' layout pass, so the coupon's 20.00 can
            // appear only once the dialog shows and has been laid out.
            root != null && dialog!!.isShowing && dialogTexts(root!!).contains("20.00")
        }
        return root!!
    }

    @Test
    fun leavingTheScannedOrderCancelsItAndItsPiecesAreTheStoresToSellAgain() {
        signIn("13900139071", "abc123")
        val order = Robolectric.buildActivity(ScanCodeOrderInfoActivity::class.java, Intent().putExtra("userOrderNo", "UO20261215880005")).setup().visible().get()
        waitFor("the order's goods") { texts(order).contains("云南小粒咖啡豆（500g）") }
        // Going back asks for confirmation first, and the latest dialog is that prompt.
        order.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "确认" }!!.performClick()
        waitFor("the page left") { order.isFinishing }
        // Scanning the same order number again now gets the closed-order message.
        assertEquals("该订单已关闭", api("api/order/UserOrder/UserOrderExchangeOfflineScan?userOrderNo=UO20261215880005").get("message").asString)
        // Signs in as the store's account to read its stock.
        signIn("13900139070", "abc123")
        // the store's 4 unsold pieces and the 2 of the order
        assertEquals("6", api("api/backend/concreteSku/storeStockTotalCountApp").get("data").asString)
    }

    /** The screen the app started last (by route, from the application). */
    private fun started(what: String): Intent {
        // The queue's head is taken on each check, so an unrelated launch still waiting in the
        // queue would be returned here.
        var intent: Intent? = null
        waitFor(what) { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    /** The texts shown in a dialog, after a layout pass at a phone's width (its lists make their rows then). */
    private fun dialogTexts(root: View): List<String> {
        // The width is exact at 720 and the height at most 1280, so the dialog can size itself to
        // its content within a phone screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        // The layout uses the measured height so the dialog's lists lay out their rows.
        root.layout(0, 0, 720, root.measuredHeight)
        val all = mutableListOf<String>()
        // The predicate always returns false and never matches, so the walk's only effect is to
        // collect the text of every shown TextView.
        find(root) { if (it is TextView && it.isShown) all.add(it.text.toString()); false }
        return all
    }
}
