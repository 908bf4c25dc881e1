/*
 * Shows the user's real-gift package in a paged, pull-to-refresh list backed by RealGiftViewModel.
 * Data is requested through getMyPackageData: lazyLoadData asks for the first page,
 * pull-to-refresh asks for it again, and load-more asks for the next page. The observer hands each
 * myPackageDataState result, together with the adapter and refresh layout, to loadListData.
 * Tapping a row opens the gift detail screen for that row's id.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.adapter.RealGiftPackageAdapter
import com.belvito.phonelive.databinding.FragmentRealGiftPackageListBinding
import com.belvito.phonelive.viewmodel.RealGiftViewModel

class RealGiftPackageListFragment : BaseFragment<RealGiftViewModel, FragmentRealGiftPackageListBinding>() {

    companion object {
        fun newInstance(): RealGiftPackageListFragment {
            return RealGiftPackageListFragment()
        }
    }

    /**
     * One lazily created adapter is shared by the RecyclerView, the click listener and the
     * observer, so all three work on the same data list.
     */
    private val mAdapter by lazy { RealGiftPackageAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.recyclerView?.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        // The click position indexes mAdapter.data, and a null entry opens nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.also {
                RouteUtil.startGiftDetailActivity(it.id)
            }
        }
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // Passing true reloads from the first page, while passing false to the load-more
            // listener below asks for the next page.
            mViewModel.getMyPackageData(true)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getMyPackageData(false)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getMyPackageData(true)
    }

    override fun createObserver() {
        mViewModel.myPackageDataState.observeInFragment(this) {
            it.loadListData(mAdapter, mDatabind?.refreshLayout)
        }
    }

}
