package com.pelbelia.main.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.belvito.common.util.CacheUtil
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
 * card shows the user's promotion code and its QR holds the user's code that a scan binds ("A:").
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
        val qr = (page.findViewById<ImageView>(R.id.qr_code).drawable as BitmapDrawable).bitmap
        val file = File.createTempFile("qcode", ".png").apply { outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        var read: String? = null
        XQRCode.analyzeQRCode(file.absolutePath, object : QRCodeAnalyzeUtils.AnalyzeCallback {
            override fun onAnalyzeSuccess(bitmap: Bitmap?, result: String?) { read = result }
            override fun onAnalyzeFailed() {}
        })
        assertEquals("A:$uid", read)
    }
}
