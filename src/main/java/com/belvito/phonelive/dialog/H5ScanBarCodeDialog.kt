/*
 * A top-anchored activity dialog with a camera preview that decodes barcodes and QR codes through
 * com.king.zxing's CameraScan. initView wires the close button, configures the scanner and starts
 * the camera, and each decoded result then arrives in onScanResultCallback. The mIsContinuous
 * flag, filled from the Intent by its ARouter injector, picks the mode. Continuous mode broadcasts
 * every result over EventBusUtil and keeps scanning, while single mode puts the text into the
 * activity result.
 */
package com.belvito.phonelive.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.belvito.common.base.dialog.BaseDialogActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.util.EventBusUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogH5ScanBarCodeBinding

@Suppress("DEPRECATION")
class H5ScanBarCodeDialog: BaseDialogActivity<BaseViewModel, DialogH5ScanBarCodeBinding>(),
    CameraScan.OnScanResultCallback {

    private var mOnBtnClickListener: OnBtnClickListener? = null

    private lateinit var mCameraScan: CameraScan
    // 由 H5ScanBarCodeDialog$$ARouter$$Autowired 从 "isContinuous" 注入
    @JvmField
    var mIsContinuous = true

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.imgClose1.setOnClickListener {
            finish()
        }
        // Configuration must come before startCamera, because the result callback, analyzer and
        // analysis flag are all attached in initCameraScan.
        initCameraScan()
        startCamera()
    }

    /**
     * 初始化CameraScan
     */
    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        val decodeConfig = DecodeConfig()
        // Full-area scanning is off, so only a central region scaled by 0.8 of the preview is
        // decoded. Luminance inversion also lets light-on-dark codes be read.
        decodeConfig.setHints(DecodeFormatManager.ALL_HINTS)//识别所有支持的格式
            .setFullAreaScan(false)//设置是否全区域识别
            .setAreaRectRatio(0.8f)//设置识别区域比例
            .setSupportVerticalCode(true)//设置扫描条形码时是否支持垂直方向
            .setSupportLuminanceInvert(true)
        mCameraScan.setPlayBeep(false)//设置是否播放音效
            .setVibrate(false)//设置是否震动
            .setNeedAutoZoom(false)//二维码太小时可以使用offset缩放
            .setNeedTouchZoom(true)//是否支持多指触摸缩放
            .setOnScanResultCallback(this)//设置扫码结果回调
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig)) // 设置解析器
            .setDarkLightLux(45f)//设置光线较暗阈值
            .setBrightLightLux(100f)//设置光线较强阈值
            .setAnalyzeImage(true)//设置是否分析图像
    }

    /**
     * 初始化相机并开始扫描
     */
    private fun startCamera() {
        //开始预览
        mCameraScan.startCamera()
    }

    override fun getDialogStyle(): Int {
        return R.style.dialogStyleTrans
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim) //添加动画
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The window is a fixed 200 dp tall (600 px at density 3) and full width. A null window
        // skips every step through the safe calls.
        lp?.height = SizeUtils.dp2px(200f)
        lp?.gravity = Gravity.TOP        //显示的位置
        window?.attributes = lp
    }

    override fun initData() {
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // Analysis pauses while the text goes out under event code 1016, and the delayed task
        // re-enables it after 1000 ms. A code held in view is therefore reported about once per
        // second, not on every frame. A null result sends a null string.
        if (mIsContinuous) {
            mCameraScan.setAnalyzeImage(false)
            val bundle = Bundle()
            bundle.putString("h5_scan_code_result", result?.text)
            EventBusUtil.postEvent(1016, bundle)
            handler.postDelayed(
                { mCameraScan.setAnalyzeImage(true) },
                1000
            )
        } else {
            // This branch stores the text under "result_data" with RESULT_OK but does not call
            // finish itself.
            val data = result?.text
            val intent = Intent()
            intent.putExtra("result_data", data)
            setResult(RESULT_OK, intent)
        }
        // Returns true only in continuous mode, telling CameraScan that this callback has handled
        // the result.
        return mIsContinuous
    }

    override fun createObserver() {

    }

    override fun onDestroy() {
        // initView may never have run, and reading an unset lateinit property throws. The camera
        // is therefore released only if it was created, and before super.onDestroy.
        if (::mCameraScan.isInitialized) {
            mCameraScan.release()
        }
        super.onDestroy()
    }


    interface OnBtnClickListener {
        fun onBtnClick(itemCardId: String)
    }
}
