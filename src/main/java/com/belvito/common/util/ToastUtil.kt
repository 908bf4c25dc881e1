/*
 * Gives Java callers a static ToastUtil.show(resId); @JvmStatic makes it callable without
 * INSTANCE, and the id goes straight to GlobalToastUtils.
 */
package com.belvito.common.util

/**
 * 显示一条提示
 */
object ToastUtil {

    @JvmStatic
    fun show(resId: Int) {
        GlobalToastUtils.showToast(resId)
    }
}
