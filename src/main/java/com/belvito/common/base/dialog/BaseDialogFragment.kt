/*
 * Dialog-fragment base that routes loading calls to the shared extensions and stubs initData and
 * createObserver. It hides the soft keyboard whenever the fragment pauses. It also keeps an older
 * loading dialog, created lazily in mLoading.
 */
package com.belvito.common.base.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.hideSoftKeyboard
import com.belvito.common.ext.showLoadingExt
import com.belvito.common.util.DialogUitl

abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbDialogFragment<VM, DB>() {
    private var mLoading: Dialog? = null
    override fun showLoading(loadingType: String, loadingText: String?) {
        // A null loadingText is passed on as an empty string.
        showLoadingExt(loadingType, loadingText ?: "")
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun initData() {}
    abstract override fun initView(savedInstanceState: Bundle?)
    override fun createObserver() {}

    override fun onPause() {
        super.onPause()
        // Closes the keyboard on every pause so it does not stay open once the fragment leaves the
        // foreground.
        hideSoftKeyboard(activity)
    }

    open fun showOldLoading() {
        showOldLoading("")
    }

    open fun showOldLoading(message: String?) {
        try {
            if (mLoading == null) {
                // Created from mActivity on the first call and reused, so the first message
                // sticks; exceptions here are swallowed.
                mLoading = DialogUitl.loadingDialog4(mActivity, message)
            }
            if (mLoading != null && !mLoading!!.isShowing) {
                mLoading!!.show()
            }
        } catch (e: Exception) {
        }
    }

    open fun hideOldLoading() {
        try {
            if (mLoading != null && mLoading!!.isShowing) {
                mLoading!!.cancel()
            }
        } catch (e: Exception) {
        }
    }
}
