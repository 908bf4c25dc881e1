/*
 * Supplies the loading hooks that BaseVmActivity requires by passing them to extension functions,
 * and adds a second, locally held dialog that is created on first use and then reused. It gives
 * createObserver an empty default and keeps initView abstract, so subclasses must still provide
 * it.
 */
package com.belvito.common.base.activity

import android.app.Dialog
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.showLoadingExt
import com.belvito.common.util.DialogUitl

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * 展示加载框
     * @param loadingType String 加载框类型
     * @param loadingText String? 加载框文字
     */
    override fun showLoading(loadingType: String, loadingText: String?) {
        // A null text is turned into an empty string before it reaches the extension.
        showLoadingExt(loadingType, loadingText ?: "")
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * 这两个是原始的本地的加载框
     */
    private var mLoading: Dialog? = null
    @JvmOverloads
    fun showOldLoading(message: String? = "") {
        try {
            if (mLoading == null) {
                // The dialog is only built on the first call, so the message passed on later calls
                // is not applied to it.
                mLoading = DialogUitl.loadingDialog4(this, message)
            }
            if (mLoading != null && !mLoading!!.isShowing) {
                mLoading!!.show()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun hideOldLoading() {
        try {
            if (mLoading != null && mLoading!!.isShowing) {
                // cancel hides the dialog, but mLoading still holds it, so the next showOldLoading
                // shows the same instance again.
                mLoading!!.cancel()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun createObserver() {
    }

    abstract override fun initView(savedInstanceState: Bundle?)

}
