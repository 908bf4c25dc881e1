/*
 * Shows a paged, searchable list of inventory entries for one store, plus a total outbound count.
 * Search edits, pull-to-refresh and load-more all call getAgentInventoryListByStoreId with
 * mStoreId and mKeyword: true restarts from the first page and false fetches the next one. Results
 * come back through agentDeliveryOrderListDataState, which createObserver hands to loadListData.
 * mStoreId must be set before initView runs, because every request uses it. The title bar's right
 * action opens customer-info entry for the store, and a "back_factory_shop_home" event closes this
 * screen.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.DM
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringConvert
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AgentInventoryListAdapter
import com.belvito.phonelive.databinding.ActivityAgentInventoryListBinding
import com.belvito.phonelive.viewmodel.AgentViewModel

class AgentInventoryListActivity : BaseActivity<AgentViewModel, ActivityAgentInventoryListBinding>(){

    /**
     * Filled from the "storeId" route extra; it stays empty if the route carries none.
     */
    @JvmField
    var mStoreId: String = ""

    /**
     * Holds the last search text, or empty; refresh and load-more reuse it so paging keeps the
     * same filter.
     */
    private var mKeyword: String = ""


    private val mAdapter: AgentInventoryListAdapter by lazy {
        AgentInventoryListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()

        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke starts a new first-page request; clearing the field resets the
                // keyword so the full list comes back.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getAgentInventoryListByStoreId(true, mStoreId, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getAgentInventoryListByStoreId(true, mStoreId, "")
                }


            }
        })


        mDatabind.recyclerView.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(this, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 12F)
                .apply {
                    setOnlySetItemOffsetsButNoDraw(
                        false
                    )
                }
        )
        //初始化点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position]?.let {
                // Rows without an id do nothing when tapped.
                if (!it.id.isNullOrEmpty()) {
                    RouteUtil.jumpAgentInventoryDetailPage(it.id)
                }

            }

        }

        mDatabind.run {
            refreshLayout.setOnRefreshListener {
                mViewModel.getAgentInventoryListByStoreId(true, mStoreId, mKeyword)
            }
            refreshLayout.setOnLoadMoreListener {
                mViewModel.getAgentInventoryListByStoreId(false, mStoreId, mKeyword)
            }
        }
        // Initial first-page load. The extra true flag is passed only here, not by search, refresh
        // or load-more.
        mViewModel.getAgentInventoryListByStoreId(true, mStoreId, mKeyword, true)
        // The count is requested once per initView and is not refreshed by pull-to-refresh.
        mViewModel.getAgentDeliveryOrdersCount(mStoreId)
    }

    override fun createObserver() {
        mViewModel.agentDeliveryOrderListDataState.observeInActivity(this) {
        loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
        mViewModel.agentDeliveryOrdersCountDataState.observeInActivity(this){
            // On failure the total label keeps its layout visibility and text.
            if (it.isSuccess){
                mDatabind.tvTotalDelivery.visibility = View.VISIBLE
                mDatabind.tvTotalDelivery.text = StringConvert.convertSpannable6(this,"累计出库：",it.data)
            }
        }
    }

    /**
     * Styles the title bar's right action, wires it to the customer-info page and registers the
     * close event; it runs at the start of initView.
     */
    private fun initData() {
        mDatabind.titleBar.rightTextView?.setBackgroundResource(R.drawable.shape_ffb800_fccd01_100)
        mDatabind.titleBar.setRightActionTextColor(ContextCompat.getColor(this, R.color.white))
        mDatabind.titleBar.rightTextView?.setPadding(
            DM.dp2px(
                this,
                12F
            ), DM.dp2px(this, 2F), DM.dp2px(
                this, 12F
            ), DM.dp2px(this, 2F)
        )
        mDatabind.titleBar.rightTextView?.textSize = 14F
        mDatabind.titleBar.titleTextView?.textSize = 18F
        mDatabind.titleBar.setPadding(0, 0, DM.dp2px(this, 12F), 0)
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                RouteUtil.jumpAgentInputCustomerInfoPage(mStoreId)
            }

        })

        // Any value posted under this key finishes the activity, whether true or false; observing
        // with this ties the subscription to the activity's lifecycle.
        LiveEventBus.get("back_factory_shop_home", Boolean::class.java)
            .observe(this) {
                finish()
            }
    }

}
