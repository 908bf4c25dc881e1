/*
 * Shows a searchable, paged list of warehouses and opens warehouse screens when parts of a row are
 * tapped. The initial load, search typing, pull-to-refresh, load-more and resume all call
 * getWarehouseListData with the shared mKeyword and mIsFromMerchant. Its first argument is true to
 * restart from the first page and false to fetch the next page. Results come back through
 * warehouseListState. The observer either jumps straight to the only warehouse or hands the state
 * to loadListData. mIsInitData stays false until the first result arrives, so onResume does not
 * repeat the request made by initData.
 */
package com.belvito.factory.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.StorehouseListAdapter
import com.belvito.factory.databinding.ActivityFactoryListBinding
import com.belvito.factory.viewmodel.WarehouseModel

class StorehouseListDataActivity : BaseActivity<WarehouseModel, ActivityFactoryListBinding>() {

    private val mAdapter: StorehouseListAdapter by lazy { StorehouseListAdapter() }
    /**
     * Current search text, where an empty value means no filter; refresh, load-more and onResume
     * reuse it so every page keeps the same filter.
     */
    private var mKeyword = ""

    /**
     * Being a plain public field lets the ARouter injector assign it directly. It stays false
     * unless the intent carries "isFromMerchant".
     */
    @JvmField
    var mIsFromMerchant = false

    /**
     * 是否初始化数据
     */
    private var mIsInitData = false

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleBar.setTitle("仓库数据")

        mDatabind.etSearch.setHint("请输入仓库名称查询")

        mDatabind.rvFactory.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(
                this,
                0,
                6f,
                12f
            ).apply {
                // Only spacing is applied around items; no divider is drawn.
                setOnlySetItemOffsetsButNoDraw(true)
            })
        // Only these four views inside a row fire the child-click listener below.
        mAdapter.addChildClickViewIds(
            R.id.layout_storage_num,
            R.id.layout_warehouse,
            R.id.tv_storehouse_title,
            R.id.layout_storehouse_inventory
        )
        // In merchant mode the title and inbound area open warehousing with type 0, outbound with
        // 1 and inventory with 2. For example, tapping outbound calls
        // startWarehouseWarehousing(id, 1, true). Otherwise every area opens the warehouse home. A
        // null id is passed as "".
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_storehouse_title) {
                // A null item at this position is skipped without navigating.
                mAdapter.data[position]?.run {
                    if (mIsFromMerchant) {
                        RouteUtil.startWarehouseWarehousing(id ?: "", 0, true)
                    } else {
                        RouteUtil.startWarehouseHome(id ?: "", false)
                    }
                }
            }
            //入仓单
            if (view.id == R.id.layout_storage_num) {
                mAdapter.data[position]?.run {
                    if (mIsFromMerchant) {
                        RouteUtil.startWarehouseWarehousing(id ?: "", 0, true)
                    } else {
                        RouteUtil.startWarehouseHome(id ?: "", false)
                    }
                }
            }
            //出仓单
            if (view.id == R.id.layout_warehouse) {
                mAdapter.data[position]?.run {
                    if (mIsFromMerchant) {
                        RouteUtil.startWarehouseWarehousing(id ?: "", 1, true)
                    } else {
                        RouteUtil.startWarehouseHome(id ?: "", false)
                    }
                }
            }
            //盘库单
            if (view.id == R.id.layout_storehouse_inventory) {
                mAdapter.data[position]?.run {
                    if (mIsFromMerchant) {
                        RouteUtil.startWarehouseWarehousing(id ?: "", 2, true)
                    } else {
                        RouteUtil.startWarehouseHome(id ?: "", false)
                    }
                }
            }
        }
        // The pull animation is ended at once and the loading indicator is shown instead while the
        // first page is reloaded with the current keyword.
        mDatabind.refreshLayout.setOnRefreshListener {
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            showLoading()
            mViewModel.getWarehouseListData(true, mKeyword, mIsFromMerchant)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Passing false requests the following page under the same keyword.
            mViewModel.getWarehouseListData(false, mKeyword, mIsFromMerchant)
        }
        //搜索框
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            // Every text change sends a new first-page request.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getWarehouseListData(true, mKeyword, mIsFromMerchant)
                } else {
                    mKeyword = ""
                    //当输入框内容为空时，执行刷新操作
                    mViewModel.getWarehouseListData(true, isFromMerchant = mIsFromMerchant)
                }
            }
        })
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getWarehouseListData(true, isFromMerchant = mIsFromMerchant)
    }

    override fun createObserver() {
        mViewModel.warehouseListState.observeInActivity(this) {
            mIsInitData = true
            // Any exception thrown while handling a result is caught and dropped.
            try {
                dismissLoading()
                // Auto-jump only for a single result that is not a next page, not from merchant, and
                // with an empty search box, so a search that narrows to one warehouse still shows the list.
                if (it.listData.isNotEmpty() && it.listData.size == 1 && !mIsFromMerchant && mDatabind.etSearch.text.toString()
                        .trim().isEmpty() && !mDatabind.refreshLayout.isLoading
                ) {
                    //只有一个仓库时跳转到仓库首页并关闭本页面
                    RouteUtil.startWarehouseHome(it.listData[0]?.id ?: "", false)
                    // Closing this page means Back does not return to a one-item list.
                    finish()
                } else {
                    // The state, adapter and refresh layout go to loadListData, which fills the
                    // list.
                    it.loadListData(mAdapter, mDatabind.refreshLayout)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * 首次数据加载完成后，页面恢复时按当前关键字刷新列表
     */
    override fun onResume() {
        super.onResume()
        // This is skipped on the first resume because initData already made the request.
        if (mIsInitData) mViewModel.getWarehouseListData(true, mKeyword, mIsFromMerchant)
    }

}
