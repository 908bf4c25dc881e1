/*
 * Dialog-fragment base that inflates its view through a DataBinding type taken from the generic
 * parameter and drops the binding when the view is destroyed.
 */
package com.belvito.common.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.inflateWithGeneric

/**
 * BaseVmDbDialogFragment 的描述：业务基类，已经实现viewModel创建
 */
abstract class BaseVmDbDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDialogFragment<VM>() {

    private var _binding: DB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val mDatabind get() = _binding!!

    /**
     * 通过泛型反射创建 DataBinding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateWithGeneric(this, inflater, container, false)
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree alive.
        _binding = null
    }

    override fun layoutId(): Int {
        // Returns 0 because the view comes from the binding in onCreateView instead.
        return 0
    }

}
