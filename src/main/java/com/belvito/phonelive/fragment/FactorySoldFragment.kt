/*
 * Shows a searchable, pull-to-refresh list of sold items for one store. The store id arrives
 * through the arguments that newInstance builds. The keyword comes from the search box. Both are
 * passed to the view model's getFactorySoleList on every load. The fragment observes soldDataState
 * and hands each result to loadListData together with the adapter and refresh layout. Submitting a
 * search or clearing the box also posts event 1023 carrying the keyword.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.adapter.FactorySoldAdapter
import com.belvito.phonelive.databinding.FragmentFactorySoldBinding
import com.belvito.phonelive.viewmodel.FactorySoldViewModel

class FactorySoldFragment : BaseFragment<FactorySoldViewModel, FragmentFactorySoldBinding>() {

    companion object {
        fun newInstance(storeId: String): FactorySoldFragment {
            val args = Bundle()
            // The "storeId" key must match the one initView checks, or mStoreId stays empty.
            args.putString("storeId", storeId)
            val fragment = FactorySoldFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mAdapter: FactorySoldAdapter by lazy { FactorySoldAdapter() }

    private var mStoreId = ""
    /**
     * This holds the last submitted search, so refresh and load-more keep the same filter; typing
     * alone does not change it.
     */
    private var mKeyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            if (it.containsKey("storeId")) {
                mStoreId = it.getString("storeId", "")
            }
        }
        mDatabind?.etSearchSold?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only the emptied state acts here; a non-empty text waits for the search action.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the search box reloads the unfiltered list
                if (s.isNullOrEmpty()) {
                    mKeyword = ""
                    mViewModel.getFactorySoleList(mKeyword, mStoreId, isRefresh = true, isShowLoading = true)
                    val bundle = Bundle()
                    // This posts the same event as a search, with an empty keyword, so the cleared
                    // state goes out like a submitted one.
                    bundle.putString("factory_sole_keyword_key", "")
                    EventBusUtil.postEvent(1023, bundle)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Returning true consumes every editor action, but only IME_ACTION_SEARCH triggers a load.
        mDatabind?.etSearchSold?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyword = mDatabind?.etSearchSold?.text.toString()
                mViewModel.getFactorySoleList(mKeyword, mStoreId, isRefresh = true, isShowLoading = true)
                val bundle = Bundle()
                bundle.putString("factory_sole_keyword_key", mDatabind?.etSearchSold?.text.toString())
                EventBusUtil.postEvent(1023, bundle)
            }
            true
        }
        mDatabind?.rvSold?.init(LinearLayoutManager(mActivity), mAdapter)?.apply {
            val itemDecoration = ItemDecoration(mActivity, 0, 12f, 12f)
            // The decoration adds spacing only and draws nothing between items.
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
            addItemDecoration(itemDecoration)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val soldBean = mAdapter.data[position]
            // Items with a null or empty id are not opened.
            if (!soldBean?.id.isNullOrEmpty()) {
                RouteUtil.startSoldDetail(soldBean!!.id)
            }
        }
        mDatabind?.refreshLayout?.setOnRefreshListener {
            mViewModel.getFactorySoleList(mKeyword, mStoreId, isRefresh = true)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            // isRefresh = false marks a load-more request, unlike pull-to-refresh above, and
            // reuses the current keyword and store id.
            mViewModel.getFactorySoleList(mKeyword, mStoreId, isRefresh = false)
        }
    }

    override fun lazyLoadData() {
        // This first load uses an empty keyword unless a search was already submitted.
        mViewModel.getFactorySoleList(mKeyword, mStoreId, isRefresh = true, isShowLoading = true)
    }

    override fun createObserver() {
        mViewModel.soldDataState.observeInFragment(this) { listDataUiState ->
            listDataUiState.loadListData(mAdapter, mDatabind?.refreshLayout, false)
        }
    }

}
