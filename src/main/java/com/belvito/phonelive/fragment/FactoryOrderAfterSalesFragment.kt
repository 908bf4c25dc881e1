/*
 * Shows a paged list of after-sales records and opens a detail screen when a tapped item has a
 * non-empty id. The search keyword comes first from the fragment arguments and can later be
 * replaced by event 1017. Every list request to the view model passes the current keyword. Refresh
 * and the first lazy load pass true, while load-more passes false. Each orderAfterDataState result
 * is handed to loadListData, together with the adapter and the refresh layout.
 */
package com.belvito.phonelive.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.adapter.FactoryOrderAfterSalesAdapter
import com.belvito.phonelive.databinding.FragmentFactoryOrderListBinding
import com.belvito.phonelive.viewmodel.FactoryOrderViewModel

/**
 * Desc: 售后 Tab
 */
class FactoryOrderAfterSalesFragment :
    BaseFragment<FactoryOrderViewModel, FragmentFactoryOrderListBinding>() {

    /**
     * One adapter instance is shared by the list setup, the click handler, the result observer and
     * onDestroy.
     */
    private val mAdapter: FactoryOrderAfterSalesAdapter by lazy { FactoryOrderAfterSalesAdapter() }
    /**
     * Stays empty when no keyword argument is given, and an empty keyword is still sent with each
     * request.
     */
    private var mKeyword = ""

    companion object {
        /**
         * Stores the keyword under "keyword", the key that initView reads back.
         */
        fun newInstance(keyword: String): FactoryOrderAfterSalesFragment {
            val bundle = Bundle()
            bundle.putString("keyword", keyword)
            val fragment = FactoryOrderAfterSalesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isStatusBarEnabled(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            if (args.containsKey("keyword")) {
                // The default keeps mKeyword non-null even if the stored value is null.
                mKeyword = args.getString("keyword", "")
            }
        }
        // recyclerView is null when the binding is null, and then the decoration is silently not
        // added.
        val recyclerView = mDatabind?.rvGift?.init(LinearLayoutManager(mActivity), mAdapter)
        val itemDecoration =
            ItemDecoration(mActivity, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 12f)
        itemDecoration.setOnlySetItemOffsetsButNoDraw(false)
        recyclerView?.addItemDecoration(itemDecoration)
        mAdapter.setOnItemClickListener { _, _, position ->
            val afterSalesBean = mAdapter.data[position]
            afterSalesBean?.let {
                // Items with a null or empty id do nothing when tapped.
                if (it.id.isNullOrEmpty().not()) {
                    //售后详情
                    RouteUtil.startAfterSalesDetail(it.id)
                }
            }
        }
        //下拉刷新
        mDatabind?.refreshLayout?.setOnRefreshListener {
            mViewModel.getAfterSalesList(true, mKeyword)
        }
        //加载更多
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getAfterSalesList(false, mKeyword)
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun lazyLoadData() {
        mViewModel.getAfterSalesList(true, mKeyword)
    }

    override fun createObserver() {
        // Results arrive through this observer rather than from the get calls, so refresh,
        // load-more and search all update the list here.
        mViewModel.orderAfterDataState.observeInFragment(this) {
            loadListData(it, mAdapter, mDatabind?.refreshLayout)
        }
    }

    override fun onEventMainThread(code: Int, bundle: Bundle?) {
        // Only code 1017 with a factory_order_search extra changes the keyword, and every other
        // event is ignored.
        when(code) {
            1017 -> {
                bundle?.let { data ->
                    if (data.containsKey("factory_order_search")) {
                        val search = data.getString("factory_order_search", "")
                        mKeyword = search
                        // The request is sent with true, the same flag that refresh and the first
                        // load pass, so the list reloads from the first page.
                        mViewModel.getAfterSalesList(true, mKeyword)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The exception is caught so that super.onDestroy still runs.
        try {
            mAdapter.cancelAllTimers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
