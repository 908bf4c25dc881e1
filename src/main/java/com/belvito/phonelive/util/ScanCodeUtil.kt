/*
 * Offers a two-item choice between camera scanning and album scanning. Each choice requests its
 * own permission through XXPermissions with the shared PermissionInterceptor. The result goes to
 * ScanCodePermissionCallback or ScanAlbumPermissionCallback, which open the scanner or call back
 * the caller.
 */
package com.belvito.phonelive.util

import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.R

class ScanCodeUtil {

    /**
     * 相册权限获取成功的回调
     */
    interface AlbumCallBack {
        fun onAlbumPermissionsApplySuccess()
    }


    /**
     * 扫码
     */
    fun scanCode(context: AppCompatActivity, callBack: AlbumCallBack? = null) {
        // The items are string resource ids, and the branches compare the listener's index
        // argument against those same ids.
        DialogUitl.showStringArrayDialog(context,
            arrayOf(R.string.camera1, R.string.camera2) ,
            { text, index ->
                when (index) {
                    R.string.camera1 -> //相机扫码
                        XXPermissions.with(context)
                            .permission(Permission.CAMERA)
                            .interceptor(PermissionInterceptor())
                            .request(ScanCodePermissionCallback(context))

                    // The album path needs READ_MEDIA_IMAGES and forwards the caller's optional
                    // callback; without one, a grant has no further effect.
                    R.string.camera2 ->
                        XXPermissions.with(context)
                            .permission(Permission.READ_MEDIA_IMAGES)
                            .interceptor(PermissionInterceptor())
                            .request(ScanAlbumPermissionCallback(callBack,context))

                    else -> {}
                }
            })
    }


    companion object {

        /**
         * Created lazily on the first instance() call and kept for the process lifetime.
         */
        private var instanceScanCode: ScanCodeUtil? = null

        /**
         * Synchronized, so concurrent first calls create only one instance.
         */
        @Synchronized
        fun instance(): ScanCodeUtil {
            if (instanceScanCode == null) {
                instanceScanCode = ScanCodeUtil()
            }
            return instanceScanCode!!
        }
    }

}
