/*
 * Activity base that sends showLoading and dismissLoading to the shared loading extensions and
 * adds a second, older loading dialog kept in mLoading. showOldLoading builds that dialog once and
 * shows it, and hideOldLoading cancels it.
 */
package com.belvito.common.base.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.showLoadingExt
import com.belvito.common.util.DialogUitl

/**
 * BaseDialogActivity 的描述：带有显示加载框方法的Activity基类
 */
abstract class BaseDialogActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbDialogActivity<VM, DB>() {

    /**
     * Built on the first showOldLoading call and reused afterwards, so a later message is not
     * applied.
     */
    private var mLoading: Dialog? = null

    /**
     * 显示加载框
     */
    override fun showLoading(loadingType: String) {
        showLoadingExt(loadingType)
    }

    /**
     * 隐藏加载框
     */
    override fun dismissLoading() {
        dismissLoadingExt();
    }

    override fun createObserver() {}
    abstract override fun initView(savedInstanceState: Bundle?)
    open fun showOldLoading() {
        showOldLoading("")
    }

    open fun showOldLoading(message: String?) {
        try {
            if (mLoading == null) {
                mLoading = DialogUitl.loadingDialog4(this, message)
            }
            // Skips show when the dialog is already visible, so repeated calls do not stack; any
            // exception is swallowed.
            if (mLoading != null && !mLoading!!.isShowing) {
                mLoading!!.show()
            }
        } catch (e: Exception) {
        }
    }

    open fun hideOldLoading() {
        try {
            // Cancels only a showing dialog; the instance stays for reuse.
            if (mLoading != null && mLoading!!.isShowing) {
                mLoading!!.cancel()
            }
        } catch (e: Exception) {
        }
    }
}
