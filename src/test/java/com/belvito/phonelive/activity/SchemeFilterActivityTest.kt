package com.belvito.phonelive.activity

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.belvito.common.util.SpUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.started
import com.belvito.phonelive.ui.main.HomeActivity
import com.belvito.server.AppServer
import com.pelbelia.mall.activity.GoodsDetailActivity
import com.pelbelia.mall.activity.NewShopHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Deep links: a goods link opened while the app runs goes straight to the goods detail route;
 * with no screen of the app running it goes through the splash, which hands the link to the home
 * screen, which opens the goods. A shop link opens the shop's home.
 */
@RunWith(RobolectricTestRunner::class)
class SchemeFilterActivityTest {

    private val link = "xiuyuanlive://goods/goodsDetail?goodsId=1001"

    @Before
    fun setUp() {
        ServerStandIn.start()
        SpUtil.getInstance().setBooleanValue("isys", true) // consent given before
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun aGoodsLinkOpensItsGoodsWhileTheAppRuns() {
        appRunning()

        Robolectric.buildActivity(SchemeFilterActivity::class.java, view(link)).setup()

        val goods = started(GoodsDetailActivity::class.java)
        assertEquals("1001", goods.getStringExtra("goodsid"))
    }

    @Test
    fun aShopLinkOpensItsShopsHome() {
        appRunning()

        Robolectric.buildActivity(SchemeFilterActivity::class.java, view("xiuyuanlive://store/storeDetail?storeId=0")).setup()

        assertEquals("0", started(NewShopHomeActivity::class.java).getStringExtra("user_uid"))
    }

    @Test
    fun withTheAppNotStartedTheLinkGoesThroughTheSplash() {
        Robolectric.buildActivity(SchemeFilterActivity::class.java, view(link)).setup()
        val splash = started(SplashActivity::class.java)
        assertEquals(link, splash.getStringExtra("uri"))

        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        val home = started(HomeActivity::class.java)
        assertEquals(link, home.getStringExtra("uri"))

        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        val goods = started(GoodsDetailActivity::class.java)
        assertEquals("1001", goods.getStringExtra("goodsid"))
    }

    /** The app's home screen is the base of a running task, as when the app was started before. */
    private fun appRunning() {
        val app = RuntimeEnvironment.getApplication()
        val task = ActivityManager.RunningTaskInfo()
        task.baseActivity = ComponentName(app, HomeActivity::class.java)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
    }

    private fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
}
