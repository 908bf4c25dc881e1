package com.pelbelia.mall.activity

import com.belvito.host.ServerStandIn
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.CommonAppConfig
import com.belvito.common.util.CacheUtil
import com.belvito.phonelive.activity.OrderListActivity
import com.belvito.phonelive.fragment.OrderChildFragment
import com.belvito.server.AppServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelbelia.mall.R
import com.pelbelia.mall.views.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Modifier
import java.nio.file.Path
import java.time.Duration

/**
 * The mall as a buyer against the server stand-in (stubs/server, the mall area): a goods' spec
 * chosen on its detail and added to the cart, the cart's total, a line's count changed and the line
 * removed, an order confirmed from the cart and paid from the balance (then in the paid tab), a
 * WeChat payment that leaves it unpaid, an unpaid order paid or cancelled from the order list, and a
 * return applied for from the refund list (then in its 处理中 tab).
 * The server runs on a copy of the sample records in which a new user has a balance of 500.
 */
@RunWith(RobolectricTestRunner::class)
class MallBuyerTest {

    @Before
    fun setUp() {
        ServerStandIn.start(dataWithBalance("500.00"))
        // the screens drop a tap within 500 ms of the last (DoubleClickHelper, by the looper's clock,
        // which starts again in each test): no tap of a test before counts
        val hits = Class.forName("com.belvito.common.util.DoubleClickHelper").getDeclaredField("mHits").apply { isAccessible = true }
        (hits.get(if (Modifier.isStatic(hits.modifiers)) null else hits.declaringClass.getField("INSTANCE").get(null)) as LongArray).fill(Long.MIN_VALUE)
        login("13900139001", "abc123")
    }

    @Test
    fun specChosenOnDetailGoesToCart() {
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java,
            Intent().putExtra("goodsid", "1001")).setup().visible().get()
        waitFor("the goods") { detail.findViewById<TextView>(R.id.goods_name).text.toString() == "玻尿酸补水面膜（10片装）" }
        assertEquals("69.00", detail.findViewById<TextView>(R.id.tv_price1).text.toString())

        tap(detail.findViewById(R.id.btn_choose_spec))
        val dialog = dialog(detail, "GoodsSpecDialogFragment3")
        waitFor("the first spec's price") { dialog.text(R.id.goods_price) == "¥69.00" }
        val values = dialog.requireDialog().findViewById<TagFlowLayout>(R.id.tagflowlayout)
        tap(values.getChildAt(1))
        waitFor("the second spec's price") { dialog.text(R.id.goods_price) == "¥129.00" }
        assertEquals("库存：60", dialog.text(R.id.goods_num))
        tap(dialog.requireDialog().findViewById(R.id.addcar))

        waitFor("the cart badge") { detail.findViewById<TextView>(R.id.tv_num).text.toString() == "1" }
        val line = info0(call("Car.List")).getAsJsonArray("sellers")[0].asJsonObject.getAsJsonArray("car_goods")[0].asJsonObject
        assertEquals("20片装", line.get("spec_name").asString)
        assertEquals("129.00", line.get("price").asString)
    }

    @Test
    fun cartTotalFollowsTheChosenLines() {
        addToCart("1001", "10011", 2)
        addToCart("1002", "10022", 1)
        val cart = Robolectric.buildActivity(CarGoodsActivity::class.java).setup().visible().get()
        val price = cart.findViewById<TextView>(R.id.tv_price)
        waitFor("the cart") { cart.findViewById<TextView>(R.id.titleView).text.toString() == "购物车(2)" }
        // the title may come from the cart's count before its lines (a request apart), and all is tapped on the lines
        waitFor("the cart's lines") { cart.findViewById<TextView>(R.id.tv_submit_btn).text.toString() == "结算(0)" }

        tap(cart.findViewById(R.id.btn_check_all2))
        waitFor("the total of both lines") { price.text.toString() == "¥217.00" }
        assertEquals("结算(3)", cart.findViewById<TextView>(R.id.tv_submit_btn).text.toString())
    }

    @Test
    fun cartCountChangedThenLineRemoved() {
        addToCart("1001", "10012", 1)
        val cart = Robolectric.buildActivity(CarGoodsActivity::class.java).setup().visible().get()
        val submit = cart.findViewById<TextView>(R.id.tv_submit_btn)
        waitFor("the cart") { cart.findViewById<TextView>(R.id.titleView).text.toString() == "购物车(1)" }
        waitFor("the cart's lines") { submit.text.toString() == "结算(0)" }
        val lines = ServerStandIn.find(cart.mRefreshView) { it is RecyclerView } as RecyclerView

        // +: the line's count goes up, then the cart reloads with it (each tap waits for that reload)
        tap(rowWith(lines, "20片装")!!.findViewById(R.id.btn_add))
        waitFor("the reloaded count") { rowWith(lines, "20片装")?.findViewById<TextView>(R.id.count)?.text.toString() == "2" }
        tap(cart.findViewById(R.id.btn_check_all2))
        waitFor("the chosen lines' total") { submit.text.toString() == "结算(2)" && cart.findViewById<TextView>(R.id.tv_price).text.toString() == "¥258.00" }

        // 管理 → 删除 → 删除: the chosen line leaves the cart
        tap(cart.findViewById(R.id.btn_manage))
        waitFor("the edit bar") { cart.findViewById<View>(R.id.btn_delete).isShown }
        tap(cart.findViewById(R.id.btn_delete))
        confirmIn("确认将选中的宝贝移出购物车？", "删除")
        waitFor("the empty cart") { cart.findViewById<TextView>(R.id.titleView).text.toString() == "购物车(0)" }
        assertEquals(0, info0(call("Car.List")).getAsJsonArray("sellers").size())
    }

    @Test
    fun unpaidOrderPaidFromOrderList() {
        val (tab, list) = unpaidOrderInList()
        tap(rowView(list, R.id.tv_pay)!!)
        val pay = ServerStandIn.waitForValue("the pay dialog") {
            (tab.childFragmentManager.findFragmentByTag("GoodsPayDialogFragment") as DialogFragment?)?.takeIf { it.dialog?.isShowing == true }
        }
        waitFor("the pay ways") { pay.requireDialog().findViewById<RadioGroup>(R.id.pay_group).childCount == 3 }
        tap(pay.requireDialog().findViewById(R.id.btn_pay))

        waitFor("the paid order in its row") { ServerStandIn.laidOut(list.rootView); texts(list).contains("待核销") }
        assertEquals(0, call("OrderList.L", "type", "wait_payment").getAsJsonObject("data").getAsJsonArray("info").size())
        assertEquals("451.00", info0(call("User.getBaseInfo")).get("balance").asString)
    }

    @Test
    fun unpaidOrderCancelledFromOrderList() {
        val (_, list) = unpaidOrderInList()
        tap(rowView(list, R.id.tv_cancel_order)!!)
        confirmIn("确定取消订单吗？", "确定")

        waitFor("the cancelled order in its row") { lastToast() == "订单已取消" && rowView(list, R.id.tv_again) != null && rowView(list, R.id.tv_pay) == null }
        assertEquals(0, call("OrderList.L", "type", "wait_payment").getAsJsonObject("data").getAsJsonArray("info").size())
        assertEquals("500.00", info0(call("User.getBaseInfo")).get("balance").asString)
    }

    /** An order placed from the cart and left unpaid, then the order list's 待付款 tab with its row; the tab and its list. */
    private fun unpaidOrderInList(): Pair<OrderChildFragment, RecyclerView> {
        addToCart("1002", "10021", 1)
        val carId = info0(call("Car.List")).getAsJsonArray("sellers")[0].asJsonObject.getAsJsonArray("car_goods")[0].asJsonObject.get("id").asString
        assertEquals(0, code(call("Order.CreateGoodsOrder", "deliver_type", "1020", "addressid", "", "goods", "[{\"goodsid\":\"$carId\"}]")))
        val orders = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("index", 1)).setup().visible().get()
        // the tab loads its list once it is shown (lazyLoadData), its rows made at layout
        val tab = ServerStandIn.waitForValue("the 待付款 tab") {
            orders.supportFragmentManager.fragments.filterIsInstance<OrderChildFragment>().firstOrNull { it.arguments?.getInt("type") == 1 && it.view != null }
        }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_gift)
        waitFor("the unpaid order") { texts(ServerStandIn.laidOut(orders.window.decorView)).let { it.contains("待付款") && it.contains("氨基酸温和洁面乳") } }
        return tab to list
    }

    /** The shown view of that id in the list's rows, laid out on the screen; null when none shows. */
    private fun rowView(list: RecyclerView, id: Int): View? =
        ServerStandIn.find(ServerStandIn.laidOut(list.rootView)) { it.id == id && it.isShown && list.findContainingItemView(it) != null }

    /** Taps the button of the simple dialog that asks the question. */
    private fun confirmIn(question: String, button: String) {
        val root = ServerStandIn.waitForValue(question) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { texts(it).contains(question) }
        }
        tap(ServerStandIn.clickable(ServerStandIn.find(root) { it is TextView && it.text.toString() == button }!!))
    }

    @Test
    fun orderFromCartPaidFromBalanceIsInPaidTab() {
        addToCart("1003", "10031", 1)
        val (confirm, pay) = confirmAndSubmit()
        waitFor("the pay ways") { pay.requireDialog().findViewById<RadioGroup>(R.id.pay_group).childCount == 3 }
        tap(pay.requireDialog().findViewById(R.id.btn_pay))

        // paid: the balance less 138 + 10 postage, the order list opened, the order in the paid tab
        waitFor("the order list") { confirm.isFinishing }
        assertEquals("352.00", info0(call("User.getBaseInfo")).get("balance").asString)
        val orders = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("index", 2)).setup().visible().get()
        val paidTab = orders.supportFragmentManager.fragments.filterIsInstance<OrderChildFragment>().first { it.arguments?.getInt("type") == 2 }
        val list = paidTab.requireView().findViewById<RecyclerView>(R.id.rv_gift)
        waitFor("the paid order with its goods") { texts(list).let { it.contains("待核销") && it.contains("云南高山红茶礼盒") } }
    }

    @Test
    fun weChatPaymentLeavesOrderUnpaid() {
        addToCart("1005", "10051", 1)
        val (_, pay) = confirmAndSubmit()
        val group = pay.requireDialog().findViewById<RadioGroup>(R.id.pay_group)
        waitFor("the pay ways") { group.childCount == 3 }
        (group.getChildAt(1) as RadioButton).isChecked = true
        tap(pay.requireDialog().findViewById(R.id.btn_pay))

        waitFor("the refusal") { lastToast() == "未安装微信，订单未支付" }
        val order = call("OrderList.L", "type", "wait_payment")
        assertEquals(1, order.getAsJsonObject("data").getAsJsonArray("info").size())
        assertEquals("500.00", info0(call("User.getBaseInfo")).get("balance").asString)
    }

    @Test
    fun refundAppliedForShowsInRefundList() {
        addToCart("1002", "10021", 1)
        val carId = info0(call("Car.List")).getAsJsonArray("sellers")[0].asJsonObject.getAsJsonArray("car_goods")[0].asJsonObject.get("id").asString
        val orderId = info0(call("Order.CreateGoodsOrder", "deliver_type", "1020", "addressid", "", "goods", "[{\"goodsid\":\"$carId\"}]")).get("orderid").asString
        assertEquals(0, code(call("Mall.buyerPayOrder", "orderid", orderId, "type", "balance")))

        // the after-sale tab: the paid goods, apply; the kind: return; the form: reason and description
        val refunds = Robolectric.buildActivity(BuyerRefunListActivity::class.java).setup().visible().get()
        waitFor("the paid goods") { refunds.findViewById<View>(R.id.card) != null }
        tap(refunds.findViewById(R.id.card))
        val kinds = Robolectric.buildActivity(ReqRefundActivity::class.java, started(refunds, ReqRefundActivity::class.java)).setup().visible().get()
        val kindList = kinds.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the after-sale kinds") { rowWith(kindList, "退货") != null }
        tap(rowWith(kindList, "退货")!!)
        val form = Robolectric.buildActivity(RRefundActivity::class.java, started(kinds, RRefundActivity::class.java)).setup().visible().get()
        waitFor("the goods") { form.findViewById<TextView>(R.id.goods_name).text.toString() == "氨基酸温和洁面乳" }
        // the reasons load apart from the goods, and a tap before they come is ignored
        waitFor("the reasons") { form.supportFragmentManager.findFragmentByTag("a") != null || run { tap(form.findViewById(R.id.jhs)); false } }
        val reasons = dialog(form, "a").requireDialog().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the reasons") { rowWith(reasons, "质量问题") != null }
        tap(rowWith(reasons, "质量问题")!!)
        form.findViewById<TextView>(R.id.goods_title).text = "泵头按不下去"
        tap(form.findViewById(R.id.sub))
        waitFor("the application") { form.isFinishing }

        val handling = Robolectric.buildActivity(BuyerRefunListActivity::class.java, Intent().putExtra("mallOrderIndex", 1)).setup().visible().get()
        waitFor("the application in the list") { texts(handling.window.decorView).contains("质量问题：泵头按不下去") }
        assertEquals(true, texts(handling.window.decorView).contains("氨基酸温和洁面乳"))
    }

    @Test
    fun aTapOnPaidGoodsInTheRefundListOpensTheGoods() {
        addToCart("1002", "10021", 1)
        val carId = info0(call("Car.List")).getAsJsonArray("sellers")[0].asJsonObject.getAsJsonArray("car_goods")[0].asJsonObject.get("id").asString
        val orderId = info0(call("Order.CreateGoodsOrder", "deliver_type", "1020", "addressid", "", "goods", "[{\"goodsid\":\"$carId\"}]")).get("orderid").asString
        assertEquals(0, code(call("Mall.buyerPayOrder", "orderid", orderId, "type", "balance")))

        val refunds = Robolectric.buildActivity(BuyerRefunListActivity::class.java).setup().visible().get()
        waitFor("the paid goods") { refunds.findViewById<View>(R.id.lin_goods) != null }
        tap(refunds.findViewById(R.id.lin_goods))
        // the goods detail goes through ARouter, which starts it from the application
        var next: Intent? = null
        waitFor("the goods detail") { next = shadowOf(refunds.application).nextStartedActivity; next != null }
        assertEquals(GoodsDetailActivity::class.java.name, next!!.component!!.className)
        assertEquals("1002", next!!.getStringExtra("goodsid"))
    }

    private fun started(from: Activity, type: Class<*>): Intent {
        var next: Intent? = null
        waitFor(type.simpleName) { next = shadowOf(from).nextStartedActivity; next != null }
        assertEquals(type.name, next!!.component!!.className)
        return next!!
    }

    /** The row of a list that shows the text, bound by the list's adapter (laid out on screen or not). */
    private fun rowWith(list: RecyclerView, text: String): View? {
        val adapter = list.adapter ?: return null
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            if (texts(holder.itemView).contains(text)) return holder.itemView
        }
        return null
    }

    /** The cart's lines all chosen, settled, the order confirmed and submitted: the pay dialog. */
    private fun confirmAndSubmit(): Pair<Activity, DialogFragment> {
        val cart = Robolectric.buildActivity(CarGoodsActivity::class.java).setup().visible().get()
        waitFor("the cart") { cart.findViewById<TextView>(R.id.titleView).text.toString() == "购物车(1)" }
        waitFor("the cart's lines") { cart.findViewById<TextView>(R.id.tv_submit_btn).text.toString() == "结算(0)" }
        tap(cart.findViewById(R.id.btn_check_all2))
        waitFor("the chosen line") { cart.findViewById<TextView>(R.id.tv_submit_btn).text.toString() == "结算(1)" }
        tap(cart.findViewById(R.id.tv_submit_btn))
        var next: Intent? = null
        waitFor("the order screen") { next = shadowOf(cart).nextStartedActivity; next != null }
        assertEquals(NewGoodsMakeOrderActivity::class.java.name, next!!.component!!.className)

        val confirm = Robolectric.buildActivity(NewGoodsMakeOrderActivity::class.java, next).setup().visible().get()
        waitFor("the order total") { confirm.findViewById<TextView>(R.id.moneys).text.isNotEmpty() }
        tap(confirm.findViewById(R.id.btn_submit))
        return confirm to dialog(confirm, "GoodsPayDialogFragment")
    }

    /** A tap some time after the last one (the screens drop a tap that comes too soon after another). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val text = ShadowToast.getTextOfLatestToast()
        if (!text.isNullOrEmpty()) return text
        val view = toast.view
        return (view as? TextView ?: view?.findViewById(android.R.id.message))?.text?.toString()
    }

    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        var fragment: DialogFragment? = null
        waitFor(tag) {
            fragment = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            fragment?.dialog?.isShowing == true
        }
        return fragment!!
    }

    private fun DialogFragment.text(id: Int) = requireDialog().findViewById<TextView>(id).text.toString()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun addToCart(goodsId: String, skuId: String, nums: Int) {
        assertEquals(0, code(call("Car.Add", "goodsid", goodsId, "spec_id", skuId, "nums", nums.toString())))
    }

    /** Registers the phone and logs in as the password login screen does. */
    private fun login(phone: String, password: String) {
        call("User.GetCaptcha", "mobile", phone)
        call("Login.getLoginCode", "mobile", phone, "captcha", AppServer.captcha(phone))
        call("NetLogin.UserRegs", "mobile", phone, "code", AppServer.smsCode(phone), "user_pass", password)
        val user = info0(call("Login.userLogin", "user_login", phone, "user_pass", password))
        val uid = user.get("id").asString
        val token = user.get("token").asString
        CommonAppConfig.getInstance().setLoginInfo(uid, token, uid, true)
        CacheUtil.setToken(token)
        CacheUtil.setUid(uid)
        CacheUtil.setUserId(uid)
        CacheUtil.setIsLogin(true)
    }

    /** A copy of the sample records in which a new user starts with the balance. */
    private fun dataWithBalance(balance: String): Path = ServerStandIn.sampleDataWith("start-login.json") { records ->
        records.getAsJsonObject("user_defaults").addProperty("balance", balance)
    }

    /** Runs the main looper until the condition holds (the answers come from OkHttp's threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what within 10 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** A service call as the signed-in user. */
    private fun call(service: String, vararg params: String?): JsonObject = ServerStandIn.callAsUser(service, *params)

    private fun code(answer: JsonObject) = answer.getAsJsonObject("data").get("code").asInt

    private fun info0(answer: JsonObject): JsonObject {
        val info = answer.getAsJsonObject("data").get("info")
        return if (info is JsonArray) info[0].asJsonObject else info.asJsonObject
    }
}
