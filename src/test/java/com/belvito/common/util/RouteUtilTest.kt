package com.belvito.common.util

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** RouteUtil: the page and the extras each helper asks ARouter for. */
@RunWith(RobolectricTestRunner::class)
class RouteUtilTest {

    /** Stands for the target pages, which live in modules outside com.belvito.common. */
    class RoutedPage : Activity()

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // ARouter finds its route index by listing the app's dex files, which the JVM has none
        // of; it is given arouter-api's own index the way it keeps the list after such a scan.
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .putStringSet(
                "ROUTER_MAP", setOf(
                    "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                    "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"
                )
            )
            .commit()
        // As AppContext.onCreate does.
        ARouter.init(app)
        // The routes as the generated ARouter$$Group$$home declares them.
        ARouter.getInstance().addRouteGroup { atlas ->
            for (path in listOf("/home/activity_person_center", "/home/activity_user_coupon_list")) {
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, RoutedPage::class.java, path, "home", null, -1, Int.MIN_VALUE)
            }
        }
    }

    @Test
    fun theUserHomeOpensForAUidAndNotWithoutOne() {
        RouteUtil.forwardUserHome(app, "")
        assertNull(shadowOf(app).nextStartedActivity)

        RouteUtil.forwardUserHome(app, "1001")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RoutedPage::class.java.name, intent.component?.className)
        assertEquals("1001", intent.getStringExtra("user_uid"))
    }

    @Test
    fun theCouponListIsOpenedForTheChosenCoupon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        RouteUtil.jumpUserCouponListActivity(activity, 1)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(400, started.requestCode)
        assertEquals(RoutedPage::class.java.name, started.intent.component?.className)
        assertEquals(1, started.intent.getIntExtra("status", -1))
    }
}
