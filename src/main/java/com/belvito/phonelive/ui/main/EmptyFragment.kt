/*
 * A fragment with no logic of its own: newInstance creates it and initView does nothing, so it
 * shows only FragmentEmptyBinding's layout.
 */
package com.belvito.phonelive.ui.main

import android.os.Bundle
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.phonelive.databinding.FragmentEmptyBinding

class EmptyFragment : BaseFragment<BaseViewModel, FragmentEmptyBinding>() {
    companion object {
        fun newInstance(): EmptyFragment {
            return EmptyFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
