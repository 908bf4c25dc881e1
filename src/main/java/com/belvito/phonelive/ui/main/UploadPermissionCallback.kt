/*
 * Starts UploadService with the start_upload action once the requested permissions are granted,
 * and after a permanent denial sends the user to the settings page. On both paths the service
 * starts only while the activity is still a valid context, and any exception from starting it is
 * swallowed.
 */
package com.belvito.phonelive.ui.main

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.service.UploadService
import com.belvito.common.util.DialogUitl

class UploadPermissionCallback(private val activity: HomeActivity2):
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant is treated like a refusal and returns without starting the upload.
        if (!allGranted) {
            return
        }
        try {
            if (activity.isValidContextForGlide) {
                val intent= Intent()
                intent.setClass(activity, UploadService::class.java)
                intent.setAction("start_upload")
                activity.startService(intent)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            // The dialog appears only when the user chose not to be asked again; a plain denial
            // does nothing.
            DialogUitl.showSimpleDialog(
                activity.context,
                "权限申请",
                "在设置-应用-示例应用-权限中开启读写权限，以正常使用发布动态功能",
                "去设置"
            ) { _, _ ->
                XXPermissions.startPermissionActivity(
                    activity,
                    permissions
                ) {
                    // Runs when the user comes back from the permission settings page and repeats
                    // the same start attempt as onGranted.
                    try {
                        if (activity.isValidContextForGlide) {
                            val intent= Intent()
                            intent.setClass(activity, UploadService::class.java)
                            intent.setAction("start_upload")
                            activity.startService(intent)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        }
    }
}
