/*
 * Shows a warehouse's home screen: entered, exited and inventory counts plus a three-column grid
 * of function entries, loaded through WarehouseModel with mWarehouseId and mIsFromMerchant.
 * initView sets up the grid, the click and refresh listeners, and then sends the first request.
 * createObserver takes each result, fills the counts, title and grid, and sets mIsInitData so that
 * onResume sends a request only once a result has arrived. Tapping a count area or the title opens
 * the warehousing screen with type 0, 1 or 2, and tapping a grid entry jumps by that entry's path.
 */
package com.belvito.factory.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.WareHouseListBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.WarehouseHomeFuncAdapter
import com.belvito.factory.databinding.ActivityWarehouseHomeBinding
import com.belvito.factory.viewmodel.WarehouseModel

class WarehouseHomeActivity : BaseActivity<WarehouseModel, ActivityWarehouseHomeBinding>(){

    // Filled from the intent extra "warehouseId"
    @JvmField
    var mWarehouseId = ""

    // Filled from the intent extra "isFromMerchant"
    @JvmField
    var mIsFromMerchant = false

    /**
     * Becomes true on the first result, whether it succeeded or failed, and onResume checks it
     * before asking for the data again.
     */
    private var mIsInitData = false
    private val mAdapter by lazy { WarehouseHomeFuncAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.drawable.shape_ffb800_fccd01)
        mDatabind.rvFunc.init(GridLayoutManager(this,3),mAdapter)
            .let {
                val itemDecoration = ItemDecoration(this, Color.TRANSPARENT, 2f, 2f)
                // The decoration only adds 2f spacing between cells and draws nothing, and its
                // colour is transparent anyway.
                itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
                it.addItemDecoration(itemDecoration)
            }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as WareHouseListBean.ContentBean?
            bean?.let {
                // The tap is dropped when DoubleClickHelper reports a repeat click within its 800
                // window.
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnItemClickListener
                }
                // Entries with a null or empty path do nothing when tapped.
                if (!bean.path.isNullOrEmpty()) {
                    FactoryShopHomeJumpUtils.jumpTo(this, bean.path)
                }
            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // The pull indicator is closed at once, and the loading view shown next stands in for
            // it until createObserver dismisses it.
            if (it.isRefreshing){
                it.finishRefresh()
            }
            showLoading()
            mViewModel.getWarehouseHomeData(mWarehouseId,mIsFromMerchant)
        }
        initData()
    }

    private fun initData(){
        showLoading()
        mViewModel.getWarehouseHomeData(mWarehouseId,mIsFromMerchant)
    }

    override fun createObserver() {
        mViewModel.warehouseHomeDataState.observeInActivity(this){
            // This is set before the success check, so a failed first load still lets onResume
            // send requests.
            mIsInitData = true
            dismissLoading()
            if (it.isSuccess){
                it.data?.let { data->
                    mDatabind.tvStorageNum.text = data.house_enter_num.orEmpty().formatNum()
                    mDatabind.tvWarehouseNum.text = data.house_exit_num.orEmpty().formatNum()
                    mDatabind.tvStorehouseInventory.text = data.house_inventory_num.orEmpty().formatNum()

                    //标题
                    mDatabind.titleBar.setTitle(data.name?:"仓库主页")
                    mDatabind.tvStorehouseTitle.text = data.name?:"仓库"

                    //仓库下内容
                    mAdapter.setList(data.content)
                    // The function heading is hidden when content is null or empty, while setList
                    // still receives that same list.
                    mDatabind.tvFuncTitle.visibility = if (data.content.isNullOrEmpty())View.GONE else View.VISIBLE
                }
            }else{
                // On failure the counts and grid keep whatever they last showed.
                showToast(it.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.layoutStorageNum,
            mDatabind.layoutWarehouse,
            mDatabind.layoutStorehouseInventory,
            mDatabind.tvStorehouseTitle
        ) {
            // The title and the entered-count area both open type 0, the exited count opens type
            // 1, and the inventory count opens type 2.
            when(it.id){
                R.id.layout_storage_num,
                R.id.tv_storehouse_title->RouteUtil.startWarehouseWarehousing(mWarehouseId,0,mIsFromMerchant)
                R.id.layout_warehouse->RouteUtil.startWarehouseWarehousing(mWarehouseId,1,mIsFromMerchant)
                R.id.layout_storehouse_inventory->RouteUtil.startWarehouseWarehousing(mWarehouseId,2,mIsFromMerchant)
            }
        }

    }

    override fun onResume() {
        super.onResume()

        if (mIsInitData){
            mViewModel.getWarehouseHomeData(mWarehouseId,mIsFromMerchant)
        }
    }
}
