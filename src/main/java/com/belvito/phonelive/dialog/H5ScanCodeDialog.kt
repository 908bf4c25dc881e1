/*
 * A top-anchored, content-sized activity dialog that dims the screen behind it and scans codes
 * from a camera preview through com.king.zxing's CameraScan. initView sets up the close button,
 * builds and configures the scanner, and starts the camera. Decoded results come back through
 * onScanResultCallback, where mIsContinuous (injected from the Intent) picks between broadcasting
 * each result and handing one result back as the activity result. onDestroy releases the camera if
 * it was created.
 */
package com.belvito.phonelive.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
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
import com.belvito.phonelive.databinding.DialogH5ScanCodeBinding

@Suppress("DEPRECATION")
class H5ScanCodeDialog: BaseDialogActivity<BaseViewModel, DialogH5ScanCodeBinding>(),
    CameraScan.OnScanResultCallback {

    private var mOnBtnClickListener: OnBtnClickListener? = null

    private lateinit var mCameraScan: CameraScan
    // 由 H5ScanCodeDialog$$ARouter$$Autowired 从 "isContinuous" 注入
    @JvmField
    var mIsContinuous = true

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.imgClose.setOnClickListener {
            finish()
        }
        // The scanner must be fully configured, including its callback and analyzer, before
        // startCamera begins feeding frames.
        initCameraScan()
        startCamera()
    }

    /**
     * 初始化CameraScan
     */
    private fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        val decodeConfig = DecodeConfig()
        // Because full-area scanning is off, only a central region scaled by 0.8 of the preview is
        // decoded. Vertical barcodes and inverted-luminance codes are accepted as well.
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

    override fun onDestroy() {
        // Guards against onDestroy running before initView created the scanner, since an unset
        // lateinit would throw. The camera is freed before the base class tears down.
        if (::mCameraScan.isInitialized) {
            mCameraScan.release()
        }
        super.onDestroy()
    }

    override fun getDialogStyle(): Int {
        return R.style.dialogStyleTrans
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim) //添加动画
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height follows the layout's content, unlike the barcode variant's fixed 200 dp. The dim
        // flag darkens the screen below the window.
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.TOP        //显示的位置
        //设置弹出时背景变暗
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes = lp
    }

    override fun initData() {
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // Analysis stops, the text is posted under event code 1016, and analysis resumes after
        // 1000 ms. Without the pause, one code kept in view would be posted on every analyzed
        // frame.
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
            // In single mode, result?.text may be null, and it is put under "result_data" with
            // RESULT_OK without this method finishing the activity.
            val data = result?.text
            val intent = Intent()
            intent.putExtra("result_data", data)
            setResult(RESULT_OK, intent)
        }
        // Reports the result as fully handled by this callback only in continuous mode.
        return mIsContinuous
    }

    override fun createObserver() {

    }


    interface OnBtnClickListener {
        fun onBtnClick(itemCardId: String)
    }
}
