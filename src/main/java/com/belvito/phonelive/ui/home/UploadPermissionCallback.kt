/*
 * Reacts to the media permission request. A full grant starts UploadService with the start_upload
 * action. A permanent denial opens a dialog whose button leads to the system permission page, and
 * the same service start is attempted from that page's callback.
 */
package com.belvito.phonelive.ui.home

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.service.UploadService
import com.belvito.common.util.DialogUitl

/**
 * 读取媒体权限的回调：全部授权后启动上传服务，被永久拒绝时提示去设置页开启权限。
 */
class UploadPermissionCallback(private val fragment: MakingFriendsFragment) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant does nothing; only a full grant starts the upload.
        if (allGranted) {
            try {
                // The service starts only when isValidContextForGlide accepts the activity, and
                // any exception from the start is swallowed silently.
                if (fragment.mActivity.isValidContextForGlide()) {
                    val intent = Intent()
                    intent.setClass(fragment.mActivity, UploadService::class.java)
                    intent.setAction("start_upload")
                    fragment.mActivity.startService(intent)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A denial that can still be asked again shows no dialog and starts nothing.
        if (doNotAskAgain) {
            DialogUitl.showSimpleDialog(
                fragment.mActivity, "权限申请",
                "在设置-应用-秀员-权限中开启读写权限，以正常使用发布动态功能",
                "去设置", DialogUitl.SimpleCallback { _, _ ->
                    XXPermissions.startPermissionActivity(fragment.mActivity, permissions) {
                        // Repeats the onGranted start sequence, run from the callback given to
                        // startPermissionActivity.
                        try {
                            if (fragment.mActivity.isValidContextForGlide()) {
                                val intent = Intent()
                                intent.setClass(
                                    fragment.mActivity,
                                    UploadService::class.java
                                )
                                intent.setAction("start_upload")
                                fragment.mActivity.startService(intent)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
        }
    }
}
