/*
 * Shows short toasts through the ToastUtils library only while CacheUtil reports the app in the
 * foreground. Null or empty text is skipped and any exception is swallowed.
 */
package com.belvito.common.util

import com.hjq.toast.ToastUtils

object GlobalToastUtils {
    fun showToast(msg: String?) {
        try {
            if (CacheUtil.isFrontGround()) {
                if (!msg.isNullOrEmpty())
                    ToastUtils.showShort(msg)
            }
        } catch (e: Exception) {
        }
    }


    fun showToast(strResId: Int) {
        try {
            if (CacheUtil.isFrontGround()) {
                ToastUtils.showShort(strResId)
            }
        } catch (e: Exception) {
        }
    }

}
