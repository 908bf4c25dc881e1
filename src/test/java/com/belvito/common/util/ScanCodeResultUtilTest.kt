package com.belvito.common.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.activity.ScanCodeActivity
import com.belvito.common.activity.WebViewActivity
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.phonelive.activity.PersonCenterActivity1
import com.belvito.server.AppServer
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.xuexiang.xqrcode.XQRCode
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The scan's album: a picture picked in the album is read for its code (XQRCode over zxing), and
 * the code's content says where to go; a goods link on the app's web host opens as its web page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanCodeResultUtilTest {

    /**
     * This is the link the QR code carries; the opened web page's url must begin with it, followed
     * by the signed-in uid and a token.
     */
    private val goodsPage = "https://h5.xiuyuanlive.cn/goods/goodsDetail?goodsId=1001"

    @Before
    fun setUp() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900139000", "abc123")
        CacheUtil.setFrontGround(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun aQrPictureOfAGoodsLinkFromTheAlbumOpensTheGoodsPage() {
        val activity = pickFromAlbum(picture(XQRCode.createQRCodeWithLogo(goodsPage, 300, 300, null)))
        val opened = started(activity)
        assertEquals(WebViewActivity::class.java.name, opened?.component?.className)
        // The url is also the assertion message, so a failure shows the link that was actually
        // opened.
        assertTrue(opened!!.getStringExtra("url"), opened.getStringExtra("url")!!.startsWith("$goodsPage&uid=${CacheUtil.getUid()}&token="))
    }

    @Test
    fun aPictureWithNoCodeSaysSoAndOpensNothing() {
        val activity = pickFromAlbum(picture(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
        // A plain white bitmap holds no code, so the outcome is a toast; after it, a short 500 ms
        // poll confirms that no page follows.
        ServerStandIn.waitFor("the toast") { ServerStandIn.lastToast() == "图片内不包含二维码" }
        assertEquals(null, started(activity, 500))
    }

    @Test
    fun aUserCodeMakesTheUserTheDistributorAndOpensTheirPage() {
        // 小秀's code (A: and her id, seller-factory.json)
        val activity = pickFromAlbum(picture(XQRCode.createQRCodeWithLogo("A:70001", 300, 300, null)))
        // The content A:70001 is read as a user code, and the page receives only the id after the
        // prefix, here 70001.
        val opened = started(activity)
        assertEquals(PersonCenterActivity1::class.java.name, opened?.component?.className)
        assertEquals("70001", opened!!.getStringExtra("user_uid"))
    }

    @Test
    fun theCameraChoiceOpensTheScanScreenWhoseCodeGoesWhereItSays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val camera = choose(activity, "拍照")
        assertEquals(ScanCodeActivity::class.java.name, camera.intent.component?.className)
        // Draining this queued start keeps it from being taken as the page that the scan result
        // opens below.
        shadowOf(activity).nextStartedActivity
        // the scan screen as the camera's frame is read (the host has no camera)
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java, camera.intent).setup().get()
        // The scan screen is given a QR result carrying the goods link directly, as its decoder
        // would give it.
        scan.onScanResultCallback(Result(goodsPage, null, null, BarcodeFormat.QR_CODE))
        // The scan screen's result intent is returned to the first activity under the original
        // request, and that is what sends the content onward.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        val opened = started(activity)
        assertEquals(WebViewActivity::class.java.name, opened?.component?.className)
        assertTrue(opened!!.getStringExtra("url")!!.startsWith("$goodsPage&uid="))
    }

    /** The scan's dialog and the choice TEXT: what it starts for a result. */
    private fun choose(activity: AppCompatActivity, text: String): org.robolectric.shadows.ShadowActivity.IntentForResult {
        ScanCodeResultUtil.instance().showScanDialog(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The choice is found by its exact label anywhere in the dialog's view tree; if the label
        // changes, the !! throws.
        find(dialog.window!!.decorView) { it is TextView && it.text == text }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivityForResult
    }

    /** The scan's dialog, 从相册选择, and the album's answer: the picture. */
    private fun pickFromAlbum(picture: File): Activity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val album = choose(activity, "从相册选择")
        // The album choice must start a pick intent, and the data handed back is a file Uri of the
        // PNG.
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        return activity
    }

    private fun picture(bitmap: Bitmap): File {
        val file = File.createTempFile("album", ".png")
        // The bitmap is stored as lossless PNG, so the decoder reads the exact pixels that were
        // encoded.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun started(activity: Activity, timeoutMs: Long = 10_000): Intent? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each round takes the next intent that activity started, drains the main looper and
            // sleeps 20 ms; the result is null after the timeout, which is 10 s by default.
            shadowOf(activity).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return null
    }
}
