/*
 * Acts on the camera and microphone permission result. When every permission is granted, it posts
 * the activity's mStartLiveRunnable through AppContext. When a denial is permanent, it shows a
 * dialog whose button opens the system permission page.
 */
package com.belvito.phonelive.ui.main

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.AppContext

class OpenLivePermissionCallback(
    private val activity: HomeActivity
) : OnPermissionCallback {

    override fun onGranted(
        permissions: MutableList<String>,
        all: Boolean
    ) {
        // A partial grant does nothing, so the runnable runs only when all requested permissions
        // are granted.
        if (!all) return

        AppContext
            .getInstance()
            .post(activity.mStartLiveRunnable)

    }

    override fun onDenied(
        permissions: MutableList<String>,
        never: Boolean
    ) {
        // Only a permanent denial gets a dialog; an ordinary denial shows nothing. Returning from
        // the settings page does not start live from here.
        if (never) {
            DialogUitl.showSimpleDialog(activity, "\u6743\u9650\u7533\u8bf7", "\u5728\u8bbe\u7f6e-\u5e94\u7528-\u79c0\u5458-\u6743\u9650\u4e2d\u5f00\u542f\u9ea6\u514b\u98ce,\u6444\u50cf\u5934\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u76f4\u64ad\u529f\u80fd", "\u53bb\u8bbe\u7f6e"
            ) { dialog, confirm ->
                XXPermissions.startPermissionActivity(activity, permissions)
            }
        }
    }


}
