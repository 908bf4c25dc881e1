/*
 * Lists the gifts the user has received, using MyGiftViewModel with isSend = false on every
 * request. The same getMyGiftData call serves the first load, pull-to-refresh (first page) and
 * load-more (next page). Each giftDataState result is handed to loadListData with the adapter and
 * refresh layout. Tapping a row's avatar opens that user's home page.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ReceiveGiftAdapter
import com.belvito.phonelive.databinding.FragmentReceiveGiftBinding
import com.belvito.phonelive.viewmodel.MyGiftViewModel

class ReceiveGiftFragment : BaseFragment<MyGiftViewModel, FragmentReceiveGiftBinding>() {

    companion object {
        fun newInstance(): ReceiveGiftFragment {
            return ReceiveGiftFragment()
        }
    }

    private val mAdapter by lazy { ReceiveGiftAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // init attaches the layout manager and adapter, and the returned RecyclerView gets an
        // ItemDecoration built with two 12f values and setOnlySetItemOffsetsButNoDraw(true).
        mDatabind?.rvGift?.init(LinearLayoutManager(mActivity), mAdapter)?.addItemDecoration(
            ItemDecoration(
                mActivity,
                0,
                12f,
                12f
            ).apply { setOnlySetItemOffsetsButNoDraw(true) })

        // Child clicks reach the listener below only for the ids registered here, and the listener
        // then branches on view.id.
        mAdapter.addChildClickViewIds(R.id.avatar, R.id.tv_status)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The user home opens only when targetUserId is neither null nor empty. For
                // example, a row whose targetUserId is "" does nothing.
                R.id.avatar -> mAdapter.data[position]?.also { vo ->
                    vo.targetUserId?.also {
                        if (it.isNotEmpty()) {
                            RouteUtil.forwardUserHome(mActivity, it)
                        }
                    }
                }

                R.id.tv_status -> mAdapter.data[position]?.also { vo ->
                    if ("1" == vo.giftType) {
                        if ("1" != vo.status) {
                            if ("2" == vo.status && vo.orderId.isNotEmpty()) {
                            }

                        }
                    }

                }
            }
        }
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // true restarts from the first page, and the load-more listener passes false to fetch
            // the next one.
            mViewModel.getMyGiftData(true, isSend = false)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getMyGiftData(false, isSend = false)
        }
    }

    override fun lazyLoadData() {
        // Only this first load passes isShowLoading = true. The refresh and load-more calls leave
        // it out.
        mViewModel.getMyGiftData(true, isSend = false, isShowLoading = true)
    }

    override fun createObserver() {
        // Results from the initial load, refresh and load-more all arrive through this single
        // observer.
        mViewModel.giftDataState.observeInFragment(this) {
            it.loadListData(mAdapter, mDatabind?.refreshLayout)
        }
    }

}
