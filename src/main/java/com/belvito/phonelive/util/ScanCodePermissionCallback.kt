/*
 * Reacts to the camera-permission request for scanning. A full grant opens the QR capture screen
 * with request code 1 and the custom theme. A permanent denial shows a dialog that sends the user
 * to the settings page and opens the capture screen on return.
 */
package com.belvito.phonelive.util

import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.R
import com.pelbelia.main.activity.QCodeCaptureActivity

class ScanCodePermissionCallback(private val context: AppCompatActivity) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant does not open the scanner.
        if (!allGranted) {
            return
        }
        QCodeCaptureActivity.start(context, 1, R.style.XQRCodeTheme_Custom)
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // Only a permanent denial gets the dialog; an ordinary denial ends silently.
        if (doNotAskAgain) {
            DialogUitl.showSimpleDialog(context,
                "权限申请",
                "在设置-应用-秀员-权限中开启相机权限，以正常使用扫一扫功能",
                "去设置",
                { dialog, content ->
                    XXPermissions.startPermissionActivity(context, permissions) {
                        QCodeCaptureActivity.start(context, 1, R.style.XQRCodeTheme_Custom)
                    }
                })
        }
    }

}
