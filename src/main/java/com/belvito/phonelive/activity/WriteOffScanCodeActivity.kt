/*
 * Runs a camera barcode and QR scanner screen built on the library's CaptureActivity. It applies a
 * custom layout, an immersive status bar and a decoder setup covering all formats. The first
 * result is handed back to the caller through setResult with RESULT_OK, as a "result_data" string
 * extra. Callers open it through start, which launches it for a result with the request code they
 * choose.
 */
package com.belvito.phonelive.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.belvito.common.util.StatusBarUtils
import com.belvito.phonelive.R

class WriteOffScanCodeActivity : CaptureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The views are looked up after super.onCreate, because that call is what inflates
        // getLayoutId's layout.
        super.onCreate(savedInstanceState)
        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Makes the status bar immersive around the toolbar, and the title text is blanked.
        StatusBarUtils.immersiveStatusBar(this, toolbar,0f)
        var tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_write_off_scan_code
    }

    override fun initCameraScan() {
        // The base setup runs first, and this method then replaces its options and analyzer with
        // the configuration below.
        super.initCameraScan()
        // 根据需要设置解码配置  DecodeConfig.java
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.ALL_HINTS)
                .setSupportVerticalCode(true) // 是否支持垂直条码识别
                .setSupportLuminanceInvert(true)// 是否支持识别反色码（黑白反色的码，12306火车票上面的二维码）
                .setAreaRectRatio(0.8f)// 设置识别区域比例，范围0~1
                .setFullAreaScan(false)//设置是否全区域识别
        cameraScan
                .setPlayBeep(false)//是否播放扫描成功后的“哔哔”声
                .setVibrate(false)//是否震动
                .setNeedAutoZoom(true)//二维码太小时可自动缩放
                .setNeedTouchZoom(true)//是否需要多指缩放的功能
                .setDarkLightLux(45f)//光线昏暗的阈值，小于该值时会自动打开闪光灯
                .setBrightLightLux(100f)//光线明亮的阈值，大于该值时会自动关闭闪光灯
                .bindFlashlightView(ivFlashlight)//绑定手电筒，结合darkLightLux和brightLightLux使用
                .setOnScanResultCallback(this)
                .setAnalyzer(MultiFormatAnalyzer(decodeConfig))//设置自定义解码器
                .setAnalyzeImage(true)//是否启用条码识别
    }

    override fun onScanResultCallback(result: Result): Boolean {
        // The decoded text is returned in the same "result_data" extra that callers read.
        // Returning false leaves any further handling of the result to the library.
        setResult(Activity.RESULT_OK, Intent().putExtra("result_data", result.text))
        return false
    }

    fun onClick(view: View) {
        // Only the ivLeft view closes the screen, with no result set by this method. Clicks on any
        // other view id are ignored.
        if (view.id == R.id.ivLeft) {
            finish()
        }
    }

    companion object {
        /**
         * The requestCode is passed through unchanged, so the caller has to match it in its own
         * onActivityResult.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, WriteOffScanCodeActivity::class.java), requestCode)
        }
    }
}
