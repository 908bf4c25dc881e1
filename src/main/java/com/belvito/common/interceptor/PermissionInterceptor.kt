/*
 * Handles denied permission requests for the XXPermissions library. The callback is told of the
 * denial first. Unless the callback is a PermissionCallback, the user then sees a prompt. If the
 * denial is permanent and the activity is still alive, a dialog offers to open the permission
 * settings page. Otherwise a toast is shown.
 */
package com.belvito.common.interceptor

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.R
import com.belvito.common.app.BaseDialog
import com.belvito.common.dialog.MessageDialog
import com.belvito.common.interfaces.PermissionCallback
import com.belvito.common.util.GlobalToastUtils

/**
 *    desc   : 权限申请拦截器：权限被拒绝时给出提示，永久拒绝时引导到设置页
 */
class PermissionInterceptor : IPermissionInterceptor {

    override fun deniedPermissionRequest(
        activity: Activity?,
        allPermissions: MutableList<String>?,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // This runs before any check, so every callback learns of the denial, even when no prompt
        // follows.
        callback?.onDenied(deniedPermissions, doNotAskAgain)
        // PermissionCallback 自己会给出提示
        if (callback is PermissionCallback) {
            return
        }
        // The dialog needs a live activity. A null, finishing or destroyed activity falls through
        // to the toast, as does a denial that is not permanent.
        if (doNotAskAgain && activity != null && !activity.isFinishing && !activity.isDestroyed) {
            MessageDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(activity.getString(R.string.common_permission_fail_2))
                .setConfirm(R.string.common_permission_goto)
                .setCancel(null)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        // Opens the settings page for the denied permissions only.
                        XXPermissions.startPermissionActivity(activity, deniedPermissions)
                    }
                })
                .show()
            return
        }
        GlobalToastUtils.showToast(R.string.common_permission_fail_1)
    }
}
