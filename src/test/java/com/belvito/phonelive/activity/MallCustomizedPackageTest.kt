/*
 * One test walks from NewShopHomeActivity to MallCustomizedPackageActivity and then to a package
 * detail. It signs in first and sets the cached login flag. Each hop is taken from the
 * application's started-activity queue, and the next screen is built from that intent, so the
 * extras passed along ("shopId", "packageId") are checked exactly as sent.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.pelbelia.mall.activity.NewShopHomeActivity
import com.pelbelia.mall.activity.PackageDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The customised packages, against the server stand-in (the mall area): the home of a shop that
 * customises (is_customize) shows its custom button, which lists the shop's packages; a package
 * opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class MallCustomizedPackageTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900000001", "abc123")
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun shopHomeOpensItsCustomizedPackages() {
        // The shop is given by "user_uid" "0"; the same "0" must come back as the packages
        // screen's "shopId".
        val home = Robolectric.buildActivity(NewShopHomeActivity::class.java, Intent().putExtra("user_uid", "0")).setup().visible().get()
        val custom = home.findViewById<View>(R.id.img_custom)
        ServerStandIn.waitFor("the custom button") { custom.visibility == View.VISIBLE }
        custom.performClick()
        var next: Intent? = null
        // next is overwritten on each poll; the loop ends only once an intent has been found.
        ServerStandIn.waitFor("the customised packages") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        assertEquals("0", next!!.getStringExtra("shopId"))

        val page = Robolectric.buildActivity(MallCustomizedPackageActivity::class.java, next).setup().visible().get()
        val packs = page.findViewById<RecyclerView>(R.id.rv_all_package)
        ServerStandIn.waitFor("the shop's packages") { packs.adapter?.itemCount == 2 }
        // Moves the main looper's clock on by one second so work posted with a delay has run
        // before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ServerStandIn.texts(page).containsAll(listOf("定制套餐", "补水洁面护肤套装", "云南红茶品鉴套装")))

        // The first row is expected to carry packageId "2001".
        packs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ServerStandIn.waitFor("the package's detail") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        assertEquals(PackageDetailActivity::class.java.name, next!!.component?.className)
        assertEquals("2001", next!!.getStringExtra("packageId"))
    }
}
