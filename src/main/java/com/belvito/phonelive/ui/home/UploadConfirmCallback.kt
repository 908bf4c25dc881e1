/*
 * Answers the dialog about a pending dynamic upload. Confirming requests the image and video media
 * permissions and hands the result to UploadPermissionCallback. Cancelling hides the upload
 * preview, error and progress views, then clears the cached release data and resets the release
 * status to 0.
 */
package com.belvito.phonelive.ui.home

import android.Manifest
import android.app.Dialog
import android.view.View
import com.hjq.permissions.XXPermissions
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl

class UploadConfirmCallback(private val fragment: MakingFriendsFragment) : DialogUitl.SimpleCallback2 {
    override fun onConfirmClick(
        dialog: Dialog, content: String
    ) {
        // Both permissions go into one request, so the callback receives their outcome together.
        XXPermissions.with(fragment.mActivity)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor())
            .permission(Manifest.permission.READ_MEDIA_VIDEO)
            .request(UploadPermissionCallback(fragment))
    }

    override fun onCancelClick() {
        fragment.mDatabind?.apply {
            ivDynamicImage?.visibility = View.GONE
            viewUploadError?.visibility = View.GONE
            ivUploadError?.visibility = View.GONE
            circlePercentProgress?.visibility = View.GONE
        }
        CacheUtil.setReleaseDynamicData("")
        Global.instance()!!.setReleaseDynamicStatus(0)
    }

}
