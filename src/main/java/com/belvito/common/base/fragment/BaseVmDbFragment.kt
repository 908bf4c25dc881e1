/*
 * Builds the view from a data-binding object inflated for the DB type, not from a layout id, and
 * keeps it in _binding. mDatabind is non-null only from onCreateView until onDestroyView clears
 * it. findViewById searches the binding root and returns null when there is no binding. layoutId
 * returns 0 because the inflation here never reads it.
 */
package com.belvito.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.inflateWithGeneric

/**
 * 使用ViewDataBinding 的Fragment，会自动创建 ViewModel
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {
    private var _binding: DB? = null

    val mDatabind: DB? get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is created without attaching to the container, and the fragment manager adds
        // the returned root itself.
        _binding = inflateWithGeneric(this, inflater, container, false)
        return mDatabind?.root
    }

    override fun <V : View> findViewById(id: Int): V? {
        return mDatabind?.root?.findViewById(id)
    }

    override fun getBundle(): Bundle? {
        return arguments
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment does not keep the destroyed view tree.
        _binding = null
    }

    override fun layoutId(): Int {
        return 0
    }
}
