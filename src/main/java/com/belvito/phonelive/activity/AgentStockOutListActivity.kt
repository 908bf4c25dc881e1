/*
 * Lists an agent's stock for one store, with keyword search, pull-to-refresh and load-more.
 * initView sets up the list and its listeners, then sends the first list request and the
 * total-count request. createObserver passes list results to loadListData with the adapter and
 * refresh layout, and puts the count into the title. Every request shares mStoreId and mKeyword,
 * so search, refresh and paging all use the same store and the current keyword.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.phonelive.adapter.AgentStockOutListAdapter
import com.belvito.phonelive.databinding.ActivityAgentStockOutListBinding
import com.belvito.phonelive.viewmodel.AgentViewModel

class AgentStockOutListActivity : BaseActivity<AgentViewModel, ActivityAgentStockOutListBinding>() {
    private val mAdapter: AgentStockOutListAdapter by lazy { AgentStockOutListAdapter() }
    private var mKeyword = "" //搜索关键字
    /**
     * Public field so the ARouter injector can write it from the "storeId" extra. initView sends
     * it in its first requests, so it must be set before initView runs.
     */
    @JvmField
    var mStoreId = "" //门店ID
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.titleTextView?.textSize = 18f
        mDatabind.recyclerView.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(this, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 1f).apply { setOnlySetItemOffsetsButNoDraw(false) }
        )

        // Each text change sends a new list request with true as the first argument, as refresh
        // does. Clearing the box resets mKeyword, so later refreshes and pages drop the old term.
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getAgentStockListByStoreId(true, mStoreId, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getAgentStockListByStoreId(true, mStoreId, mKeyword)
                }
            }
        })
        //刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getAgentStockTotalCountApp(mStoreId)
            mViewModel.getAgentStockListByStoreId(true, mStoreId, mKeyword)
        }
        //加载更多
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getAgentStockListByStoreId(false, mStoreId, mKeyword)
        }

        mViewModel.getAgentStockListByStoreId(true, mStoreId, mKeyword, true)
        mViewModel.getAgentStockTotalCountApp(mStoreId)
    }

    override fun createObserver() {
        mViewModel.agentStockOutistDataState.observeInActivity(this) {
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
        // Only a successful count changes the title: data 12 gives "库存（12）". A failure keeps the
        // previous title.
        mViewModel.agentStockTotalCountAppDataState.observeInActivity(this) {
            if (it.isSuccess) {
                mDatabind.titleBar.setTitle("库存（${it.data}）")
            }
        }
    }
}
