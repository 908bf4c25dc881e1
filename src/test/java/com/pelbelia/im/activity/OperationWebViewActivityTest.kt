package com.pelbelia.im.activity

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.belvito.common.R
import com.belvito.common.ConfigBean
import com.belvito.common.bean.PrivilegeList
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.activity.MemberActivity
import com.belvito.server.AppServer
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
 * A privilege's web page (OperationWebViewActivity), opened as the privilege list opens it with the
 * privilege of Userids.Lists: it loads the privilege's intro page when its host is one the config
 * allows, adds itself as the bridge "xiuyuanlive", hands the page the signed-in user as it starts,
 * and for a privilege the user does not hold shows its button, which goes where the privilege's
 * link names.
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
    fun aPrivilegesPageLoadsItsIntroAndItsButtonOpensWhatItsLinkNames() {
        val uid = ServerStandIn.signIn("13900139000", "abc123")
        CommonHttpUtil.getConfig(object : CommonCallback<ConfigBean>() {
            override fun callback(bean: ConfigBean?) = true
        })
        ServerStandIn.waitFor("the config") { CacheUtil.getAppConfig() != null }
        val privilege = PrivilegeList().apply {
            id_type = "2"
            id_title = "秀员会员"
            id_intro_link = "https://h5.xiuyuanlive.cn/privilege/member.html"
            id_btn = "立即开通"
            id_path = "xiuyuanlive://mine/member"
        }

        val app = RuntimeEnvironment.getApplication()
        OperationWebViewActivity.forward(app, privilege)
        val activity = Robolectric.buildActivity(OperationWebViewActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val web = shadowOf(webView)
        assertEquals(privilege.id_intro_link, web.lastLoadedUrl)
        assertSame(activity, web.getJavascriptInterface("xiuyuanlive"))

        // the page starts: the signed-in user is handed to it
        web.webViewClient.onPageStarted(webView, privilege.id_intro_link, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("javascript:window.belvitoUser=")
                && web.lastLoadedUrl.contains("\"uid\":\"$uid\""))

        // a privilege not held: its button, which opens the member screen its link names
        val button = activity.findViewById<TextView>(R.id.tv_ok_btn)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("立即开通", button.text.toString())
        button.performClick()
        ServerStandIn.waitFor("the member screen") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == MemberActivity::class.java.name
        }
    }
}
