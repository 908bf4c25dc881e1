package com.belvito.common.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvito.common.R
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.bean.GoodsHomeBean
import com.belvito.common.views.titlebar.TitleBar
import com.belvito.host.ServerStandIn
import com.belvito.server.AppServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sharing: a web page given share data has the share button; the share dialog sends the page to
 * WeChat through ShareSDK, which finds no WeChat client on this host, and the app shows the failure.
 */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900139000", "abc123")
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun sharingAPageToWechatSaysTheClientIsNotInstalled() {
        val app = RuntimeEnvironment.getApplication()
        val share = GoodsHomeBean.ShareBean().apply {
            share_title = "秀员邀请有礼"
            share_sub_title = "邀请好友一起来秀员"
            share_url = "https://h5.xiuyuanlive.cn/invite.html"
        }
        WebViewActivity.forwardShare(app, "https://h5.xiuyuanlive.cn/invite.html", share)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        page.findViewById<TitleBar>(R.id.title_bar).rightView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        val wechat = find(dialog.requireView()) { it is TextView && it.text == "微信" }!!
        var item: View? = wechat
        while (item != null && !item.isClickable) item = item.parent as? View
        item!!.performClick()

        ServerStandIn.waitFor("the share's answer") { ServerStandIn.lastToast()?.startsWith("分享失败") == true }
        assertTrue(ServerStandIn.lastToast(), ServerStandIn.lastToast()!!.contains("客户端未安装"))
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        }
        return null
    }
}
