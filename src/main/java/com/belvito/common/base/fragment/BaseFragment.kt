/*
 * Fills in the BaseVmDbFragment hooks with defaults, so a subclass only has to provide initView.
 * Observers, data and lazy loading are no-ops, loading goes through the fragment extension
 * helpers, and the soft keyboard is hidden on every pause.
 */
package com.belvito.common.base.fragment

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.hideSoftKeyboard
import com.belvito.common.ext.showLoadingExt

/**
 * 简化 Fragment
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {}

    override fun onPause() {
        super.onPause()
        // Closes a keyboard left open whenever this fragment pauses.
        hideSoftKeyboard(activity)
    }

    override fun showLoading(loadingType: String, loadingText: String) {
        showLoadingExt(loadingType, loadingText)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun initData() {
    }

    override fun lazyLoadData() {}
    override fun lazyLoadData1() {}
    override fun lazyLoadTime(): Long {
        return 10
    }


}
