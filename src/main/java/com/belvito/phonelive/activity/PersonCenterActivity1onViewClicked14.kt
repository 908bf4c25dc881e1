/*
 * Handles a two-button dialog: confirming requests permission to read media images and video,
 * while cancelling posts cancel_release_dynamic and offers publishing graphics or video.
 */
package com.belvito.phonelive.activity

import android.app.Dialog
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DialogUtil
import com.belvito.phonelive.R

class PersonCenterActivity1onViewClicked14(private val activity: PersonCenterActivity1) : DialogUitl.SimpleCallback2 {
    override fun onConfirmClick(dialog: Dialog, content: String) {
        // The text typed into the dialog is unused; the permission result goes to the
        // onConfirmClick1 callback.
        XXPermissions.with(activity)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .interceptor(PermissionInterceptor())
            .request(PersonCenterActivity1onViewClicked14onConfirmClick1(activity))
    }

    override fun onCancelClick() {
        // The cancel event is posted before the picker opens, so listeners learn of the
        // cancellation even if no option is then chosen.
        LiveEventBus.get("cancel_release_dynamic").post(true)
        DialogUtil.showStringArrayDialog1(activity, arrayOf(R.string.home_publish_graphic, R.string.home_publish_video)) { content, position ->
            if (position == R.string.home_publish_graphic) {
                activity.releaseImage()
            } else {
                activity.releaseVideo()
            }
        }
    }
}
