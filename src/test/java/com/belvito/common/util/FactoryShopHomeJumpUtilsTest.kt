/*
 * Prepares MMKV, the toast library with ToastStyle, a cleared cache marked as in the foreground,
 * and a plain Activity to launch from. Each test passes one link to jumpTo. It then checks,
 * through the activity's shadow, which activity was started and which toast was shown. The links
 * cover a web link, an unknown in-app link and a link of another scheme.
 */
package com.belvito.common.util

import android.app.Activity
import android.net.Uri
import android.widget.TextView
import com.belvito.common.ToastStyle
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.bean.NewUserInfoBean
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** FactoryShopHomeJumpUtils.jumpTo: which page an in-app "xiuyuanlive://" link opens. */
@RunWith(RobolectricTestRunner::class)
class FactoryShopHomeJumpUtilsTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // As BaseApplication / AppContext do at start, with the app in the foreground.
        MMKV.initialize(app)
        ToastUtils.init(app, ToastStyle())
        CacheUtil.clearData()
        // Every test here calls jumpTo with the foreground flag true.
        CacheUtil.setFrontGround(true)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun aWebLinkOpensItsDecodedPageWithTheUsersCodeAndLogin() {
        // The user's xycode, uid and token set here are the values expected at the end of the
        // page's URL.
        CacheUtil.setUserInfo(NewUserInfoBean().apply { xycode = "XY8" })
        CacheUtil.setUid("1001")
        CacheUtil.setToken("tk-1001")

        // The target URL is encoded inside the url parameter so its own query id=5 survives; the
        // started intent carries it decoded.
        FactoryShopHomeJumpUtils.jumpTo(activity, "xiuyuanlive://web/h5?url=" + Uri.encode("https://m.example.com/act?id=5"))

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        // The user's values follow the page's own query in the order xycode, uid, token, e.g.
        // ?id=5 becomes ?id=5&xycode=XY8&uid=1001&token=tk-1001.
        assertEquals("https://m.example.com/act?id=5&xycode=XY8&uid=1001&token=tk-1001", intent.getStringExtra("url"))
    }

    @Test
    fun anUnknownInAppLinkSaysThePageIsNotFound() {
        FactoryShopHomeJumpUtils.jumpTo(activity, "xiuyuanlive://nowhere/page?id=1")

        assertNull(shadowOf(activity).nextStartedActivity)
        // No activity is started; the message is read from the toast's view, cast to TextView.
        assertEquals("未找到页面，请检查是否最新版本", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }

    @Test
    fun aLinkOfAnotherSchemeIsLeftAlone() {
        FactoryShopHomeJumpUtils.jumpTo(activity, "https://m.example.com/act?id=5")

        assertNull(shadowOf(activity).nextStartedActivity)
        // A link outside the xiuyuanlive scheme starts nothing and shows no toast, not even the
        // not-found message.
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
