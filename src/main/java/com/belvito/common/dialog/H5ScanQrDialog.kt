/*
 * Runs a 300dp camera panel pinned to the top of the screen that reads barcodes and QR codes. Each
 * result text goes out on the event bus under code 1016 and key h5_scan_code_result. The scanner
 * is created and started in initView and released in onDestroyView. Event 1019 re-enables analysis
 * after a continuous-mode hit, and event 1021 closes the panel. If mIsContinuous is false, the
 * panel closes itself after the first result.
 */
package com.belvito.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScanNoFinish
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.belvito.common.R
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.databinding.DialogH5QrCodeBinding
import com.belvito.common.util.EventBusUtil

/**
 * HTML5扫码
 */
class H5ScanQrDialog : BaseDialogFragment<BaseViewModel, DialogH5QrCodeBinding>(),
    CameraScan.OnScanResultCallback {
    private lateinit var mCameraScan: CameraScan
    /**
     * The order matters: startCamera uses the lateinit scanner that initCameraScan sets up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.imgClose.setOnClickListener {
            dismiss()
        }
        //实例化相机
        initCameraScan()
        //启动相机
        startCamera()
    }

    override fun createObserver() {

    }

    override fun initData() {
        super.initData()
    }


    /**
     * This is exposed as a field so the injector can assign it. It stays true unless an
     * isContinuous argument says otherwise.
     */
    @JvmField
    var mIsContinuous = true//是否连续扫一扫


    /**
     * 初始化一些配置
     */
    private fun initCameraScan() {
        //将扫码库绑定你的捕捉界面（CameraScan）
        mCameraScan = DefaultCameraScanNoFinish(this, mDatabind.previewView)
        //初始化解码配置

        val decodeConfig = DecodeConfig()
        // Every supported format is attempted. Full-area scan is off, so the 0.8 ratio restricts
        // decoding to part of each frame.
        decodeConfig.setHints(DecodeFormatManager.ALL_HINTS)
            .setSupportVerticalCode(true)// 是否支持识别竖向条码
            .setSupportLuminanceInvert(true) // 是否支持识别反色码
            .setAreaRectRatio(0.8f) //设置识别区域比例
            .setFullAreaScan(false)//设置是否全区域识别

        //设置相机配置
        mCameraScan.setPlayBeep(false)                    //是否播放扫描成功的提示音
            .setVibrate(false)                    //是否震动
            .setNeedAutoZoom(false)               //是否自动缩放
            .setNeedTouchZoom(true)               //是否支持多指触摸缩放
            .setDarkLightLux(45f)                 //设置光线昏暗阈值
            .setBrightLightLux(100f)               //设置光线明亮阈值

            //设置扫码结果回调
            .setOnScanResultCallback(this)
            //绑定解码配置
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
            .setAnalyzeImage(true) //是否分析图像
    }

    /**
     * 启动相机
     */
    private fun startCamera() {
        mCameraScan.startCamera()
    }

    override fun onDestroyView() {
        // This guard covers a view destroyed before initView created the scanner.
        if (::mCameraScan.isInitialized) {
            mCameraScan.release()
        }
        super.onDestroyView()
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.animTop) //动画
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度铺满
        // At a density of 3 this panel is 900 px tall, twice the height of the H5ScanDialog strip.
        layoutParams?.height = SizeUtils.dp2px(300f) //高度
        layoutParams?.gravity = Gravity.TOP //顶部显示
        //外部区域可点击
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        //背景不变暗
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes = layoutParams
    }
    /**
     * FLAG_NOT_TOUCH_MODAL passes outside taps to the screen below, so an outside tap never
     * reaches this dialog to cancel it.
     */
    override fun canCancelOnOutside(): Boolean = false


    override fun getDialogStyle(): Int {
        return R.style.dialogStyleTrans
    }

    /**
     * 扫码结果回调
     *
     * @param result 如果不为null代表扫码成功
     * @return 是否拦截
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        // After a hit in continuous mode, analysis is switched off but the preview stays live
        // until event 1019. In single mode the result is posted and the panel dismissed, which
        // releases the camera.
        if (mIsContinuous) {
            //关闭扫码分析功能
            mCameraScan.setAnalyzeImage(false)
            //传递扫码结果
            val bundle = Bundle()
            bundle.putString("h5_scan_code_result", result?.text)
            EventBusUtil.postEvent(1016, bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("h5_scan_code_result", result?.text)
            EventBusUtil.postEvent(1016, bundle)
            dismiss()
        }
        return mIsContinuous
    }


    /**
     * 处理外部事件
     * @param eventCode Int
     * @param bundle Bundle?
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        super.onEventMainThread(eventCode, bundle)
        when (eventCode) {
            1021 -> { //父视图销毁当前dialog
                // Any exception from dismiss, such as one after the host saved its state, is
                // ignored.
                try{
                    dismiss()
                }catch (e:Exception){

                }
            }
            1019 -> {// 当前dialog获得控制权
                // This reverses the pause set after the last continuous-mode hit.
                mCameraScan.setAnalyzeImage(true)
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean = true

    /**
     * 按钮点击回调
     */
    interface OnBtnClickListener{
        fun onBtnClick(itemCardId:String)
    }

    private var mOnBtnClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(listener: OnBtnClickListener){
        mOnBtnClickListener = listener
    }
}
