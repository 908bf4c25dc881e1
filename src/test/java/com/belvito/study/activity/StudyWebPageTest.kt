package com.belvito.study.activity

import android.webkit.WebView
import com.belvito.common.activity.AndroidJsMethod
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.views.titlebar.TitleBar
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.started
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A study material's web page (WebViewActivity, which the study list opens with the material's
 * address) reports the reader's progress through its JS bridge (learnProgress): the title bar shows
 * it on the right while the page asks to show it, and clears it when the page says not to.
 * Robolectric's WebView runs no script, so the test calls the bridge as the page does.
 */
@RunWith(RobolectricTestRunner::class)
class StudyWebPageTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900139201", "abc123")
    }

    @Test
    fun thePagesProgressShowsInItsTitleBar() {
        WebViewActivity.forward(RuntimeEnvironment.getApplication(), "https://h5.xiuyuanlive.cn/study.html")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started(WebViewActivity::class.java)).setup().get()
        val webView = find(page.window.decorView) { it is WebView } as WebView
        val bridge = shadowOf(webView).getJavascriptInterface("xiuyuanlive") as AndroidJsMethod
        val right = page.findViewById<TitleBar>(R.id.title_bar).rightView

        bridge.learnProgress("""{"progress":"已学习50%","isShow":true}""")
        ServerStandIn.waitFor("the progress") { right.text.toString() == "已学习50%" }

        bridge.learnProgress("""{"progress":"已学习60%","isShow":false}""")
        ServerStandIn.waitFor("the progress cleared") { right.text.isEmpty() }
    }
}
