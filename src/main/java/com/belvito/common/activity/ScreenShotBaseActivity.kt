/*
 * Base activity that gives subclasses two showToast overloads, one for text and one for a string
 * resource, both passed straight to GlobalToastUtils.
 */
package com.belvito.common.activity

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.util.GlobalToastUtils

/**
 * 页面的公共基类（AbsBindActivity、BaseVmActivity、BaseBindingActivity 都继承它）
 */
abstract class ScreenShotBaseActivity : AppCompatActivity() {

    /**
     * 弹出Toast文本
     */
    fun showToast(msg: String?) {
        GlobalToastUtils.showToast(msg)
    }

    /**
     * 弹出Toast文本
     */
    fun showToast(@StringRes strResId: Int) {
        GlobalToastUtils.showToast(strResId)
    }
}
