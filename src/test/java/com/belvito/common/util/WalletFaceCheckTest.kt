package com.belvito.common.util

import android.Manifest
import android.app.Activity
import android.webkit.WebView
import com.belvito.common.activity.AndroidJsMethod
import com.belvito.common.activity.WebViewActivity
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.started
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wallet's face check (the link xiuyuanlive://wallet/aliFaceVerify, and a web page's bridge call
 * AliFaceVerify): the check is begun on the server (FaceAuth.F), the face check stand-in fails it,
 * and its outcome (FaceAuth.Q) is kept as failed, the user told that no face-check model is here.
 */
@RunWith(RobolectricTestRunner::class)
class WalletFaceCheckTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
    }

    @Test
    fun theCheckIsBegunAndKeptFailed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        FactoryShopHomeJumpUtils.jumpTo(activity, "xiuyuanlive://wallet/aliFaceVerify")

        waitFor("the check's outcome") { lastToast() == "人脸核验未通过：此处没有可用的人脸核验模型" }
    }

    @Test
    fun aWebPagesCheckIsBegunAndKeptFailed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        WebViewActivity.forward(RuntimeEnvironment.getApplication(), "https://h5.xiuyuanlive.cn/party.html")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started(WebViewActivity::class.java)).setup().get()
        val webView = find(page.window.decorView) { it is WebView } as WebView
        // the page's script calls the bridge (Robolectric's WebView runs none)
        (shadowOf(webView).getJavascriptInterface("xiuyuanlive") as AndroidJsMethod).AliFaceVerify()

        waitFor("the check's outcome") { lastToast() == "人脸核验未通过：此处没有可用的人脸核验模型" }
    }
}
