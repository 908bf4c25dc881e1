/*
 * Lists factories in a searchable, pull-to-refresh RecyclerView backed by FactoryHomeModel. Each
 * load goes through getFactoryListData with a refresh flag, the keyword and mIsFromMerchant.
 * initView starts the first load, and the refresh, load-more and search listeners issue later
 * ones. Results arrive through factoryListState in createObserver. There they either fill the
 * adapter or, for a lone result with no search text outside merchant mode, open that factory's
 * home and close this screen.
 */
package com.belvito.factory.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.FactoryListAdapter
import com.belvito.factory.databinding.ActivityFactoryListBinding
import com.belvito.factory.viewmodel.FactoryHomeModel

class FactoryListDataActivity : BaseActivity<FactoryHomeModel, ActivityFactoryListBinding>() {
    /**
     * Forwarded to every list request and every factory-home route. When true, it also turns off
     * the single-result auto-jump.
     */
    @JvmField
    var mIsFromMerchant: Boolean = false

    /**
     * Holds the last non-empty search text, which refresh and load-more reuse so paging keeps the
     * same filter. It is reset to empty when the box is cleared.
     */
    private var mKeyword = ""

    private val mAdapter: FactoryListAdapter by lazy { FactoryListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvFactory.init(LinearLayoutManager(this), mAdapter).apply {
            addItemDecoration(ItemDecoration(this@FactoryListDataActivity, Color.TRANSPARENT, 6f, 12f).apply {
                setOnlySetItemOffsetsButNoDraw(true)
            })
        }
        // Only these four child views reach the child-click listener below.
        mAdapter.addChildClickViewIds(
            R.id.layout_cumulative_production,
            R.id.layout_paid,
            R.id.layout_factory_inventory,
            R.id.tv_factory_title
        )
        // Each branch reads the row and ignores the tap when
        // DoubleClickHelper.isOnDoubleClick(800) reports a repeat. It also skips rows whose id is
        // null or empty before routing to the factory home.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_factory_title || view.id == R.id.layout_cumulative_production) {
                //工厂主页
                val bean = mAdapter.data[position]
                bean?.let {
                    //防止快速点击
                    if (DoubleClickHelper.isOnDoubleClick(800)) {
                        return@setOnItemChildClickListener
                    }
                    // Both the null check and the empty check must pass before bean.id!! is read
                    // below.
                    bean.id ?: return@setOnItemChildClickListener
                    if (bean.id!!.isEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // Taps on the title and on the cumulative-production area both open the
                    // factory home with "1".
                    RouteUtil.startFactoryHome(bean.id!!, mIsFromMerchant, "1")
                }

            }
            if (view.id == R.id.layout_paid) {
                //工厂主页
                val bean = mAdapter.data[position]
                bean?.let {
                    if (DoubleClickHelper.isOnDoubleClick(800)) {
                        return@setOnItemChildClickListener
                    }
                    bean.id ?: return@setOnItemChildClickListener
                    if (bean.id!!.isEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // The paid area passes "2" instead.
                    RouteUtil.startFactoryHome(bean.id!!, mIsFromMerchant, "2")
                }

            }

            if (view.id == R.id.layout_factory_inventory) {
                //工厂主页
                val bean = mAdapter.data[position]
                bean?.let {
                    if (DoubleClickHelper.isOnDoubleClick(800)) {
                        return@setOnItemChildClickListener
                    }
                    bean.id ?: return@setOnItemChildClickListener
                    if (bean.id!!.isEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // The inventory area passes "3".
                    RouteUtil.startFactoryHome(bean.id!!, mIsFromMerchant, "3")
                }

            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // Ends the pull gesture's own spinner at once. The page-level loading view is shown
            // instead while the list reloads with the refresh flag set.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            showLoading()
            mViewModel.getFactoryListData(true, mKeyword, mIsFromMerchant)
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Passes false as the refresh flag together with the current keyword, so paging
            // follows the active search.
            mViewModel.getFactoryListData(false, mKeyword, mIsFromMerchant)
        }

        //搜索
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change sends a new request right away. For example, typing "ab" sends
                // one request for "a" and then one for "ab".
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getFactoryListData(true, mKeyword, mIsFromMerchant)
                } else {
                    mKeyword = ""
                    // Clearing the box resets mKeyword and reloads without a keyword argument, so
                    // the view model's default keyword applies.
                    mViewModel.getFactoryListData(true, isFromMerchant = mIsFromMerchant)
                }
            }
        })
        initData()
    }

    private fun initData() {
        showLoading()
        // The first load runs with no keyword, which matches the empty mKeyword.
        mViewModel.getFactoryListData(true, isFromMerchant = mIsFromMerchant)
    }

    override fun createObserver() {
        mViewModel.factoryListState.observeInActivity(this) { state ->
            try {
                // Each emission hides the loading view first, whether it came from the initial
                // load, a refresh, a load-more or a search.
                dismissLoading()
                //如果只有一条数据，自动跳到工厂首页
                if (state.listData.isNotEmpty()
                    && state.listData.size == 1
                    && !mIsFromMerchant
                    && mDatabind.etSearch.text.toString().trim().isEmpty()
                ) {
                    // The auto-jump needs exactly one item, non-merchant mode and an empty trimmed
                    // search box. For example, a search that matches one factory shows that single
                    // row instead of jumping, because the box is not empty.
                    val bean = state.listData[0]
                    RouteUtil.startFactoryHome(bean?.id ?: "", mIsFromMerchant, "1")
                    // finish removes this list from the back stack, so going back from the factory
                    // home skips it.
                    finish()
                } else {
                    // All other cases, including merchant mode and any active search, go through
                    // loadListData, which applies the state to the adapter and the refresh layout.
                    state.loadListData(mAdapter, mDatabind.refreshLayout)
                }
            } catch (e: Exception) {
            }
        }
    }
}
