/*
 * Acts on the permission result for publishing videos, in the same way as the picture case and
 * with the same service and action. A full grant starts UploadService with action "start_upload".
 * A permanent denial shows a dialog whose button opens the system permission page, and the
 * callback from that page retries the start. Every start is skipped when the activity fails
 * isValidContextForGlide, and any exception from it is dropped.
 */
package com.belvito.phonelive.ui.main

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.service.UploadService
import com.belvito.common.util.DialogUitl

class ReleaseVideoPermissionCallback(
    private val activity: HomeActivity
) : OnPermissionCallback {

    override fun onGranted(
        permissions: MutableList<String>,
        all: Boolean
    ) {
        // A partial grant returns at once without touching the upload service.
        if (!all) {
            return
        }
        try {
            // This guard and the empty catch keep a failing or unusable activity from turning into
            // a crash here.
            if (activity.isValidContextForGlide()) {
                val intent = Intent()
                intent.setClass(activity, UploadService::class.java)
                intent.action = "start_upload"
                activity.startService(intent)
            }
        } catch (_: Exception) {
        }
    }

    override fun onDenied(
        permissions: MutableList<String>,
        never: Boolean
    ) {
        if (never) {
            DialogUitl.showSimpleDialog(activity, "\u6743\u9650\u7533\u8bf7", "\u5728\u8bbe\u7f6e-\u5e94\u7528-\u79c0\u5458-\u6743\u9650\u4e2d\u5f00\u542f\u8bfb\u5199\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u53d1\u5e03\u52a8\u6001\u529f\u80fd", "\u53bb\u8bbe\u7f6e"
            ) { dialog, confirm ->
                XXPermissions.startPermissionActivity(activity, permissions) {
                    // Called back from the permission page. It starts the upload under the same
                    // guard, with no separate check of the permission state.
                    try {
                        if (activity.isValidContextForGlide()) {
                            val intent = Intent()
                            intent.setClass(activity, UploadService::class.java)
                            intent.action = "start_upload"
                            activity.startService(intent)
                        }
                    } catch (_: Exception) {
                    }

                }
            }
        }
    }
}
