/*
 * Acts on the camera and microphone permission result. Only when every requested permission is
 * granted does it post the activity's mStartLiveRunnable through AppContext; a partial grant
 * returns without starting.
 */
package com.belvito.phonelive.ui.main

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.AppContext

class OpenLivePermissionCallback2(private val activity: HomeActivity2) : OnPermissionCallback{
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (!allGranted) {
            return
        }
        AppContext.getInstance().post(activity.mStartLiveRunnable)
    }

    /**
     * A plain denial does nothing. When the user chose not to be asked again, a dialog says where
     * to turn the permissions on, and its button opens the system permission page for the denied
     * ones.
     */
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            DialogUitl.showSimpleDialog(
                activity.context,
                "权限申请",
                "在设置-应用-示例应用-权限中开启麦克风,摄像头权限，以正常使用直播功能",
                "去设置"
            ) { _, _ ->
                XXPermissions.startPermissionActivity(activity.context, permissions)
            }
        }
    }
}
