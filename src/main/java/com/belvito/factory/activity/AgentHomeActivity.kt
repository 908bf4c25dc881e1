/*
 * Shows an agent's home screen, with three counters, a title and a grid of function entries, all
 * filled from one view-model request. initView sets up pull-to-refresh and the grid, then calls
 * initData, which shows loading and requests data for the cached uid and the merchant flag.
 * createObserver either renders the result or toasts the error. Once any result has arrived,
 * onResume reloads the data on each return. The loaded bean supplies the agents_uid used by the
 * record screens that the counters open.
 */
package com.belvito.factory.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.AgentListBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.WarehouseHomeFuncAdapter
import com.belvito.factory.databinding.ActivityAgentHomeBinding
import com.belvito.factory.viewmodel.AgentModel

class AgentHomeActivity : BaseActivity<AgentModel, ActivityAgentHomeBinding>() {

    // Filled from the "isFromMerchant" intent extra by the ARouter syringe
    @JvmField
    var mIsFromMerchant = false

    private val mAdapter by lazy { WarehouseHomeFuncAdapter() }
    private var mAgentBean: AgentListBean? = null
    /**
     * Set by the first result, success or failure, so the first onResume, which runs right after
     * initView's own request, does not send a duplicate.
     */
    private var mIsInitData = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.drawable.shape_ffb800_fccd01)

        mDatabind.refreshLayout.setOnRefreshListener {
            // The pull indicator is closed at once, and the loading dialog shows progress instead.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            showLoading()
            mViewModel.getAgentHomeData(CacheUtil.getUid(), mIsFromMerchant)
        }

        mDatabind.rvFunc.init(GridLayoutManager(this, 3), mAdapter)
            .addItemDecoration(ItemDecoration(this, 0, 2f, 2f).apply { setOnlySetItemOffsetsButNoDraw(true) })

        // 功能item点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.let {
                // A tap within 800 ms of the previous one is dropped, and entries with a null or
                // empty path do nothing.
                if (!DoubleClickHelper.isOnDoubleClick(800)) {
                    if (!it.path.isNullOrEmpty()) {
                        FactoryShopHomeJumpUtils.jumpTo(this, it.path)
                    }
                }
            }
        }
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getAgentHomeData(CacheUtil.getUid(), mIsFromMerchant)
    }

    override fun createObserver() {
        mViewModel.agentHomeDataState.observeInActivity(this, Observer {
            mIsInitData = true
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let { bean ->
                    mAgentBean = bean
                    // A null count becomes an empty string before formatNum, so the view is never
                    // given null.
                    mDatabind.tvDistributingGoodsNum.text = (bean.puhuo_count ?: "").formatNum()
                    mDatabind.tvNotSignedNum.text = (bean.puhuo_wait_qian ?: "").formatNum()
                    mDatabind.tvAgentInventory.text = (bean.puhuo_inventory ?: "").formatNum()

                    mDatabind.titleBar.setTitle(bean.name ?: "代理商主页")
                    mDatabind.tvAgentTitle.text = bean.name ?: "代理商"

                    mAdapter.setList(bean.content)
                    // The section heading is hidden when content is null or empty, which leaves no
                    // grid under it.
                    mDatabind.tvFuncTitle.visibility = if (bean.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvAgentTitle, mDatabind.layoutDistributingGoods, mDatabind.layoutNotSigned, mDatabind.layoutAgentInventory) {
            when (it.id) {
                R.id.layout_distributing_goods, R.id.tv_agent_title -> {
                    // Before any data has loaded, mAgentBean is null and the cached uid is used
                    // instead. Each counter passes its own index (0, 1 or 2) to the record screen.
                    RouteUtil.startAgentDistributionRecord(mAgentBean?.agents_uid ?: CacheUtil.getUid(), 0, mIsFromMerchant)
                }
                R.id.layout_not_signed, R.id.layout_function_storage -> {
                    RouteUtil.startAgentDistributionRecord(mAgentBean?.agents_uid ?: CacheUtil.getUid(), 1, mIsFromMerchant)
                }
                R.id.layout_agent_inventory -> {
                    RouteUtil.startAgentDistributionRecord(mAgentBean?.agents_uid ?: CacheUtil.getUid(), 2, mIsFromMerchant)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mIsInitData) {
            // No showLoading here, so a reload on resume runs without the dialog, but the observer
            // still calls dismissLoading.
            mViewModel.getAgentHomeData(CacheUtil.getUid(), mIsFromMerchant)
        }
    }


}
