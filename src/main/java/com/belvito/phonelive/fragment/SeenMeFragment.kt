package com.belvito.phonelive.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.adapter.MeetAdapter
import com.belvito.phonelive.databinding.FragmentMeetBinding
import com.belvito.phonelive.viewmodel.MeetViewModel

class SeenMeFragment : BaseFragment<MeetViewModel, FragmentMeetBinding>() {
    companion object {
        const val FROM_SEEN_ME = 0
        const val FROM_SEEN_WHO = 1
        /**
         * Stores the direction under the "from" key, which initView reads back. Pass FROM_SEEN_ME
         * or FROM_SEEN_WHO, because any other value matches no branch below and nothing is loaded.
         */
        fun newInstance(from: Int): SeenMeFragment {
            val bundle = Bundle()
            bundle.putInt("from", from)
            val fragment = SeenMeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mAdapter: MeetAdapter by lazy { MeetAdapter() }

    //from表示获取谁看我还是我看过谁 0:谁看我，1:我看过谁
    private var mFrom = FROM_SEEN_ME
    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, mFrom keeps FROM_SEEN_ME. Bundle.getInt also returns 0 for a missing
        // key, so the result is the same.
        arguments?.let {
            mFrom = it.getInt("from")
        }
        val recyclerView = mDatabind?.rvMeet?.init(LinearLayoutManager(mActivity), mAdapter)
        val itemDecoration = ItemDecoration(mActivity, 0, 12f, 12f)
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
        recyclerView?.addItemDecoration(itemDecoration)
        mAdapter.apply {
            // The adapter gets the same direction as the list being loaded.
            setFrom(mFrom)
            setOnItemClickListener { _, _, position ->
                val userBean = data[position]
                // A row with a null bean or an empty id is ignored rather than routed to a
                // profile.
                if (userBean != null && !userBean.id.isNullOrEmpty()) {
                    RouteUtil.forwardUserHome(mActivity, userBean.id)
                }
            }
        }
        mDatabind?.refreshLayout?.apply {

            //触发刷新
            setOnRefreshListener {
                // Refresh passes true as the second argument to the loader chosen by mFrom.
                // Load-more below passes false.
                when (mFrom) {
                    FROM_SEEN_ME -> mViewModel.getLookMeData(mActivity, true)
                    FROM_SEEN_WHO -> mViewModel.getLookWhoData(mActivity, true)
                }
            }
            //触发加载更多
            setOnLoadMoreListener {
                when (mFrom) {
                    FROM_SEEN_ME -> mViewModel.getLookMeData(mActivity, false)
                    FROM_SEEN_WHO -> mViewModel.getLookWhoData(mActivity, false)
                }
            }
        }

    }


    override fun lazyLoadData() {
        when (mFrom) {
            // The first load calls the same loader as refresh, with an extra third argument of
            // true.
            FROM_SEEN_ME -> mViewModel.getLookMeData(mActivity, true, true)
            FROM_SEEN_WHO -> mViewModel.getLookWhoData(mActivity, true, true)
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            // Both list streams are rendered the same way into mAdapter, so whichever loader mFrom
            // selected fills the list.
            meDataState.observeInFragment(this@SeenMeFragment) {
                it.loadListData(mAdapter, mDatabind?.refreshLayout, false)
            }
            whoDataState.observeInFragment(this@SeenMeFragment){
                it.loadListData(mAdapter, mDatabind?.refreshLayout, false)
            }
            matchDataState.observeInFragment(this@SeenMeFragment) {
            }
        }
    }
}
