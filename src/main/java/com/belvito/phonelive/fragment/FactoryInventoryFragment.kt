/*
 * Shows a searchable, paged list of inventory rows for one store, with two levels of on-demand
 * expansion: each row opens to boxes, and each box opens to goods codes. The store id and the
 * submitted keyword feed every list request, and refresh and load-more reuse them. Expanding an
 * item whose children are not cached sets isExpand first, then asks the view model for data tagged
 * with adapter positions. The observers write each response back into the bean at those positions
 * and redraw that row, so the rows must still sit at those indices when the data arrives.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.factory.FactoryInventoryBoxBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.EventBusUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryInventoryAdapter
import com.belvito.phonelive.databinding.FragmentFactoryInventoryBinding
import com.belvito.phonelive.viewmodel.FactoryInventoryViewModel

class FactoryInventoryFragment : BaseFragment<FactoryInventoryViewModel, FragmentFactoryInventoryBinding>(), FactoryInventoryAdapter.ExpandListener {

    /**
     * One adapter instance is shared by the list observer, both expansion observers and the expand
     * callback.
     */
    private val mAdapter: FactoryInventoryAdapter by lazy {
        FactoryInventoryAdapter()
    }

    /**
     * Filled from the arguments in initView and passed unchanged to every list request.
     */
    private var mStoreId: String = ""

    /**
     * Holds the last submitted search, not the live field text, so refresh and load-more ignore
     * text that was typed but never submitted.
     */
    private var mKeyword: String = ""

    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let {
            if (it.containsKey("storeId")) {
                // The default makes a missing or null value come back as an empty string.
                mStoreId = it.getString("storeId", "")
            }
        }

        mDatabind?.etSearchInventory?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only clearing the field reloads the list; typing waits for the IME search
                // action.
                if (s.isNullOrEmpty()) {
                    mKeyword =""
                    // These are the same arguments as lazyLoadData, so clearing the field repeats
                    // the initial load with an empty keyword.
                    mViewModel.getFactoryInventoryList(mKeyword, mStoreId, true, true)
                    val bundle = Bundle()
                    bundle.putString("factory_inventory_keyword_key", "")
                    // Posts the same key as the search action, so receivers of this event also see
                    // the cleared keyword.
                    EventBusUtil.postEvent(1022, bundle)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mDatabind?.etSearchInventory?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyword = mDatabind?.etSearchInventory?.text.toString()
                mViewModel.getFactoryInventoryList(mKeyword, mStoreId, true, true)
                val bundle = Bundle()
                bundle.putString("factory_inventory_keyword_key", mDatabind?.etSearchInventory?.text.toString())
                EventBusUtil.postEvent(1022, bundle)
            }
            // The listener returns true for every action, so the event is consumed even when it is
            // not a search.
            return@setOnEditorActionListener true
        }

        mDatabind?.rvInventory?.init(LinearLayoutManager(mActivity), mAdapter)
            ?.addItemDecoration(ItemDecoration(mActivity, 0, 12f, 12f).apply {
                setOnlySetItemOffsetsButNoDraw(true)
            })
        // Tapping either the count or the arrow toggles the row.
        mAdapter.addChildClickViewIds(R.id.tv_num, R.id.img_arrow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_arrow, R.id.tv_num -> {
                    val bean = mAdapter.data[position]
                    bean?.apply {
                        if (isExpand) {
                            // Collapsing keeps boxList, so expanding again needs no request.
                            isExpand = false
                            mAdapter.notifyItemChanged(position)
                        } else {
                            // Boxes not loaded yet: request them, otherwise just expand
                            if (boxList.isNullOrEmpty()) {
                                if (!id.isNullOrEmpty()) {
                                    // The row is not redrawn here; it redraws only when the box
                                    // observer receives the list. With an empty id, nothing
                                    // happens.
                                    isExpand = true
                                    mViewModel.getFactoryInventoryBoxList(id, position)
                                }
                            } else {
                                isExpand = true
                                mAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }
        mAdapter.setOnExpandListener(this)

        mDatabind?.refreshLayout?.setOnRefreshListener {
            // Refresh and load-more differ only in the third argument.
            mViewModel.getFactoryInventoryList(mKeyword, mStoreId, true)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getFactoryInventoryList(mKeyword, mStoreId, false)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getFactoryInventoryList(mKeyword, mStoreId, true, true)
    }

    override fun createObserver() {
        // List results are handed to loadListData together with the adapter and the refresh
        // layout.
        mViewModel.inventoryDataState.observeInFragment(this) {listDataUiState->
            loadListData(listDataUiState, mAdapter, mDatabind?.refreshLayout)
        }
        mViewModel.inventoryBoxDataState.observeInFragment(this) { dataUiState->
            if (dataUiState.isSuccess) dataUiState.data?.let {
                // The position sent with the request picks the row, so this assumes the list has
                // not changed since the tap.
                val inventoryBean = mAdapter.data[dataUiState.position]
                inventoryBean?.boxList = it
                mAdapter.notifyItemChanged(dataUiState.position)
            } else showToast(dataUiState.errorMsg)
        }
        mViewModel.inventoryGoodsCodeDataState.observeInFragment(this) { dataUiState->
            if (dataUiState.isSuccess) dataUiState.data?.let {
                val inventoryBean = mAdapter.data[dataUiState.position]
                // childPosition picks the box inside the row's boxList.
                val boxBean = inventoryBean?.boxList?.get(dataUiState.childPosition)
                boxBean?.goodsCodeList = it
                // The whole parent row is refreshed, because its boxes are drawn inside it.
                mAdapter.notifyItemChanged(dataUiState.position)
            } else showToast(dataUiState.errorMsg)
        }
    }

    /**
     * The adapter calls this through the listener registered in initView, with the row id and both
     * positions.
     */
    override fun onItemExpandClick(
        id: String,
        boxBean: FactoryInventoryBoxBean,
        parentPosition: Int,
        childPosition: Int
    ) {
        boxBean?.apply {
            if (isExpand) {
                isExpand = false
                mAdapter.notifyItemChanged(parentPosition)
            } else {
                // Goods codes not loaded yet: request them, otherwise just expand
                if (goodsCodeList.isNullOrEmpty()) {
                    // This repeats the row toggle one level down, but here a request needs
                    // containerCode instead of id.
                    if (!containerCode.isNullOrEmpty()) {
                        isExpand = true
                        mViewModel.getFactoryInventoryGoodsCodeList(id, containerCode, parentPosition, childPosition)
                    }
                } else {
                    isExpand = true
                    mAdapter.notifyItemChanged(parentPosition)
                }
            }
        }
    }

    companion object {
        /**
         * Stores storeId under the same key that initView reads.
         */
        fun newInstance(storeId: String): FactoryInventoryFragment {
            val args = Bundle().apply {
                putString("storeId", storeId)
            }
            val fragment = FactoryInventoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
