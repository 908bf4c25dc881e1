/*
 * Lets the user scan a barcode or QR code with the camera or type one in, sends it to the server
 * as an order cancel code, and opens the order detail when the reply carries an order id. onCreate
 * sets up the beep manager and the text field's submit action, and initCameraScan configures the
 * scanner with this activity as its result callback. Both input paths lead into scanCode. Analysis
 * is paused when a scan result arrives and turned back on in scanCode's branches, so the screen
 * handles one code at a time. mLastScannedCode keeps the last code the server answered, and the
 * same code again is skipped without a request.
 */
package com.belvito.phonelive.activity.fangsheng

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.manager.BeepManager
import com.belvito.common.bean.fang.FangScanCodeBean
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.showLoadingExt
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.notice.AudioPlayer
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StatusBarUtils
import com.belvito.phonelive.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

/**
 * @description 自定义扫码界面
 */
class FangQCodeCaptureActivity : CaptureActivity() {

    private var mBeepManager: BeepManager? = null
    private lateinit var mCameraScan: CameraScan
    private var mEtCode: AppCompatEditText? = null
    private var previewView:PreviewView?=null
    /**
     * Holds the last code the server replied to, accepted or rejected. It starts as an empty
     * string, so a scan that becomes empty after stripping "XQ:" matches it and is skipped.
     */
    private var mLastScannedCode: String? = ""
    companion object{

        /**
         * The caller gets this screen's result under its own requestCode.
         */
        fun start(activity: Activity, requestCode: Int){
            activity.startActivityForResult(Intent(activity, FangQCodeCaptureActivity::class.java), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Success feedback comes from this manager after the server accepts a code, not from the
        // camera scanner, whose beep is turned off in initCameraScan.
        mBeepManager = BeepManager(this)
        mBeepManager?.setPlayBeep(true)


        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        mEtCode = findViewById(R.id.et_code)
        previewView = findViewById(R.id.previewView)
        //修改状态栏
        StatusBarUtils.immersiveStatusBar(this, toolbar, 0f)

        //修改标题
        findViewById<TextView>(R.id.tvTitle).text = ""
        // Go, Search and Done submit the trimmed text, and blank text does nothing. Returning true
        // consumes every editor action, including ones not listed here.
        mEtCode?.setOnEditorActionListener{ view: TextView?, i: Int, keyEvent: KeyEvent? ->
            when(i){
                EditorInfo.IME_ACTION_GO,EditorInfo.IME_ACTION_SEARCH,EditorInfo.IME_ACTION_DONE ->{
                    if (mEtCode?.text.toString().trim().isNotEmpty() ) {
                        // This loading indicator is dismissed by scanCode's early return or by
                        // either response callback.
                        showLoadingExt()
                        scanCode(mEtCode?.text.toString().trim())
                    }
                }
                else->{

                }
            }
            true
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_capture_fang
    }

    /**
     * 初始化CameraScan
     */
    override fun initCameraScan() {
        // The scanner is built on the base class's super.previewView, not on the previewView field
        // looked up in onCreate.
        mCameraScan = DefaultCameraScan(this, super.previewView)
        val decodeConfig = DecodeConfig()
        // With full-area scan off, only the central region set by the 0.8 ratio is decoded.
        decodeConfig.setHints(DecodeFormatManager.ALL_HINTS)     //支持所有格式的条码和二维码
            .setSupportVerticalCode(true)                        //设置是否支持扫垂直条码
            .setSupportLuminanceInvert(true)                     //是否支持识别反色码（黑白色反转的码）
            .setAreaRectRatio(0.8f)                              //设置识别区域比例
            .setFullAreaScan(false)                              //设置是否全区域识别

        // Beep and vibration are off here because mBeepManager gives the feedback once the server
        // accepts the code.
        mCameraScan.setPlayBeep(false)                           //设置是否播放扫描完成提示音
            .setVibrate(false)                                   //设置是否震动
            .setNeedAutoZoom(true)                               //设置自动触发缩放功能
            .setNeedTouchZoom(true)                              //设置是否使用多指触摸缩放
            .setDarkLightLux(45f)                                //设置光线弱亮阈值
            .setOnScanResultCallback(this)                       //设置回调
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))      //设置多格式分析器，同时支持条形码和二维码
            .setAnalyzeImage(true)//设置分析器是否分析图片。
    }

    /**
     * 开启预览
     */
    override fun startCamera() {
        mCameraScan.startCamera()
    }

    /**
     * 扫码结果回调
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        // Pausing stops further callbacks from frames that arrive while the request is running;
        // scanCode turns analysis back on.
        mCameraScan.setAnalyzeImage(false)//暂停分析，处理完结果后再重新开启
        if (!result?.text.isNullOrEmpty()) {
            // Every "XQ:" is removed, so "XQ:12345" becomes "12345" in both the field and the
            // request.
            mEtCode?.setText(result?.text?.replace("XQ:",""))
            showLoadingExt()
            scanCode(result?.text?.replace("XQ:",""))
        }
        // Returning true keeps the base CaptureActivity from running its default result handling.
        return true//返回true表示拦截，将不自动执行后续逻辑
    }

    /**
     * Only ivLeft is acted on, and it closes the screen.
     */
    fun onClick(v:View){
        when(v.id){
            R.id.ivLeft ->{
                finish()
            }
            else ->{

            }
        }
    }

    /**
     * A code equal to mLastScannedCode only clears the loading and resumes analysis. For example,
     * scanning "A1" twice after the server answered the first time sends just one request. A null
     * code is sent as "".
     */
    private fun scanCode(barCode: String?) {
        if (mLastScannedCode == barCode){
            dismissLoadingExt()
            mCameraScan.setAnalyzeImage(true)
            return
        }
        val params = HashMap<String, Any>()
        params["order_cancel_code"] = barCode ?: ""

        // The request runs on the io scheduler and the callbacks run on the main thread, which the
        // view, toast and camera calls below need.
        PhpHttpCall.apiService.techScanCode(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<FangScanCodeBean>>() {
                override fun _OnSuccess(bean: PhpBaseBean<FangScanCodeBean>?) {
                    // The code is recorded before the reply is checked, so an answered code is not
                    // resent until a different code has been handled.
                    mLastScannedCode = barCode
                    dismissLoadingExt()
                    if (bean != null) {
                        //code为0或200时请求成功
                        if (bean.code == "0" || bean.code == "200")  {
                            mBeepManager?.playBeepSoundAndVibrate()
                            // If info has an empty orderid, scanning resumes. Otherwise the order
                            // detail opens and this screen finishes without resuming analysis. A
                            // null info also resumes scanning.
                            bean.info?.run {
                                if (orderid.isNullOrEmpty()){
                                    mCameraScan.setAnalyzeImage(true)
                                }else {
                                    RouteUtil.startMerchantOrderDetail(orderid)
                                    finish()
                                }

                            } ?: mCameraScan.setAnalyzeImage(true)
                        } else {
                            //重新开启扫码
                            mCameraScan.setAnalyzeImage(true)
                            // A rejected code resumes scanning and plays the error sound.
                            AudioPlayer.getInstance().startPlay(this@FangQCodeCaptureActivity,R.raw.error_tip_factory){}
                        }
                        // The server's message is shown for accepted and rejected replies alike.
                        GlobalToastUtils.showToast(bean.msg ?: "")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // A failed request also records the code, so the same code is not retried
                    // until another one has been handled.
                    mLastScannedCode = barCode
                    mCameraScan.setAnalyzeImage(true)
                    AudioPlayer.getInstance().startPlay(this@FangQCodeCaptureActivity,R.raw.error_tip_factory){}
                    GlobalToastUtils.showToast(msg)
                    dismissLoadingExt()
                }
            })
    }

    /**
     * The camera and beep resources are released before the base class teardown.
     */
    override fun onDestroy() {
        releaseCamera()
        super.onDestroy()
    }

    private fun releaseCamera() {
        mCameraScan.release()
        mBeepManager?.close()
    }

}
