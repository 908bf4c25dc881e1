/*
 * A camera scanner screen built on the zxing CaptureActivity that either hands the scanned text
 * back as the OK result or, for codes containing "XQ:", confirms and sends a merchant write-off
 * request. initCameraScan sets up decoding and the camera, and onScanResultCallback pauses frame
 * analysis while the confirm dialog is open. merchantWriteOff posts the code; on success it posts
 * event 4008 and opens the order detail, otherwise it resumes analysis.
 */
package com.belvito.common.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.belvito.common.R
import com.belvito.common.bean.MerchantWriteOffBean
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.showLoadingExt
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.RouteUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *@功能描述 扫码  无相册选取
 */
class ScanCodeActivity : CaptureActivity() {
    companion object {

        /**
         * The caller reads the text from CameraScan.SCAN_RESULT, which is set only for codes
         * without "XQ:".
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ScanCodeActivity::class.java), requestCode)
        }


    }


    override fun getLayoutId(): Int {
        return R.layout.activity_scan_code
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        // The status bar and title bar are made transparent so the camera preview shows behind
        // them.
        setStatusBar()
        val titleBar: TitleBar = findViewById(R.id.titleBar)
        titleBar.setBackground(R.color.transparent)
    }

    override fun initCameraScan() {
        super.initCameraScan()
        // 根据需要设置CameraScan相关输入参数
        val config = DecodeConfig()
        // Full-area scanning is off, so only the frame area set by the 0.8 ratio is decoded.
        config.setHints(DecodeFormatManager.ALL_HINTS)//支持所有条码格式
            .setSupportVerticalCode(true)  //是否支持垂直条码识别，true识别，false不识别
            .setSupportLuminanceInvert(true)  //是否支持识别反色码
            .setAreaRectRatio(0.8f)
            .setFullAreaScan(false)

        //不播放提示音，不震动
        cameraScan.setPlayBeep(false)
        cameraScan.setVibrate(false)
            //设置是否需要自动缩放
            .setNeedAutoZoom(true)
            //设置是否需要触摸缩放
            .setNeedTouchZoom(true)
            .setDarkLightLux(45f)   //设置环境过暗时自动打开闪光灯阈值
            .setBrightLightLux(100f)  //设置环境过亮时自动关闭闪光灯阈值
            .bindFlashlightView(ivFlashlight)  //绑定闪光灯
            .setOnScanResultCallback(this) //设置扫描回调
            .setAnalyzer(MultiFormatAnalyzer(config))
            .setAnalyzeImage(true) //开启实时扫码分析


    }


    override fun onScanResultCallback(result: Result?): Boolean {
        val resultScanStr: String? = result?.text
        // "XQ:" may appear anywhere in the text, and every occurrence is stripped, so "XQ:123" is
        // sent as "123".
        if (resultScanStr != null && resultScanStr.contains("XQ:")) {
            // Analysis stops so later frames cannot open more dialogs while this one is shown;
            // cancelling turns it back on.
            cameraScan.setAnalyzeImage(false)
            DialogUitl.showSimpleDialog(this@ScanCodeActivity, "是否核销？", "确认", object : DialogUitl.SimpleCallback {
                override fun onConfirmClick(dialog: Dialog?, content: String?) {
                    merchantWriteOff(resultScanStr.replace("XQ:", ""))
                }

                override fun onCancel() {
                    super.onCancel()
                    cameraScan.setAnalyzeImage(true)
                }
            })
            // Returns true without setting an activity result, since the write-off flow handles
            // this code.
            return true
        }
        // A null result is stored as an empty string.
        setResult(RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, result?.text ?: ""))
        return false
    }

    /**
     * 商家核销购买方的销号
     * */
    private fun merchantWriteOff(writeOffCode: String? = "") {
        showLoadingExt("2_Z", "核销中")
        val map = mutableMapOf<String, Any>()
        // A null or empty code sends the request without order_cancel_code.
        if (!writeOffCode.isNullOrEmpty()) map["order_cancel_code"] = writeOffCode
        HttpCall.apiService.merchantWriteOff(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<MerchantWriteOffBean>() {
            override fun _OnSuccess(bean: MerchantWriteOffBean?) {
                this@ScanCodeActivity.dismissLoadingExt()
                // Only a reply with a non-empty orderid counts as success; otherwise analysis
                // resumes so another code can be scanned.
                if (bean != null && !bean.orderid.isNullOrEmpty()) {
                    //发送核销成功事件
                    EventBusUtil.postEvent(4008)
                    // After a 50 ms delay on the main looper, the screen opens the order detail
                    // and then finishes.
                    Handler(Looper.getMainLooper()).postDelayed({
                        //跳转商家订单详情
                        RouteUtil.startMerchantOrderDetail(bean.orderid)
                        finish()
                    }, 50)

                } else {
                    cameraScan.setAnalyzeImage(true)
                }

            }

            // On failure analysis resumes, the server message is shown and the loading indicator
            // is dismissed.
            override fun onError(code: Int, msg: String) {
                cameraScan.setAnalyzeImage(true)
                GlobalToastUtils.showToast(msg)
                this@ScanCodeActivity.dismissLoadingExt()
            }
        })
    }

    private fun setStatusBar() {
        // Any exception is swallowed, leaving the status bar as it was.
        try {
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // 让布局延伸到状态栏下方，填满整个屏幕
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } catch (e: Exception) {
        }
    }


}
