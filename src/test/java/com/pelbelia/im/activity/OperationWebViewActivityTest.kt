package com.pelbelia.im.activity

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.belvito.common.ConfigBean
import com.belvito.common.R
import com.belvito.common.bean.PrivilegeList
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.phonelive.activity.PrivilegeListActivity
import com.belvito.server.AppServer
import com.pelbelia.mall.activity.ApplyShopActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A privilege's web page: the privilege list (Userids.Lists) shows the privileges, with the button
 * of each the user does not hold; a privilege tapped opens its web page (OperationWebViewActivity),
 * which loads its intro page (a host the config allows), adds itself as the bridge "xiuyuanlive",
 * hands the page the signed-in user as it starts, and shows the privilege's button, which goes where
 * the privilege's link names.
 */
@RunWith(RobolectricTestRunner::class)
class OperationWebViewActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun aPrivilegeTappedOpensItsPageWhoseButtonOpensWhatItsLinkNames() {
        val uid = ServerStandIn.signIn("13900139000", "abc123")
        CommonHttpUtil.getConfig(object : CommonCallback<ConfigBean>() {
            override fun callback(bean: ConfigBean?) = true
        })
        ServerStandIn.waitFor("the config") { CacheUtil.getAppConfig() != null }

        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(PrivilegeListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        ServerStandIn.waitFor("the privileges") { rows.adapter!!.itemCount == 2 }
        assertTrue(ServerStandIn.texts(list).containsAll(listOf("秀员会员", "立即开通", "秀员商家", "申请开店")))

        ServerStandIn.clickable(find(rows) { it is TextView && it.text.toString() == "秀员商家" }!!).performClick()
        ServerStandIn.waitFor("the privilege's page") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == OperationWebViewActivity::class.java.name
        }
        val page = Robolectric.buildActivity(OperationWebViewActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        val web = shadowOf(webView)
        assertEquals("https://h5.xiuyuanlive.cn/privilege/shop.html", web.lastLoadedUrl)
        assertSame(page, web.getJavascriptInterface("xiuyuanlive"))

        // the page starts: the signed-in user is handed to it
        web.webViewClient.onPageStarted(webView, web.lastLoadedUrl, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("javascript:window.belvitoUser=")
                && web.lastLoadedUrl.contains("\"uid\":\"$uid\""))

        // no shop yet: the button opens the shop application (its link, after the user's shop status)
        val button = page.findViewById<TextView>(R.id.tv_ok_btn)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("申请开店", button.text.toString())
        button.performClick()
        ServerStandIn.waitFor("the shop application") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == ApplyShopActivity::class.java.name
        }
    }

    @Test
    fun aPrivilegeHeldHasNoButtonOnItsPage() {
        ServerStandIn.signIn("13900139070", "abc123") // 小秀 has a shop
        val held = ServerStandIn.info0(ServerStandIn.callAsUser("Userids.Lists", "id_type", "2"))
        assertTrue(held.get("is_ok").asBoolean)
        assertEquals("查看权益", held.get("id_btn").asString)

        val app = RuntimeEnvironment.getApplication()
        OperationWebViewActivity.forward(app, JSON.parseObject(held.toString(), PrivilegeList::class.java))
        val page = Robolectric.buildActivity(OperationWebViewActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(View.GONE, page.findViewById<TextView>(R.id.tv_ok_btn).visibility)
    }
}
