/*
 * Handles the reply to the start-live request. Code 0 asks for camera and microphone permission
 * through XXPermissions with PermissionInterceptor and hands the result to
 * OpenLivePermissionCallback2; any other code shows the server message as a toast.
 */
package com.belvito.phonelive.ui.main

import android.Manifest
import com.hjq.permissions.XXPermissions
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpold.HttpCallback

class OpenLiveCallback2 (private val activity: HomeActivity2): HttpCallback() {
    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
        if(code == 0){
            XXPermissions.with(activity.context)
                .permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                ).interceptor(PermissionInterceptor()).request(OpenLivePermissionCallback2(activity))
        }else{
            activity.showToast(msg)
        }
    }

    /**
     * Hides the activity's loading indicator once the request finishes.
     */
    override fun onFinish() {
        activity.hideLoading()
    }
}
