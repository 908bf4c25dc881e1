/*
 * Runs a face verification for a token through the Alipay ZIM SDK and reports the outcome.
 * getInstance hands out one lazily created shared instance under a lock. verify builds a config
 * map and starts the SDK check. In the SDK's response callback it shows a success or failure toast
 * and passes a boolean to the caller's callback.
 */
package com.belvito.common.util

import android.content.Context
import android.util.Log

import com.alipay.face.api.ZIMFacadeBuilder

import java.util.HashMap

/**
 * 蚂蚁金服人脸识别
 */
class FaceVerifyUtils private constructor() {

    private var callBack: FaceVerifyCallBack? = null

    fun verify(context: Context, verificationToken: String, callBack: FaceVerifyCallBack?) {
        val configMap = HashMap<String, String>()
        configMap["ext_params_key_use_video"] = "true"
        configMap["ext_params_key_face_progress_color"] = "#FCCD01"//人脸进度颜色
        Log.d(TAG, String.format("verificationToken: %s", verificationToken))

        val zimFacade = ZIMFacadeBuilder.create(context)
        // The result arrives in this lambda. Response code 1000 alone counts as success, both for
        // the toast and for the boolean given to callBack. A null callBack just skips the report.
        zimFacade.verify(verificationToken, true, configMap) { response ->
            Log.d(TAG, "端侧认证结果([" + response.code + "]" + response.reason + ")")
            if (1000 == response.code) {
                GlobalToastUtils.showToast("认证成功")
                Log.d(TAG, String.format("response.code: %s", response.code))
                Log.d(TAG, String.format("response.reason: %s", response.reason))
                Log.d(TAG, String.format("response.msg: %s", response.msg))
                Log.d(TAG, String.format("response.deviceToken: %s", response.deviceToken))
                Log.d(TAG, String.format("response.videoFilePath: %s", response.videoFilePath))
                Log.d(TAG, String.format("response.bitmap: %s", "bitmap"))
                Log.d(TAG, String.format("response.faceDectectAttr: %s", response.faceDectectAttr))
            } else {
                GlobalToastUtils.showToast("认证失败")
            }
            if (null != callBack) {
                callBack.onFaceVerifyResult(1000 == response.code)
            }
            true
        }
    }

    interface FaceVerifyCallBack {
        fun onFaceVerifyResult(success: Boolean)
    }

    companion object {
        private var sInstance: FaceVerifyUtils? = null
        const val TAG = "FaceVerifyUtils"
        /**
         * Synchronized so that two threads calling at once cannot each create their own instance.
         */
        @Synchronized
        fun getInstance(): FaceVerifyUtils {
            if (null == sInstance) {
                sInstance = FaceVerifyUtils()
            }
            return sInstance!!
        }
    }

}
