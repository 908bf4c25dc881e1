/*
 * Shows a merchant dashboard: it asks MerchantModel for merchant data, fills the factory,
 * warehouse, agent and data-center counters from the reply, and loads a three-column grid of
 * function shortcuts. initView sets up refresh, the grid and its click handling, then starts the
 * first load. The createObserver callback stores the factory, storehouse and agent ids from each
 * successful reply. onViewClicked reads those ids to choose between a section's list screen (id
 * empty) and that entity's own screen (id known).
 */
package com.belvito.factory.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.WarehouseHomeFuncAdapter
import com.belvito.factory.databinding.ActivityMerchantHomeBinding
import com.belvito.factory.viewmodel.MerchantModel

/**
 * 商家首页
 */
class MerchantHomeActivity : BaseActivity<MerchantModel, ActivityMerchantHomeBinding>() {

    // 综合功能Adapter
    private val mAdapter: WarehouseHomeFuncAdapter by lazy { WarehouseHomeFuncAdapter() }
    /**
     * These three ids start empty and are set only by a successful reply in createObserver. While
     * an id is empty, its section's taps open the list screen instead of a specific entity.
     */
    private var mFactoryId = ""
    private var mStorehouseId = ""
    private var mAgentId = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.drawable.shape_ffb800_fccd01)
        // The pull indicator is closed at once and the loading dialog shows progress instead. That
        // dialog is dismissed when merchantDataState next reports a result.
        mDatabind.refreshLayout.setOnRefreshListener {
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            showLoading()
            mViewModel.getMerchantData()
        }
        mDatabind.rvFunction.init(
            object : GridLayoutManager(this, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            },
            mAdapter
        ).apply {
            // The decoration is only asked to reserve item spacing, not to draw anything.
            ItemDecoration(this@MerchantHomeActivity, 0, 2f, 2f)
                .apply { setOnlySetItemOffsetsButNoDraw(true) }
                .let {
                    addItemDecoration(it)
                }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] ?: return@setOnItemClickListener
            // Rapid repeat taps are dropped before any navigation happens.
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            // Entries without a path have nowhere to go, so tapping them does nothing.
            if (item.path.isNullOrEmpty()) return@setOnItemClickListener
            FactoryShopHomeJumpUtils.jumpTo(this@MerchantHomeActivity, item.path)
        }
        // The first load runs only after the refresh and click listeners are in place.
        initData()
    }

    private fun initData() {
        // Every showLoading here is matched by the dismissLoading at the top of the observer,
        // whether the request succeeds or fails.
        showLoading()
        mViewModel.getMerchantData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.merchantDataState.observeInActivity(this, Observer {
            dismissLoading()
            if (it.isSuccess) {
                // If a success carries no data, nothing is updated and the ids and counters keep
                // their previous values.
                it.data?.let { data ->
                    mFactoryId = data.factory_id ?: ""
                    mStorehouseId = data.house_id ?: ""
                    mAgentId = data.agents_uid ?: ""
                    mDatabind.tvCumulativeProduction.text = formatNum(data.scan_num ?: "")
                    mDatabind.tvPaidNum.text = formatNum(data.shop_ok_house_num ?: "")
                    mDatabind.tvFactoryInventory.text = formatNum(data.shop_wait_house_num ?: "")
                    mDatabind.tvStorageNum.text = formatNum(data.house_enter_num ?: "")
                    mDatabind.tvWarehouseNum.text = formatNum(data.house_exit_num ?: "")
                    mDatabind.tvStorehouseInventory.text = formatNum(data.house_inventory_num ?: "")
                    mDatabind.tvDistributingGoodsNum.text = formatNum(data.puhuo_count ?: "")
                    mDatabind.tvNotSignedNum.text = formatNum(data.puhuo_wait_qian ?: "")
                    mDatabind.tvAgentInventory.text = formatNum(data.puhuo_inventory ?: "")
                    // The data-center block reuses fields already shown above. For example,
                    // scan_num fills both tvCumulativeProduction and tvDataGoodsCode, and
                    // house_exit_num fills both tvWarehouseNum and tvDataWarehouseNum.
                    mDatabind.tvDataGoodsCode.text = formatNum(data.scan_num ?: "")
                    mDatabind.tvDataWarehouseNum.text = formatNum(data.house_exit_num ?: "")
                    mDatabind.tvDataFactoryInventory.text = formatNum(data.shop_wait_house_num ?: "")
                    mDatabind.tvDataInventoryNum.text = formatNum(data.now_inventory ?: "")
                    // The header and grid are hidden when content is null or empty, so an empty
                    // shortcut section never appears with only its title.
                    mAdapter.setList(data.content)
                    if (data.content.isNullOrEmpty()) {
                        mDatabind.tvCommonFunctions.visibility = View.GONE
                        mDatabind.rvFunction.visibility = View.GONE
                    } else {
                        mDatabind.tvCommonFunctions.visibility = View.VISIBLE
                        mDatabind.rvFunction.visibility = View.VISIBLE
                    }
                }
            } else {
                // On failure only the grid is cleared. The counters, the stored ids and the header
                // visibility keep whatever the last successful reply set.
                mAdapter.setList(null)
                showToast(it.errorMsg)
            }
        })
    }

    override fun onViewClicked() {
        mDatabind.apply {
            setOnclickNoRepeat(
                tvFactoryTitle, layoutCumulativeProduction, layoutPaid, layoutFactoryInventory,
                tvStorehouseTitle, layoutStorageNum, layoutWarehouse, layoutStorehouseInventory,
                tvAgentTitle, layoutDistributingGoods, layoutNotSigned, layoutAgentInventory,
                layoutDataFactoryInventory, layoutDataGoodsCode, layoutDataInventory, layoutDataWarehouse
            ) {
                // Each of the first three sections works the same way: its title and first tile
                // share a branch, and each tile passes its own fixed argument to the same route.
                when (it.id) {
                    // 工厂板块
                    R.id.tv_factory_title, R.id.layout_cumulative_production -> {
                        // With no factory id, the factory list opens. Otherwise the factory home
                        // opens, and the tapped tile's string, "1", "2" or "3", goes along with
                        // the id.
                        if (mFactoryId.isEmpty()) {
                            RouteUtil.startFactoryList(true)
                        } else {
                            RouteUtil.startFactoryHome(mFactoryId, true, "1")
                        }
                    }
                    R.id.layout_paid -> {
                        if (mFactoryId.isEmpty()) {
                            RouteUtil.startFactoryList(true)
                        } else {
                            RouteUtil.startFactoryHome(mFactoryId, true, "2")
                        }
                    }
                    R.id.layout_factory_inventory -> {
                        if (mFactoryId.isEmpty()) {
                            RouteUtil.startFactoryList(true)
                        } else {
                            RouteUtil.startFactoryHome(mFactoryId, true, "3")
                        }
                    }
                    // 仓库板块
                    R.id.tv_storehouse_title, R.id.layout_storage_num -> {
                        // The storehouse tiles pass 0, 1 and 2 in tile order. The title shares the
                        // 0 branch with the storage tile.
                        if (mStorehouseId.isEmpty()) {
                            RouteUtil.startStorehouseList(true)
                        } else {
                            RouteUtil.startWarehouseWarehousing(mStorehouseId, 0, true)
                        }
                    }
                    R.id.layout_warehouse -> {
                        if (mStorehouseId.isEmpty()) {
                            RouteUtil.startStorehouseList(true)
                        } else {
                            RouteUtil.startWarehouseWarehousing(mStorehouseId, 1, true)
                        }
                    }
                    R.id.layout_storehouse_inventory -> {
                        if (mStorehouseId.isEmpty()) {
                            RouteUtil.startStorehouseList(true)
                        } else {
                            RouteUtil.startWarehouseWarehousing(mStorehouseId, 2, true)
                        }
                    }
                    // 经销商板块
                    R.id.tv_agent_title, R.id.layout_distributing_goods -> {
                        // The agent section follows the same pattern, passing 0, 1 or 2 to the
                        // distribution-record screen once an agent id is known.
                        if (mAgentId.isEmpty()) {
                            RouteUtil.startAgentList(true)
                        } else {
                            RouteUtil.startAgentDistributionRecord(mAgentId, 0, true)
                        }
                    }
                    R.id.layout_not_signed -> {
                        if (mAgentId.isEmpty()) {
                            RouteUtil.startAgentList(true)
                        } else {
                            RouteUtil.startAgentDistributionRecord(mAgentId, 1, true)
                        }
                    }
                    R.id.layout_agent_inventory -> {
                        if (mAgentId.isEmpty()) {
                            RouteUtil.startAgentList(true)
                        } else {
                            RouteUtil.startAgentDistributionRecord(mAgentId, 2, true)
                        }
                    }
                    // 数据中心
                    R.id.layout_data_goods_code, R.id.layout_data_warehouse, R.id.layout_data_factory_inventory, R.id.layout_data_inventory -> {
                        // All four data-center tiles open the same screen, and this does not
                        // depend on any stored id.
                        RouteUtil.startGoodsData()
                    }
                }
            }
        }
    }

}
