/*
 * Shows a paged list of gifts the user sent out. Data comes from MyGiftViewModel.getMyGiftData and
 * is rendered from giftDataState into the adapter and refresh layout. lazyLoadData starts the
 * first load. Refresh and load-more call the same loader and differ only in their first argument.
 * Tapping a row's avatar opens the profile of that row's targetUserId.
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
import com.belvito.phonelive.adapter.SendOutGiftAdapter
import com.belvito.phonelive.databinding.FragmentReceiveGiftBinding
import com.belvito.phonelive.viewmodel.MyGiftViewModel

class SendOutGiftFragment : BaseFragment<MyGiftViewModel, FragmentReceiveGiftBinding>() {
    companion object {
        /**
         * No arguments are needed, because this list has a single source, unlike the two-way
         * SeenMeFragment.
         */
        fun newInstance() =
            SendOutGiftFragment()
    }

    private val mAdapter: SendOutGiftAdapter by lazy { SendOutGiftAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        val recyclerView = mDatabind?.rvGift?.init(LinearLayoutManager(mActivity), mAdapter)
        val itemDecoration = ItemDecoration(mActivity, 0, 12f, 12f)
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true)

        recyclerView?.addItemDecoration(itemDecoration)
        mAdapter.apply {
            // Only the avatar is registered for child clicks, so the listener below fires for it
            // alone, and the id check repeats that guard.
            addChildClickViewIds(R.id.avatar)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.avatar) {
                    val userBean = data[position]
                    if (userBean != null) {
                        // The profile opened is the gift's target user. A null or empty id does
                        // nothing.
                        val userId = userBean.targetUserId
                        if (!userId.isNullOrEmpty()) {
                            RouteUtil.forwardUserHome(mActivity,userId)
                        }
                    }
                }
            }
        }
        mDatabind?.refreshLayout?.apply {

            //触发刷新
            setOnRefreshListener {
                // The second argument is true for both refresh and load-more. Only the first
                // argument changes, true here and false below.
                mViewModel.getMyGiftData(true, true)
            }
            //触发加载更多
            setOnLoadMoreListener {
                mViewModel.getMyGiftData(false, true)
            }
        }

    }

    override fun lazyLoadData() {
        // The initial load adds a third argument of true that the listener calls leave out.
        mViewModel.getMyGiftData(true, true, true)
    }

    override fun createObserver() {
        mViewModel.apply {
            giftDataState.observeInFragment(this@SendOutGiftFragment) {
                // Results pass through the same loadListData path as in SeenMeFragment, handing it
                // both the adapter and the refresh layout.
                it.loadListData(mAdapter, mDatabind?.refreshLayout, false)
            }
        }
    }
}
