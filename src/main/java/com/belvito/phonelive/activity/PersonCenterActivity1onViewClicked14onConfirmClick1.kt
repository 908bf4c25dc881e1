/*
 * Handles the result of the media permission request. When every permission is granted, it starts
 * UploadService with the start_upload action. When permissions are permanently denied, it explains
 * how to enable them in settings and opens the permission screen.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.service.UploadService
import com.belvito.common.util.DialogUitl

class PersonCenterActivity1onViewClicked14onConfirmClick1(private val activity: PersonCenterActivity1) :
    OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        // A partial grant does nothing. The service starts only when all permissions are granted
        // and the activity passes isValidContextForGlide, and any failure to start it is
        // swallowed.
        if (!all) {
            return
        }
        try {
            if (activity.isValidContextForGlide) {
                val startIntent = Intent()
                startIntent.setClass(activity, UploadService::class.java)
                startIntent.action = "start_upload"
                activity.startService(startIntent)
            }
        } catch (_: Exception) {
        }
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        // A denial that can still be asked again shows nothing here.
        if (never) {
            try {
                DialogUitl.showSimpleDialog(
                    activity,
                    "权限申请",
                    "在设置-应用-秀员-权限中开启读写权限，以正常使用发布动态功能",
                    "去设置"
                ) { dialog, content ->
                    XXPermissions.startPermissionActivity(
                        activity,
                        permissions
                    ) {
                        // The callback passed to startPermissionActivity starts the upload service
                        // directly, without the isValidContextForGlide check used in onGranted.
                        val startIntent = Intent()
                        startIntent.setClass(activity, UploadService::class.java)
                        startIntent.action = "start_upload"
                        activity.startService(startIntent)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }
}
