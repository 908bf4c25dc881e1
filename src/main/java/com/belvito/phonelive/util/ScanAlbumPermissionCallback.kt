/*
 * Reacts to the album-permission request. A full grant calls the optional album callback. A
 * permanent denial offers a dialog that opens the settings page, and the callback runs from the
 * return handler of that page.
 */
package com.belvito.phonelive.util

import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.util.DialogUitl

class ScanAlbumPermissionCallback(private val callBack: ScanCodeUtil.AlbumCallBack?, private val context: AppCompatActivity) :
    OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant is ignored.
        if (!allGranted) {
            return
        }
        callBack?.onAlbumPermissionsApplySuccess()
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // An ordinary denial does nothing, so the user can be asked again later.
        if (doNotAskAgain) {
            DialogUitl.showSimpleDialog(
                context,
                "权限申请",
                "在设置-应用-秀员-权限中开启相册权限，以正常使用扫一扫功能",
                "去设置",
                { dialog, content ->
                    XXPermissions.startPermissionActivity(context, permissions) {
                        // A null callBack makes this a no-op.
                        callBack?.onAlbumPermissionsApplySuccess()
                    }
                })
        }
    }

}
