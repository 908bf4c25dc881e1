package com.pelbelia.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.belvito.common.CommonAppConfig
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.activity.SellerHomeActivity
import com.belvito.server.AppServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelbelia.mall.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Opening a shop against the server stand-in (stubs/server, the seller-factory area): the mine
 * tab's "apply shop" link opens the application form; the form sent is under review (the result
 * screen says so); once reviewed the user has a shop (is_shop 1) and the seller home shows it.
 * An application missing items is refused, the result screen naming them.
 */
@RunWith(RobolectricTestRunner::class)
class ShopApplyTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun shopAppliedForIsReviewedAndOpensTheSellerHome() {
        login("13900139701", "abc123")
        val form = applicationForm()
        form.findViewById<TextView>(R.id.et_company_name).text = "昆明小卖商贸有限公司"
        form.findViewById<TextView>(R.id.et_shop_name).text = "小卖的店"
        form.findViewById<TextView>(R.id.et_shop_contact).text = "小卖"
        form.findViewById<TextView>(R.id.et_shop_phone).text = "13900139701"
        tap(form.findViewById(R.id.tv_submit))
        waitFor("the form sent") { form.isFinishing }

        // under review: the link now opens the result screen saying so
        assertEquals("0", text(info0(call("Mall.getBuyerHome")), "apply_status"))
        val review = openedBy("xiuyuanlive://mine/applyShopStatus", ShopApplyResultActivity::class.java)
        assertEquals(review.getString(R.string.mall_shop_apply_review), review.findViewById<TextView>(R.id.tv_status).text.toString())

        // reviewed: the user has a shop, the seller home shows it
        Thread.sleep(2_100)
        assertEquals("1", text(info0(call("Mall.getBuyerHome")), "apply_status"))
        assertEquals("1", text(info0(call("User.getBaseInfo")), "is_shop"))
        val home = Robolectric.buildActivity(SellerHomeActivity::class.java).setup().visible().get()
        waitFor("the shop's name") { texts(home.window.decorView).contains("小卖的店") }
    }

    @Test
    fun applicationMissingItemsIsRefusedNamingThem() {
        login("13900139702", "abc123")
        val form = applicationForm()
        form.findViewById<TextView>(R.id.et_shop_name).text = "没写全的店"
        tap(form.findViewById(R.id.tv_submit))
        waitFor("the form sent") { form.isFinishing }

        Thread.sleep(2_100)
        val refused = openedBy("xiuyuanlive://mine/applyShopStatus", ShopApplyResultActivity::class.java)
        assertEquals(refused.getString(R.string.mall_shop_apply_failed), refused.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("请补充：企业全称、店铺联系人、店铺手机号", refused.findViewById<TextView>(R.id.tv_tip).text.toString())
        assertEquals("0", text(info0(call("User.getBaseInfo")), "is_shop"))
    }

    /** The application form as the mine tab's link opens it for a user with no application. */
    private fun applicationForm(): ApplyShopActivity = openedBy("xiuyuanlive://mine/applyShopStatus", ApplyShopActivity::class.java)

    /** The screen the link opens (FactoryShopHomeJumpUtils, as the mine tab's tools call it), set up. */
    private fun <T : Activity> openedBy(link: String, screen: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) { /* screens opened before */ }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        FactoryShopHomeJumpUtils.jumpTo(from, link)
        var next: Intent? = null
        waitFor(screen.simpleName) {
            next = app.nextStartedActivity ?: shadowOf(from).nextStartedActivity
            next != null
        }
        assertEquals(screen.name, next!!.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().visible().get()
    }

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

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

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

    private fun text(record: JsonObject, field: String) = record.get(field)?.asString ?: ""

    private fun info0(answer: JsonObject): JsonObject {
        val info = answer.getAsJsonObject("data").get("info")
        return if (info is JsonArray) info[0].asJsonObject else info.asJsonObject
    }
}
