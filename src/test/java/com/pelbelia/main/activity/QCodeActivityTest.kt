package com.pelbelia.main.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.viewmodel.UserInfoViewModel
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import com.xuexiang.xqrcode.XQRCode
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * My QR code (QCodeActivity, the mine tab's QR icon): the user loaded as the mine tab loads it, the
 * card shows the user's promotion code and its QR holds the user's code that a scan binds ("A:");
 * opened from the zone's invite link (熊专区, hxx/inviteFriends) the card is the server's (MassageOption.Y).
 */
@RunWith(RobolectricTestRunner::class)
class QCodeActivityTest {

    @Test
    fun theCardShowsTheUsersPromotionCodeAndItsQr() {
        ServerStandIn.start()
        val uid = signIn("13900000002", "abc123")
        UserInfoViewModel().getUserInfoData()
        waitFor("the user info") { CacheUtil.getUserInfo() != null }
        val page = Robolectric.buildActivity(QCodeActivity::class.java).setup().get()
        assertEquals("推广码：$uid", page.findViewById<TextView>(R.id.tv_xyh).text.toString())
        assertEquals("A:$uid", qrText(page))
    }

    @Test
    fun theZonesInviteLinkShowsTheCardTheServerGives() {
        ServerStandIn.start()
        val uid = signIn("13900000002", "abc123")
        // opened from the zone's link, before any user info is cached: the card's code is MassageOption.Y's
        CacheUtil.setUserInfo(null)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        FactoryShopHomeJumpUtils.jumpTo(from, "xiuyuanlive://hxx/inviteFriends")
        val opened = ServerStandIn.started(QCodeActivity::class.java)
        assertEquals(true, opened.getBooleanExtra("isFromBear", false))
        val page = Robolectric.buildActivity(QCodeActivity::class.java, opened).setup().get()
        waitFor("the zone's card") { page.findViewById<TextView>(R.id.tv_xyh).text.toString() == "推广码：$uid" }
        assertEquals("A:$uid", qrText(page))
    }

    /** What the card's QR code reads. */
    private fun qrText(page: QCodeActivity): String? {
        val qr = (page.findViewById<ImageView>(R.id.qr_code).drawable as BitmapDrawable).bitmap
        val file = File.createTempFile("qcode", ".png").apply { outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        var read: String? = null
        XQRCode.analyzeQRCode(file.absolutePath, object : QRCodeAnalyzeUtils.AnalyzeCallback {
            override fun onAnalyzeSuccess(bitmap: Bitmap?, result: String?) { read = result }
            override fun onAnalyzeFailed() {}
        })
        return read
    }
}
