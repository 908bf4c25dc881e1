/*
 * Turns a QR code into an in-app action, whether it comes from a live camera scan or from an image
 * picked from the album. showScanDialog offers the two sources, requests the matching permission
 * through XXPermissions, and routes the result through one ProcessImageUtil created per call.
 * Album images are decoded by getAnalyzeQRCodeResult, and both sources end in parseCodeData, which
 * picks a branch by markers found in the decoded text. One branch confirms and then calls
 * merchantWriteOff, which posts the code to the server and opens the returned order.
 */
package com.belvito.common.util

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.king.zxing.CameraScan
import com.belvito.common.R
import com.belvito.common.activity.ScanCodeActivity
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.bean.MerchantWriteOffBean
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.showLoadingExt
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.ImageResultCallback
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.util.photo.ActivityResultCallback
import com.belvito.common.util.photo.ProcessImageUtil
import com.xuexiang.xqrcode.XQRCode
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils

import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

class ScanCodeResultUtil {

    companion object {
        /**
         * The class has no fields of its own, so this single lazily created object serves only as
         * a shared entry point.
         */
        private var instance: ScanCodeResultUtil? = null

        /**
         * Synchronized on the companion, so two threads making the first call at the same time
         * cannot each create an instance.
         */
        @Synchronized
        fun instance(): ScanCodeResultUtil {
            if (instance == null) {
                instance = ScanCodeResultUtil()
            }
            return instance!!
        }
    }

    /**
     * 扫描二维码结果页面跳转
     * 扫码 以及 相册扫一扫结果
     */
    fun showScanDialog(activity: AppCompatActivity) {
        try {
            // Created before the dialog and captured by every callback below, so both the scanner
            // result and the album pick report back through this one object bound to the activity.
            val imageUtil = ProcessImageUtil(activity)
            // Only album picks arrive here: an existing file is decoded for a QR code, while a
            // null or missing file shows a toast; beforeCamera and onFailure do nothing.
            imageUtil.setImageResultCallback(object : ImageResultCallback {
                override fun onSuccess(file: File?) {
                    if (file != null && file.exists()) {
                        getAnalyzeQRCodeResult(activity, file.absolutePath)
                    } else {
                        GlobalToastUtils.showToast(R.string.file_not_exist)
                    }
                }

                override fun beforeCamera() {

                }

                override fun onFailure() {

                }

            })
            // The click handler receives the chosen item's string resource id, which is why i is
            // compared with R.string ids rather than positions; any other value does nothing.
            DialogUitl.showStringArrayDialog(activity, arrayOf(R.string.camera1,R.string.camera2)) { _, i ->
                if (i == R.string.camera1) {
                    // Camera path: on grant the scanner screen starts for a result; on a permanent
                    // denial the user is offered the settings page, and the scanner starts after
                    // returning from it; a plain denial does nothing.
                    XXPermissions.with(activity).permission(Manifest.permission.CAMERA)
                        .interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                if (doNotAskAgain) {
                                    DialogUitl.showSimpleDialog(activity,"权限申请","在设置-应用-秀员-权限中开启相机权限，以正常使用扫一扫功能","去设置") { _, _ ->
                                        XXPermissions.startPermissionActivity(activity, permissions) {
                                            try {
                                                imageUtil.startActivityForResult(Intent(
                                                        activity,
                                                        ScanCodeActivity::class.java
                                                    ), object : ActivityResultCallback() {
                                                        override fun onSuccess(data: Intent?) {
                                                            // A result without CameraScan.SCAN_RESULT, such as
                                                            // when the user backs out, ends the flow; a null
                                                            // string becomes empty, which parseCodeData ignores.
                                                            if (data != null && data.hasExtra(CameraScan.SCAN_RESULT)) {
                                                                parseCodeData(
                                                                    activity,
                                                                    data.getStringExtra(CameraScan.SCAN_RESULT) ?: ""
                                                                )
                                                            }
                                                        }
                                                    })
                                            } catch (ex: Exception) {
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // A partial grant stops here, so the scanner opens only when every
                                // requested permission was granted.
                                if (!allGranted) return
                                try {
                                    imageUtil.startActivityForResult(Intent(
                                            activity,
                                            ScanCodeActivity::class.java
                                        ), object : ActivityResultCallback() {
                                            override fun onSuccess(data: Intent?) {
                                                if (data != null && data.hasExtra(CameraScan.SCAN_RESULT)) {
                                                    parseCodeData(
                                                        activity,
                                                        data.getStringExtra(CameraScan.SCAN_RESULT) ?: ""
                                                    )
                                                }
                                            }
                                        })
                                } catch (ex: Exception) {
                                }
                            }

                        })
                } else if (i == R.string.camera2) {
                    // Album path mirrors the camera path with READ_MEDIA_IMAGES; the picked file
                    // comes back through the onSuccess registered above.
                    XXPermissions.with(activity).permission(Manifest.permission.READ_MEDIA_IMAGES)
                        .interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                if (doNotAskAgain) {
                                    DialogUitl.showSimpleDialog(activity,"权限申请","在设置-应用-秀员-权限中开启相册权限，以正常使用扫一扫功能","去设置") { _, _ ->
                                        XXPermissions.startPermissionActivity(activity, permissions) {
                                            imageUtil.getImageByAlumb1(false)
                                        }
                                    }
                                }
                            }

                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (!allGranted) return
                                imageUtil.getImageByAlumb1(false)
                            }

                        })
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Decodes the image at the given absolute path; a decoded string goes to parseCodeData, and an
     * image with no code shows a toast.
     */
    private fun getAnalyzeQRCodeResult(context: AppCompatActivity,uri: String) {
        try {
            XQRCode.analyzeQRCode(uri, object : QRCodeAnalyzeUtils.AnalyzeCallback {
                override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
                    parseCodeData(context,result)
                }

                override fun onAnalyzeFailed() {
                    GlobalToastUtils.showToast("图片内不包含二维码")
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Branches are tested in order, so text holding both "A:" and "q=" takes the first branch;
     * empty or null text returns before any request.
     */
    private fun parseCodeData(context: AppCompatActivity,result: String?) {
        if (result.isNullOrEmpty()) return
        try {
            // Example: "A:1024" splits into "" and "1024", so uids[1] is "1024" and is sent with
            // the value 1 to setDistribut.
            if (result.contains("A:")) {
                //设置分销
                val uids = result.split("A:").dropLastWhile { it.isEmpty() }.toTypedArray()
                CommonHttpUtil.setDistribut(uids[1], 1, object : HttpCallback(context) {
                    override fun onSuccess(code: Int, msg: String, info: Array<String>?) {
                        // Code 0 opens a user home using msg as the argument, 2001 opens the
                        // goods-friend screen, and any other code shows msg as a toast.
                        when (code) {
                            0 -> {
                                RouteUtil.forwardUserHome(context,msg)
                            }
                            2001 -> {
                                RouteUtil.startGoodsFriend()
                            }
                            else -> {
                                GlobalToastUtils.showToast(msg)
                            }
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // onFinish runs after both success and failure, so listeners of this key
                        // are notified whatever the server answered.
                        LiveEventBus.get<Boolean>("set_up_relationships").post(true)
                    }
                })
            } else if (result.contains("q=")) {
                // Example: "x?q=12&s=34" splits into "x?" and "12&s=34", then into "12" and "34",
                // which open the group result; text missing either part returns silently.
                val uids = result.split("q=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (uids.size < 2) return
                val ids = uids[1].split("&s=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (ids.size < 2) return
                RouteUtil.startGroupResult(ids[0], ids[1])
            } else if(FactoryScanOrderPayUtils.isOrderScheme(result)) {
                // Checked before "XQ:", so an order scheme that also contains "XQ:" is handled as
                // an order.
                FactoryScanOrderPayUtils.getOrderInfoBuyCode(result)
            } else if (result.contains("XQ:")) {
                // The write-off runs only after the user confirms; replace strips every "XQ:", so
                // "XQ:8812" sends "8812".
                DialogUitl.showSimpleDialog(context,"是否核销？","确认") { _, _ ->
                    merchantWriteOff(context,result.replace("XQ:", ""))
                }
            } else {
                // Any text matching no marker is opened in the web view as a URL.
                WebViewActivity.forward(context, result)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Shows a loading dialog, posts the code, and on success broadcasts event 4008 and opens the
     * order; the loading dialog is dismissed on both success and error.
     */
    private fun merchantWriteOff(context: AppCompatActivity,writeOffCode: String? = "") {
        try {
            context.showLoadingExt("2_Z", "核销中")
        }catch (e:Exception){}
        val map: MutableMap<String, Any> = LinkedHashMap()
        // A null or empty code leaves the map empty, and the request is still sent without
        // order_cancel_code.
        if (!writeOffCode.isNullOrEmpty()) {
            map["order_cancel_code"] = writeOffCode
        }
        // The request runs on the IO scheduler and its callbacks on the main thread, so the UI
        // calls below stay on the main thread.
        HttpCall.getApiService().merchantWriteOff(
            ConverterParamUtils.postRequestMap(map)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MerchantWriteOffBean>() {
                override fun _OnSuccess(t: MerchantWriteOffBean?) {
                    try {
                        if (t != null && !t.orderid.isNullOrEmpty()) {
                            EventBusUtil.postEvent(4008)
                            // Navigation is queued 50 ms later on the main looper, so it runs
                            // after event 4008 is posted and this callback has returned; a reply
                            // without orderid only dismisses loading.
                            Handler(Looper.getMainLooper()).postDelayed({
                                RouteUtil.startMerchantOrderDetail(t.orderid)
                            }, 50)
                        }
                        context.dismissLoadingExt()
                    }catch (e:Exception){}
                }

                // Errors show the server message and dismiss loading; no event is posted and no
                // screen opens.
                override fun onError(code: Int, msg: String) {
                    try {
                        GlobalToastUtils.showToast(msg)
                        context.dismissLoadingExt()
                    }catch (e:Exception){}
                }
            })
    }
}
