/*
 * Reacts to the media permission request: when every permission is granted it starts UploadService
 * with action "start_upload", and when the user has chosen not to be asked again it shows a dialog
 * leading to the system permission settings.
 */
package com.belvito.phonelive.fragment

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.service.UploadService
import com.belvito.common.util.DialogUitl

class UploadPermissionCallback(private val fragment: HomeFragment1) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant does nothing, so the upload is only started once all requested
        // permissions are granted.
        if (!allGranted) {
            return
        }
        try {
            // The service is only started while the activity passes isValidContextForGlide, and
            // any exception from starting it is swallowed.
            if (fragment.mActivity.isValidContextForGlide()) {
                val intent = Intent()
                intent.setClass(fragment.mActivity, UploadService::class.java)
                intent.action = "start_upload"
                fragment.mActivity.startService(intent)
            }
        } catch (e: Exception) {
        }

    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A plain denial without doNotAskAgain shows nothing.
        if (doNotAskAgain) {
            DialogUitl.showSimpleDialog(fragment.mActivity, "权限申请", "在设置-应用-秀员-权限中开启读写权限，以正常使用发布动态功能", "去设置") { _, _ ->
                XXPermissions.startPermissionActivity(fragment.mActivity, permissions) {
                    try {
                        if (fragment.mActivity.isValidContextForGlide()) {
                            val intent = Intent()
                            intent.setClass(fragment.mActivity, UploadService::class.java)
                            intent.action = "start_upload"
                            fragment.mActivity.startService(intent)
                        }
                    } catch (e: Exception) {
                    }

                }
            }
        }
    }
}
