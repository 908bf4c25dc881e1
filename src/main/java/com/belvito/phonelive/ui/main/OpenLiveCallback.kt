/*
 * Handles the reply to an open-live request. On code 0 it asks for camera and microphone
 * permission through XXPermissions, with a PermissionInterceptor in between, and hands the outcome
 * to OpenLivePermissionCallback; any other code shows the server message as a toast.
 */
package com.belvito.phonelive.ui.main

import android.Manifest
import com.hjq.permissions.XXPermissions
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpold.HttpCallback

/**
 * 开播回调
 */
class OpenLiveCallback(
    private val activity: HomeActivity
) : HttpCallback() {

    override fun onSuccess(
        code: Int,
        msg: String,
        info: Array<String>
    ) {
        if (code == 0) {
            //打开新的直播间
            XXPermissions.with(activity)
                //申请相机和录音权限
                .permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
                .interceptor(PermissionInterceptor())
                .request(OpenLivePermissionCallback(activity))
        } else {
            activity.showToast(msg)
        }
    }

    /**
     * Hides the HomeActivity's loading view once the request finishes.
     */
    override fun onFinish() {
        activity.hideOldLoading()
    }
}
