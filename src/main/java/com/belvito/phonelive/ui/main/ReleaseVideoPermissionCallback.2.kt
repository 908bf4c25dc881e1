/*
 * Permission callback that starts the upload service with a "start_upload" intent. A full grant
 * starts the service straight away. A permanent denial shows a dialog that sends the user to the
 * system permission screen and tries the same start when that screen returns.
 */
package com.belvito.phonelive.ui.main

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.service.UploadService
import com.belvito.common.util.DialogUitl

class ReleaseVideoCallback(private var activity: HomeActivity2) :OnPermissionCallback {
    /**
     * 权限请求成功回调
     *
     * @param allGranted    所有权限是否全部授予了
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant does nothing, so the service starts only when every requested permission
        // was given.
        if (!allGranted) {
            return
        }
        try {
            // The service is started only when isValidContextForGlide accepts the activity.
            if (isValidContextForGlide(activity)) {
                //启动上传服务
                val intent = Intent()
                intent.setClass(activity, UploadService::class.java)
                intent.action = "start_upload"
                activity.startService(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 权限请求被拒绝回调
     *
     */
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Only a permanent denial gets the settings dialog. An ordinary denial returns without any
        // action.
        if (doNotAskAgain) {
            DialogUitl.showSimpleDialog(
                activity, "权限申请", "在设置-应用-秀员-权限中开启读写权限，以正常使用发布动态功能", "去设置"
            ) { _, _ ->
                XXPermissions.startPermissionActivity(activity, permissions)
                {
                    // This is the same guarded start as in onGranted, run once the permission
                    // settings screen returns.
                    try {
                        if (isValidContextForGlide(activity)) {
                            //启动上传服务
                            val intent = Intent()
                            intent.setClass(activity, UploadService::class.java)
                            intent.action = "start_upload"
                            activity.startService(intent)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        }
    }
}
