/*
 * Shows one warehouse's inbound records, outbound records or inventory in three switchable lists,
 * with the totals for each mode at the top. mIndex picks the mode. setPageStyle swaps the visible
 * list, title and hint, then requests page one. The calendar, search box, pull-to-refresh and
 * load-more listeners all reissue the current mode's request with mKeyword and mCreationTime.
 * Tapping an inbound or outbound row that has no goods fetches them and parks the row in a pending
 * map keyed by position, and the matching observer in createObserver fills and expands that row.
 * mWarehouseId, mIndex and mIsFromMerchant are @JvmField so the generated injector can write them
 * from intent extras.
 */
package com.belvito.factory.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.CommonAppConfig
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.bean.factory.OutgoingRecordBean
import com.belvito.common.bean.factory.WarehouseRecordDateBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.FactoryDataProductAdapter
import com.belvito.factory.adapter.WarehouseDateAdapter
import com.belvito.factory.adapter.WarehouseOutboundRecordAdapter
import com.belvito.factory.databinding.ActivityWarehouseWarehousingBinding
import com.belvito.factory.dialog.FactoryGoodsDetailDialog
import com.belvito.factory.viewmodel.WarehouseModel

/**
 * 入库出库
 */
class WarehouseWarehousingActivity : BaseActivity<WarehouseModel, ActivityWarehouseWarehousingBinding>() {


    /**
     * Each list has its own adapter: inbound records here, outbound records next, inventory goods
     * last. Being lazy, each one is created on first use in initView.
     */
    private val mWareAdapter: WarehouseDateAdapter by lazy { WarehouseDateAdapter(this) }
    private val mOutAdapter: WarehouseOutboundRecordAdapter by lazy { WarehouseOutboundRecordAdapter(this, "1") }
    private val mInventoryAdapter: FactoryDataProductAdapter by lazy { FactoryDataProductAdapter() }

    /**
     * Set to true when the home totals or an outbound page arrives. Until then onResume does not
     * reload, so resuming before the first replies does not repeat the requests that initData
     * already made.
     */
    private var mIsInitData = false
    /**
     * Holds rows waiting for their goods, keyed by the adapter position sent with the request, and
     * the reply's parentPosition removes the entry. A second tap at the same position before the
     * reply arrives overwrites the entry.
     */
    private val mPendingWareBeans = HashMap<Int, WarehouseRecordDateBean>()
    private val mPendingOutBeans = HashMap<Int, OutgoingRecordBean>()
    /**
     * Sent with every request and handed to both record adapters. It stays empty unless the
     * "warehouseId" extra supplies it.
     */
    @JvmField
    var mWarehouseId = ""

    /**
     * The current mode: 0 is inbound, 1 is outbound, 2 is inventory. With any other value,
     * setPageStyle changes no view and sends no list request.
     */
    @JvmField
    var mIndex = 0


    @JvmField
    var mIsFromMerchant = false  //是否是商家端进入仓库详情状态

    /**
     * The search text. setPageStyle resets it to empty on every mode change.
     */
    private var mKeyword = ""
    /**
     * Holds the third argument from the date picker callback, with empty meaning no date filter.
     * It survives mode switches, and inventory requests never send it.
     */
    private var mCreationTime = ""


    /**
     * Only the outbound mode reloads on return, fetching its first page and the top totals again.
     */
    override fun onResume() {
        super.onResume()
        if (mIsInitData && mIndex == 1) {
            mViewModel.getOutgoingRecord(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
            mViewModel.getWarehouseHomeData(mWarehouseId, mIsFromMerchant)
        }
    }

    /**
     * The calendar icon opens the date picker, and each of the three counter layouts switches the
     * mode.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.imgCalendar, mDatabind.layoutStorageNum, mDatabind.layoutWarehouse, mDatabind.layoutStorehouseInventory) {
            when (it.id) {
                R.id.img_calendar -> {
                    val defaultDate = intArrayOf(2018, 1, 1)
                    // Picking a date and cancelling both reload page one of the inbound or
                    // outbound list, and cancelling also clears the date filter. Mode 2 hides the
                    // calendar, so it never triggers a request from here.
                    DialogUitl.showDateAndAMAndPM1(this, false, true, defaultDate, intArrayOf(0, 0, 0), object : DialogUitl.selectDateCallBack1 {
                        override fun selectDate(str: String?, dayStr: String?, parmaStr: String?) {
                            mCreationTime = parmaStr ?: ""
                            mDatabind.tvCalendar.text = dayStr ?: ""
                            if (mIndex == 0) {
                                mViewModel.getWarehouseRecordDate(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
                            }
                            if (mIndex == 1) {
                                mViewModel.getOutgoingRecord(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
                            }
                        }

                        override fun cancel() {
                            mCreationTime = ""
                            mDatabind.tvCalendar.text = ""
                            if (mIndex == 0) {
                                mViewModel.getWarehouseRecordDate(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
                            }
                            if (mIndex == 1) {
                                mViewModel.getOutgoingRecord(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
                            }
                        }

                    })
                }
                // Only mIndex changes here. setPageStyle then clears the search and reloads for
                // the new mode.
                R.id.layout_storage_num -> {
                    mIndex = 0
                    setPageStyle()
                }
                R.id.layout_warehouse -> {
                    mIndex = 1
                    setPageStyle()
                }
                R.id.layout_storehouse_inventory -> {
                    mIndex = 2
                    setPageStyle()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The inbound and outbound lists get transparent decorations that only add item offsets.
        // The inventory list has none.
        mDatabind.rvList.init(LinearLayoutManager(this), mWareAdapter).apply {
            val decoration = ItemDecoration(this@WarehouseWarehousingActivity, Color.TRANSPARENT, 6f, 12f)
            decoration.setOnlySetItemOffsetsButNoDraw(true)
            addItemDecoration(decoration)

        }

        mDatabind.rvListInventory.init(LinearLayoutManager(this), mInventoryAdapter)

        mDatabind.rvListOut.init(LinearLayoutManager(this), mOutAdapter).apply {
            val decoration = ItemDecoration(this@WarehouseWarehousingActivity, Color.TRANSPARENT, 6f, 12f)
            decoration.setOnlySetItemOffsetsButNoDraw(true)
            addItemDecoration(decoration)
        }
        // Both record adapters receive the warehouse id once, here, so a later change to
        // mWarehouseId would not reach them.
        mOutAdapter.setWarehouseId(mWarehouseId)
        mWareAdapter.setWarehouseId(mWarehouseId)
        // When a row's goods are null or empty, the row triggers a fetch under the loading
        // overlay, and the expand toggle happens later in the dateGoodsState observer. A row that
        // already has goods just flips isExpand and redraws.
        mWareAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as WarehouseRecordDateBean?
            //如果之前就是打开的状态则不再请求数据
            if (bean != null) {//有数据的时候就只做展开收缩的处理
                if (bean.goods == null || bean.goods.isEmpty()) {
                    showLoading()
                    mPendingWareBeans[position] = bean
                    mViewModel.getWarehouseRecordGoods(mWarehouseId, mKeyword, bean.house_date ?: "", position,mIsFromMerchant)
                } else {
                    bean.isExpand = !bean.isExpand
                    adapter.notifyItemChanged(position)
                }
            }
        }
        // Outbound rows follow the same pattern, but their goods are fetched by order number,
        // without the keyword and without mIsFromMerchant.
        mOutAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as OutgoingRecordBean?
            if (bean != null) {
                if (bean.goods == null || bean.goods.isEmpty()) {
                    showLoading()
                    mPendingOutBeans[position] = bean
                    mViewModel.getOutgoingRecordGoods(mWarehouseId, bean.orderno ?: "", position)
                } else {
                    bean.isExpand = !bean.isExpand
                    adapter.notifyItemChanged(position)
                }
            }
        }
        // These buttons must be registered with addChildClickViewIds before the child click
        // listener fires for them. Both actions do nothing when orderno is null or empty.
        mOutAdapter.addChildClickViewIds(R.id.tv_go_send, R.id.tv_check_logistics)
        mOutAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_go_send) {
                val bean = adapter.data[position] as OutgoingRecordBean?
                if (bean != null) {
                    if (!bean.orderno.isNullOrEmpty()) {
                        // Null box and piece counts are passed as empty strings.
                        RouteUtil.startScanExit(bean.orderno, mWarehouseId, bean.xiang_count ?: "", bean.pin_count ?: "")
                    }
                }
            }
            if (view.id == R.id.tv_check_logistics) {
                val bean = adapter.data[position] as OutgoingRecordBean?
                if (bean != null) {
                    if (!bean.orderno.isNullOrEmpty()) {
                        WebViewActivity.forward(this, CommonAppConfig.getCheckLogisticsUrl1(bean.orderno))
                    }
                }
            }
        }
        // Tapping an inventory row only opens a detail dialog for that bean, with no request from
        // this screen.
        mInventoryAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as FactoryByDateGoodsInfoBean?
            if (bean != null) {
                val dialog = FactoryGoodsDetailDialog(bean, mWarehouseId, "3", "", 1)
                dialog.show(supportFragmentManager, "FactoryGoodsDetailDialog")
            }
        }

        // The pull indicator is finished at once, and the loading overlay shows instead while page
        // one reloads for the current mode.
        mDatabind.refreshLayout.setOnRefreshListener {
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            showLoading()
            if (mIndex == 0) {
                mViewModel.getWarehouseRecordDate(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
            }
            if (mIndex == 1) {
                mViewModel.getOutgoingRecord(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
            }
            if (mIndex == 2) {
                mViewModel.getHouseInventoryData(true, mWarehouseId, mKeyword,mIsFromMerchant)
            }
        }

        // Load-more passes false where refresh passes true, for whichever mode is active. The list
        // observers hand the result to loadListData together with refreshLayout.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            if (mIndex == 0) {
                mViewModel.getWarehouseRecordDate(false, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
            }
            if (mIndex == 1) {
                mViewModel.getOutgoingRecord(false, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
            }
            if (mIndex == 2) {
                mViewModel.getHouseInventoryData(false, mWarehouseId, mKeyword,mIsFromMerchant)
            }
        }
        // Every change to the text sends a new first-page request for the current mode. This
        // includes the clearing done by setPageStyle, because setText on the field reaches this
        // watcher too.
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    if (mIndex == 0) {
                        mViewModel.getWarehouseRecordDate(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
                    }
                    if (mIndex == 1) {
                        mViewModel.getOutgoingRecord(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
                    }
                    if (mIndex == 2) {
                        mViewModel.getHouseInventoryData(true, mWarehouseId, mKeyword,mIsFromMerchant)
                    }
                } else {
                    // In the empty branch, the inventory call leaves out the keyword argument and
                    // relies on its default.
                    mKeyword = ""
                    if (mIndex == 0) {
                        mViewModel.getWarehouseRecordDate(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
                    }
                    if (mIndex == 1) {
                        mViewModel.getOutgoingRecord(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
                    }
                    if (mIndex == 2) {
                        mViewModel.getHouseInventoryData(true, mWarehouseId, isFromMerchant = mIsFromMerchant)
                    }
                }
            }
        })
        // initData runs last, so all adapters, listeners and the text watcher are in place before
        // the first requests go out.
        initData()
    }

    /**
     * Loads the top totals and shows the mode given by the "index" extra, 0 by default.
     */
    private fun initData() {
        mViewModel.getWarehouseHomeData(mWarehouseId, mIsFromMerchant)
        setPageStyle()
    }

    /**
     * Every observer dismisses the loading overlay, whether the reply succeeded or failed. The
     * three list states go through loadListData with the shared refreshLayout.
     */
    override fun createObserver() {
        mViewModel.run {

            warehouseHomeDataState.observeInActivity(this@WarehouseWarehousingActivity) {
                mIsInitData = true
                dismissLoading()
                if (it.isSuccess) {
                    it.data?.run {
                        mDatabind.run {
                            // A null count is passed to formatNum as an empty string.
                            tvStorageNum.text = (house_enter_num ?: "").formatNum()
                            tvWarehouseNum.text = (house_exit_num ?: "").formatNum()
                            tvStorehouseInventory.text = (house_inventory_num ?: "").formatNum()
                        }
                    }
                } else {
                    showToast(it.errorMsg)
                }
            }

            inventoryGoodsState.observeInActivity(this@WarehouseWarehousingActivity) {
                dismissLoading()
                loadListData(it, mInventoryAdapter, mDatabind.refreshLayout)
            }

            dateState.observeInActivity(this@WarehouseWarehousingActivity) {
                dismissLoading()
                loadListData(it, mWareAdapter, mDatabind.refreshLayout)
            }
            outgoingState.observeInActivity(this@WarehouseWarehousingActivity) {
                mIsInitData = true
                dismissLoading()
                loadListData(it, mOutAdapter, mDatabind.refreshLayout)
            }
            // When the goods reply is empty, the pending entry stays in the map and the row stays
            // as it was. A failed reply only shows errMessage.
            dateGoodsState.observeInActivity(this@WarehouseWarehousingActivity) {
                dismissLoading()
                if (it.isSuccess) {
                    if (it.listData.isNotEmpty()) {
                        // The row tapped at this position is found again by identity, so a reply
                        // for a row that is no longer in the list is dropped.
                        val bean = mPendingWareBeans.remove(it.parentPosition)
                        // The match uses identity (===) rather than equality, so a row that was
                        // replaced by a reload is not matched even if it holds equal data.
                        val index = mWareAdapter.data.indexOfFirst { row -> row === bean }
                        if (bean != null && index >= 0) {
                            bean.goods = it.listData
                            bean.isExpand = !bean.isExpand
                            mWareAdapter.notifyItemChanged(index)
                        }
                    }
                } else {
                    showToast(it.errMessage)
                }
            }

            // This mirrors the dateGoodsState handling for outbound rows, using mPendingOutBeans
            // and mOutAdapter.
            outgoingGoodsState.observeInActivity(this@WarehouseWarehousingActivity) {
                dismissLoading()
                if (it.isSuccess) {
                    if (it.listData.isNotEmpty()) {
                        val bean = mPendingOutBeans.remove(it.parentPosition)
                        val index = mOutAdapter.data.indexOfFirst { row -> row === bean }
                        if (bean != null && index >= 0) {
                            bean.goods = it.listData
                            bean.isExpand = !bean.isExpand
                            mOutAdapter.notifyItemChanged(index)
                        }
                    }
                } else {
                    showToast(it.errMessage)
                }
            }
        }
    }


    /**
     * Shows the loading overlay and clears the keyword and the search field, then sets the title,
     * hint, icon and calendar visibility for mIndex. It shows only that mode's list and requests
     * its first page. The calendar is hidden only in mode 2.
     */
    private fun setPageStyle() {
        showLoading()
        mKeyword = ""
        mDatabind.etSearch.setText("")
        when (mIndex) {
            0 -> {
                mDatabind.run {
                    titleBar.setTitle("仓库-入库记录")
                    tvCalendar.visibility = View.VISIBLE
                    imgCalendar.visibility = View.VISIBLE
                    etSearch.hint = "请根据商品名称查询"
                    imgTitle.setImageResource(R.mipmap.factory_icon_storage_record)
                    tvDesc.text = "入库记录"
                    rvList.visibility = View.VISIBLE
                    rvListInventory.visibility = View.GONE
                    rvListOut.visibility = View.GONE
                }
                mViewModel.getWarehouseRecordDate(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
            }
            1 -> {
                mDatabind.run {
                    titleBar.setTitle("仓库-出库记录")
                    tvCalendar.visibility = View.VISIBLE
                    imgCalendar.visibility = View.VISIBLE
                    etSearch.hint = "请根据单号查询"
                    imgTitle.setImageResource(R.mipmap.factory_icon_stockout_record)
                    tvDesc.text = "出库记录"
                    rvList.visibility = View.GONE
                    rvListInventory.visibility = View.GONE
                    rvListOut.visibility = View.VISIBLE
                }
                mViewModel.getOutgoingRecord(true, mWarehouseId, mKeyword, mCreationTime,mIsFromMerchant)
            }
            2 -> {
                mDatabind.run {
                    titleBar.setTitle("仓库-库存数据")
                    tvCalendar.visibility = View.GONE
                    imgCalendar.visibility = View.GONE
                    etSearch.hint = "请根据商品名称查询"
                    imgTitle.setImageResource(R.mipmap.factory_icon_inbentory_data)
                    tvDesc.text = "库存数据"
                    rvList.visibility = View.GONE
                    rvListInventory.visibility = View.VISIBLE
                    rvListOut.visibility = View.GONE
                }
                mViewModel.getHouseInventoryData(true, mWarehouseId, mKeyword,mIsFromMerchant)
            }
        }

    }

}
