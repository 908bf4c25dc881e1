/*
 * Shows a ranked sales list of goods. initView reads the sort value from the arguments into mFrom
 * and sets up the list and its click routing. lazyLoadData asks DomainGoodsModel for the goods
 * list sorted by mFrom, using whatever mFrom holds when it runs. createObserver hands each
 * listDataState result to the adapter and refresh layout.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.DomainRankSaleAdapter
import com.belvito.phonelive.databinding.FragmentRankListSaleBinding
import com.belvito.phonelive.viewmodel.DomainGoodsModel

/**
 * 销售榜
 */
class RankListSaleFragment : BaseFragment<DomainGoodsModel, FragmentRankListSaleBinding>() {
    private val mAdapter by lazy { DomainRankSaleAdapter() }
    /**
     * Sort value sent to getDomainGoodsList; it stays FROM_WEEK only when the fragment has no
     * arguments.
     */
    private var mFrom: String = FROM_WEEK
    companion object {
        /**
         * Stores the sort value under the "type" key that initView reads back.
         */
        fun newInstance(type: String): RankListSaleFragment {
            val args = Bundle().apply {
                putString("type", type)
            }
            val fragment = RankListSaleFragment()
            fragment.arguments = args
            return fragment
        }

        const val FROM_WEEK = "2"
        const val FROM_MONTH = "3"
    }
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Arguments without a "type" key give "1", not FROM_WEEK.
            mFrom = it.getString("type", "1")
        }
        //状态栏透明和间距处理
        mDatabind?.titleBar?.setBackground(R.color.transparent)
        mDatabind?.rvGoods?.init(LinearLayoutManager(mActivity), mAdapter)?.addItemDecoration(ItemDecoration(mActivity, LinearLayoutManager.HORIZONTAL, 12f, 8f).apply {
            setOnlySetItemOffsetsButNoDraw(true)
            setDrawBorderTopAndBottom(true)
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            val bean = mAdapter.data[position]
            bean?.let {
                // Users whose domain status is "1" open the domain goods detail; everyone else
                // gets the regular goods detail with false.
                if ("1" == CacheUtil.getUserDomainStatus()) {
                    RouteUtil.startDomainGoodsDetail(bean.id)
                } else {
                    RouteUtil.forwardGoodsDetail(bean.id, false)
                }
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.getDomainGoodsList(sort = mFrom)
    }

    override fun createObserver() {
        // Each new list state is passed to loadListData together with the adapter and the refresh
        // layout.
        mViewModel.listDataState.observeInFragment(this, {
            it.loadListData(mAdapter, mDatabind?.refreshLayout)
        })
    }

}
