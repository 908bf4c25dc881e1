/*
 * Answers the dialog about a pending dynamic upload: cancel hides the upload views and clears the
 * saved release data and status, while confirm requests media read permissions and hands the
 * outcome to UploadPermissionCallback, which starts the upload service.
 */
package com.belvito.phonelive.fragment

import android.app.Dialog
import android.view.View
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl

class DynamicUploadDialogCallback(private val fragment: HomeFragment1) : DialogUitl.SimpleCallback2 {

    override fun onCancelClick() {
        // When mDatabind is null the views are left untouched, but the cached release data and
        // status below are still cleared.
        fragment.mDatabind?.apply {
            ivDynamicImage.visibility = View.GONE
            viewUploadError.visibility = View.GONE
            ivUploadError.visibility = View.GONE
            circlePercentProgress.visibility = View.GONE
        }
        CacheUtil.setReleaseDynamicData("")
        Global.instance().setReleaseDynamicStatus(0)
    }

    override fun onConfirmClick(dialog: Dialog, content: String) {
        XXPermissions.with(fragment.mActivity)
                .permission(Permission.READ_MEDIA_IMAGES)
                .interceptor(PermissionInterceptor())
                .permission(Permission.READ_MEDIA_VIDEO)
                .request(UploadPermissionCallback(fragment))
    }
}
