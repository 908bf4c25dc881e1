/*
 * Opens NewsShareActivity the way the tools box does and checks what it loads from the server. It
 * waits for the promotion code text and the QR bitmap, writes the bitmap to a temporary PNG, and
 * decodes it with XQRCode. The decoded text must be A: followed by the signed-in user's id, and
 * the code shown must equal that id.
 */
package com.pelbelia.main.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitForValue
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
 * An article's share page (the tools box's 文案, NewsShareActivity) shows the user's promotion code
 * and the QR code of the user's code that a scan binds ("A:"), from the server (User.getQrCode).
 */
@RunWith(RobolectricTestRunner::class)
class NewsShareActivityTest {

    @Test
    fun thePageShowsTheUsersCodeAndItsQr() {
        ServerStandIn.start()
        val uid = signIn("13900000001", "abc123")
        // The page gets an empty url, the issend flag, and the article as a JSON string under
        // newlist.
        val intent = Intent().putExtra("tip", "文案").putExtra("url", "").putExtra("issend", true)
            .putExtra("newlist", """{"id":"1","post_title":"氨基酸洁面乳的正确用法"}""")
        val page = Robolectric.buildActivity(NewsShareActivity::class.java, intent).setup().get()
        // waitForValue keeps polling until the code text is non-empty, because it is filled once
        // the server answers.
        waitForValue("the code") { page.findViewById<TextView>(R.id.invite_code).text.toString().takeIf { it.isNotEmpty() } }
        // The promotion code shown is the signed-in user's uid itself.
        assertEquals(uid, page.findViewById<TextView>(R.id.invite_code).text.toString())
        val qr = waitForValue("the QR picture") { (page.findViewById<ImageView>(R.id.qr_code).drawable as? BitmapDrawable)?.bitmap }
        // XQRCode's analyzer reads from a file path, so the bitmap is saved as a lossless PNG
        // first.
        val file = File.createTempFile("shareqr", ".png").apply { outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        var read: String? = null
        // read is asserted right after this call, so the check relies on the callback having run
        // before the call returns; a failed decode leaves read null.
        XQRCode.analyzeQRCode(file.absolutePath, object : QRCodeAnalyzeUtils.AnalyzeCallback {
            override fun onAnalyzeSuccess(bitmap: Bitmap?, result: String?) { read = result }
            override fun onAnalyzeFailed() {}
        })
        assertEquals("A:$uid", read)
    }
}
