/*
 * Shows an agent's outbound orders as a paged list filtered by one of three summary panels, with
 * rows that expand to show goods, a sign action and a logistics page. Clicks and pull gestures
 * call AgentModel methods, and the replies come back through the states observed in
 * createObserver, which dismiss the loading dialog and update the adapter or the totals. mIndex
 * holds the current filter and is reused by refresh, load-more and panel clicks. mPendingOrderNo
 * links a goods reply to the row that asked for it.
 */
package com.belvito.factory.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belvito.common.CommonAppConfig
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.DialogUitl
import com.belvito.factory.R
import com.belvito.factory.adapter.WarehouseOutboundRecordAdapter
import com.belvito.factory.databinding.ActivityCreateOutboundOrderBinding
import com.belvito.factory.viewmodel.AgentModel

class CreateOutboundOrderActivity : BaseActivity<AgentModel, ActivityCreateOutboundOrderBinding>() {

    @Autowired(name = "agentId")
    @JvmField
    var mAgentId: String = ""

    private var mIndex: String = "0" //列表筛选：0、1、2 对应顶部三个统计栏

    /**
     * Order number of the latest goods request. A goods reply is applied only if the row at the
     * returned position still has this number, so a late reply after a refresh or a filter change
     * does not attach goods to another order.
     */
    private var mPendingOrderNo: String? = null

    private val mAdapter: WarehouseOutboundRecordAdapter by lazy {
        WarehouseOutboundRecordAdapter(this,"3")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(
            LinearLayoutManager(this),
            mAdapter
        ).addItemDecoration(ItemDecoration(this, 0, 6f, 12f).apply {
            setOnlySetItemOffsetsButNoDraw(true) //只设置补充距离但不用绘制
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            bean?.let {
                // A row with no goods fetches them first, and the goods observer then expands it.
                // A row that already has goods only toggles, with no request.
                if (bean.goods.isNullOrEmpty()) {
                    showLoading()
                    mPendingOrderNo = bean.orderno ?: ""
                    // The position is sent with the request and returned in parentPosition, so the
                    // observer knows which row to update.
                    mViewModel.getOutgoingRecordGoods(bean.orderno ?: "", position)
                } else {
                    bean.isExpand = !bean.isExpand
                    mAdapter.notifyItemChanged(position)
                }
            }
        }

        mAdapter.addChildClickViewIds(R.id.tv_go_sign, R.id.tv_check_logistics)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_go_sign) {
                mAdapter.data[position]?.let {
                    // Sign is only offered for rows with an order number. Confirming passes the
                    // position so the sign observer can update that row.
                    if (it.orderno.isNullOrEmpty().not()) {
                        DialogUitl.showSimpleDialog(
                            this, "确认签收吗？",
                            "确认"
                        ) { _, _ ->
                            showLoading()
                            mViewModel.agentSign(it.orderno, position)
                        }
                    }
                }
            }

            if (view.id == R.id.tv_check_logistics) {
                mAdapter.data[position]?.let {
                    if (it.orderno.isNullOrEmpty().not()) {
                        WebViewActivity.forward(
                            this,
                            CommonAppConfig.getCheckLogisticsUrl1(it.orderno!!)
                        )
                    }
                }
            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // The pull indicator is closed at once, and the loading dialog shows progress instead.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            showLoading()
            // The boolean is true for refresh and initData and false for load-more, and mIndex
            // keeps the current filter.
            mViewModel.getAgentSummaryList(true,mIndex)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getAgentSummaryList(false,mIndex)
        }
        mViewModel.getAgentSummary()
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getAgentSummaryList(true,mIndex)
    }

    override fun createObserver() {
        mViewModel.agentSummaryListState.observeInActivity(this) {
            dismissLoading()
            // loadListData receives the result together with the adapter and refreshLayout.
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }

        mViewModel.agentSummaryState.observeInActivity(this) {
            dismissLoading()

            if (it.isSuccess) {
                it.data?.let {
                    mDatabind.tvStorageNum.text = formatNum(it.order_total ?: "")
                    mDatabind.tvWarehouseNum.text = formatNum(it.qian_total ?: "")
                    mDatabind.tvStorehouseInventory.text = formatNum(it.jin_total ?: "")
                }
            } else {
                showToast(it.errorMsg)
            }
        }

        mViewModel.recordGoodsState.observeInActivity(this) {
            dismissLoading()

            if (it.isSuccess) {
                // An empty goods list leaves the row as it was and shows no message.
                if(it.listData.isNotEmpty()) {
                    mAdapter.data.getOrNull(it.parentPosition)?.takeIf { bean ->
                        (bean.orderno ?: "") == mPendingOrderNo
                    }?.let { bean ->
                        bean.goods = it.listData
                        bean.isExpand = !bean.isExpand
                        mAdapter.notifyItemChanged(it.parentPosition)
                    }
                }
            } else {
                showToast(it.errMessage)
            }
        }

        mViewModel.agentSignState.observeInActivity(this) {
            dismissLoading()

            if (it.isSuccess) {
                // A signed order changes the totals and its own row's status.
                mViewModel.getAgentSummary()
                // The row is updated in place rather than reloading the list, which keeps other
                // rows' fetched goods and expanded state.
                mAdapter.data.getOrNull(it.position)?.let { bean ->
                    bean.status = "2"
                    mAdapter.notifyItemChanged(it.position)
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.layoutStorageNum,
            mDatabind.layoutWarehouse,
            mDatabind.layoutStorehouseInventory
        ) {
            // Each panel stores its index before reloading, so later pulls and load-more use the
            // same filter.
            when (it.id) {
                R.id.layout_storage_num -> {
                    mIndex = "0"
                    initData()
                }

                R.id.layout_warehouse -> {
                    mIndex = "1"
                    initData()
                }

                R.id.layout_storehouse_inventory -> {
                    mIndex = "2"
                    initData()
                }
            }
        }
    }
}
