package com.belvito.common.activity

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.belvito.common.R
import com.belvito.common.dialog.H5ScanQrDialog
import com.belvito.gromore.GMAdManagerHolder
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.started
import com.belvito.phonelive.activity.SchemeFilterActivity
import com.belvito.phonelive.ui.main.HomeActivity
import com.belvito.server.AppServer
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.pelbelia.mall.activity.GoodsDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Web pages: an h5 link opens the titled web screen (route /common/activity_title_web), which loads
 * the page's address with the user's parameters, adds the JS bridge under the name its pages call
 * ("xiuyuanlive") and shows the page's title; the bridge's openDetail opens what a link names.
 * Robolectric's WebView runs no script, so the test calls the bridge as a page does.
 */
@RunWith(RobolectricTestRunner::class)
class TitleWebViewActivityTest {

    private val page = "https://h5.xiuyuanlive.cn/help.html"

    @Before
    fun setUp() {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        val task = ActivityManager.RunningTaskInfo()
        task.baseActivity = ComponentName(app, HomeActivity::class.java)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun anH5LinkOpensThePageWithItsAddressAndTitleAndTheBridge() {
        val (activity, webView) = openedPage()
        val web = shadowOf(webView)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("$page?xycode=&uid="))

        // the page has loaded: its title is shown in the title bar
        web.webChromeClient.onReceivedTitle(webView, webView.title)
        val titleBar = activity.findViewById<View>(R.id.title_bar)
        assertTrue(find(titleBar) { it is TextView && it.text.toString() == webView.title } != null)

        // the page's script calls the bridge to open a goods
        val bridge = web.getJavascriptInterface("xiuyuanlive") as AndroidJsMethod
        bridge.openDetail("xiuyuanlive://goods/goodsDetail?goodsId=1002")
        assertEquals("1002", started(GoodsDetailActivity::class.java).getStringExtra("goodsid"))
    }

    @Test
    fun thePagesRewardVideoFindsNoAdAndThePageGoesOn() {
        val (activity, webView) = openedPage()
        val loaded = shadowOf(webView).lastLoadedUrl
        GMAdManagerHolder.init(activity.application) // the ad SDK, as the app sets it up after the consent

        // the page asks for the reward video: the ad SDK has no ad, so no reward is reported and the
        // page is neither told of one nor reloaded; the loading dialog is gone
        (shadowOf(webView).getJavascriptInterface("xiuyuanlive") as AndroidJsMethod).watchAdvertisements()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(loaded, shadowOf(webView).lastLoadedUrl)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun thePagesScanOpensTheScanDialogAndHandsTheCodeToThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (activity, webView) = openedPage()

        // the page's script asks for a QR scan, read once
        (shadowOf(webView).getJavascriptInterface("xiuyuanlive") as AndroidJsMethod)
            .scanCode("{\"type\":\"1\",\"isContinuous\":false}")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("H5ScanQrDialog") as H5ScanQrDialog
        // the code the camera reads (the host has none) goes back to the page's ScanResult
        dialog.onScanResultCallback(Result("XQ:7a1c", null, null, BarcodeFormat.QR_CODE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:ScanResult({\"codeStr\":\"XQ:7a1c\"})", shadowOf(webView).lastLoadedUrl)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("H5ScanQrDialog") == null)
    }

    /** The page's h5 link opened from outside (SchemeFilterActivity), and the page's screen it starts, with its web view. */
    private fun openedPage(): Pair<TitleWebViewActivity, WebView> {
        val link = "xiuyuanlive://h5?n=0&url=" + Uri.encode(page)
        Robolectric.buildActivity(SchemeFilterActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)).setup()
        val activity = Robolectric.buildActivity(TitleWebViewActivity::class.java, started(TitleWebViewActivity::class.java)).setup().get()
        return activity to find(activity.window.decorView) { it is WebView } as WebView
    }
}
