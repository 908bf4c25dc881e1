/*
 * Checks whether an app package is installed by asking the PackageManager, which throws when the
 * package is unknown.
 */
package com.belvito.share.utils

import android.content.pm.PackageManager

import com.mob.MobSDK

object DemoUtils {

    /**
     * 客户端是否已安装
     */
    fun isValidClient(packageName: String): Boolean {
        return try {
            MobSDK.getContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
