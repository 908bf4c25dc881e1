/*
 * Shows one agent's detail screen with three tabs chosen by mIndex: 0 for distributing records, 1
 * for pending-sign records and 2 for agent inventory. ARouter injects the route extras that pick
 * the agent, the starting tab and whether the caller is the merchant side. initView wires up the
 * lists, pull-to-refresh, search and row actions, then calls initData, which loads the header
 * counts and the first page of the current tab. Every request goes through AgentModel, and its
 * answer comes back through the states observed in createObserver, which dismiss the loading
 * indicator and update the adapters or the header. mKeyword and mCreationTime hold the active
 * filters and are reused by every reload path.
 */
package com.belvito.factory.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belvito.common.CommonAppConfig
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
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
import com.belvito.factory.adapter.WarehouseOutboundRecordAdapter
import com.belvito.factory.databinding.ActivityAgentDistributionRecordBinding
import com.belvito.factory.dialog.FactoryGoodsDetailDialog
import com.belvito.factory.viewmodel.AgentModel

/**
 * 代理商详情
 * 页面跳转
 * 支持工厂/商家
 */
class AgentDistributionRecordActivity : BaseActivity<AgentModel, ActivityAgentDistributionRecordBinding>() {
    /**
     * Starting tab, injected from the route extra "index"; the tab click handlers and every reload
     * branch read it afterwards.
     */
    @Autowired(name = "index")
    @JvmField
    var mIndex = 0
    /**
     * Passed to every AgentModel request, and also hides the bottom layout in initView.
     */
    @Autowired(name = "isFromMerchant")
    @JvmField
    var mIsFromMerchant = false//是否从商家端调到这里的（跳代理详情时用到）
    /**
     * Set at the end of initData; onResume reloads the header only once it is true, so it never
     * asks before initData has made its own request.
     */
    private var mIsInitData = false
    /**
     * Agent whose records, inventory and header are loaded; it is sent with every request and to
     * the goods dialog.
     */
    @Autowired(name = "agentId")
    @JvmField
    var mAgentId: String = ""

    /**
     * Search text of the active tab; an empty value means no name or order-number filter.
     */
    var mKeyword = ""
    /**
     * Date filter taken from the calendar dialog's parmaStr, empty for no date; only the record
     * requests take it, the inventory request does not.
     */
    var mCreationTime = ""

    /**
     * 出库记录列表
     */
    private val mAdapter: WarehouseOutboundRecordAdapter by lazy { WarehouseOutboundRecordAdapter(this, "2") }

    /**
     * 库存数据列表
     */
    private val mInventoryAdapter: FactoryDataProductAdapter by lazy { FactoryDataProductAdapter() }

    /**
     * Order number of the row each pending goods request was sent for, keyed by its position.
     */
    private val mGoodsRequestOrderNo = HashMap<Int, String>()

    /**
     * Order matters here: the listeners are attached before initData runs, so the first responses
     * land in adapters that are already wired up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //出库记录
        mDatabind.rvList.init(LinearLayoutManager(this), mAdapter)
            .addItemDecoration(
                ItemDecoration(
                    this,
                    0,
                    6f,
                    12f
                ).apply {
                    // The decoration only adds spacing around items and draws no divider.
                    setOnlySetItemOffsetsButNoDraw(true)
                })
        // Merchant callers get no bottom layout, so its create-outbound-order entry is hidden for
        // them.
        mDatabind.layoutBottom.visibility = if (mIsFromMerchant) View.GONE else View.VISIBLE
        //库存数据
        mDatabind.rvListInventory.init(LinearLayoutManager(this), mInventoryAdapter)
        // Tapping an inventory row opens the goods detail dialog for this agent; a null row does
        // nothing.
        mInventoryAdapter.setOnItemClickListener { _, _, position ->
            val bean: FactoryByDateGoodsInfoBean? = mInventoryAdapter.data[position]
            bean?.let {
                FactoryGoodsDetailDialog(it, mAgentId, "3", "", 5).show(
                    supportFragmentManager,
                    "FactoryGoodsDetailDialog"
                )
            }
        }
        //出库记录
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // The same row object stays in the adapter, so setting goods or isExpand on it and
            // notifying the position is enough to redraw it.
            bean?.let {
                // A row's goods are fetched on first click only. The observer on
                // recordGoodsState fills them in and expands the row, so a later click just
                // toggles it locally.
                if (it.goods.isNullOrEmpty()) {
                    // The loading indicator shown here is dismissed in the recordGoodsState
                    // observer, on both success and failure.
                    showLoading()
                    // Records which order this position asked for, so that a late response is not
                    // attached to a different record if the list has been reloaded in between.
                    mGoodsRequestOrderNo[position] = it.orderno ?: ""
                    mViewModel.getOutgoingRecordGoods(it.orderno ?: "", position)
                } else {
                    // Goods are already cached on the row, so this only flips between collapsed
                    // and expanded without another request.
                    it.isExpand = !it.isExpand
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
        // These ids must be registered, or the child click listener below never receives taps on
        // those views.
        mAdapter.addChildClickViewIds(R.id.tv_go_sign, R.id.tv_check_logistics)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_go_sign) {
                //签收
                val bean = mAdapter.data[position]
                bean?.let {
                    if (!it.orderno.isNullOrEmpty()) {
                        // Signing needs confirmation; the position goes with the request so that
                        // agentSignState can update the same row.
                        DialogUitl.showSimpleDialog(this, "确认签收吗？", "确认") { _, _ ->
                            showLoading()
                            mViewModel.agentSign(it.orderno, position)
                        }
                    }
                }
            }
            // Opens the logistics page in a WebView, with a URL built from the row's order number;
            // rows without an order number ignore the tap.
            if (view.id == R.id.tv_check_logistics) {
                //查看物流
                val bean = mAdapter.data[position]
                bean?.let {
                    if (!it.orderno.isNullOrEmpty()) WebViewActivity.forward(
                        this,
                        CommonAppConfig.getCheckLogisticsUrl1(it.orderno)
                    )
                }
            }
        }
        // 刷新加载事件
        mDatabind.refreshLayout.setOnRefreshListener {
            // The pull indicator is closed at once and the loading dialog stands in for it; the
            // first page of the current tab is then requested.
            showLoading()
            if (it.isRefreshing) it.finishRefresh()
            //分销中
            if (mIndex == 0) mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, false, mIsFromMerchant)
            //待签收/功能性库存
            if (mIndex == 1) mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, true, mIsFromMerchant)
            //代理商库存
            if (mIndex == 2) mViewModel.getAgentInventoryData(true, mAgentId, mKeyword, mIsFromMerchant)
        }
        // Load-more asks for the next page (first argument false) with the same tab, keyword and
        // date as the current list.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            //分销中
            if (mIndex == 0) mViewModel.getAgentRecord(false, mAgentId, mKeyword, mCreationTime, false, mIsFromMerchant)
            //待签收/功能性库存
            if (mIndex == 1) mViewModel.getAgentRecord(false, mAgentId, mKeyword, mCreationTime, true, mIsFromMerchant)
            //代理商库存
            if (mIndex == 2) mViewModel.getAgentInventoryData(false, mAgentId, mKeyword, mIsFromMerchant)
        }
        //搜索
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            // Each text change reloads the first page of the current tab. For example, typing "ab"
            // sends one request for "a" and another for "ab".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    //分销中
                    if (mIndex == 0) mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, false, mIsFromMerchant)
                    //待签收/功能性库存
                    if (mIndex == 1) mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, true, mIsFromMerchant)
                    //代理商库存
                    if (mIndex == 2) mViewModel.getAgentInventoryData(true, mAgentId, mKeyword, mIsFromMerchant)
                } else {
                    // An empty box clears the keyword. The inventory request leaves out the
                    // keyword argument, so it falls back to that parameter's default.
                    mKeyword = ""
                    //分销中
                    if (mIndex == 0) mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, false, mIsFromMerchant)
                    //待签收/功能性库存
                    if (mIndex == 1) mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, true, mIsFromMerchant)
                    //代理商库存
                    if (mIndex == 2) mViewModel.getAgentInventoryData(true, mAgentId, isFromMerchant = mIsFromMerchant)
                }
            }
        })
        initData()
    }

    /**
     * Header counts and the current tab's list are requested together; setPageStyle makes the list
     * request.
     */
    private fun initData() {
        mViewModel.getAgentHomeData(mAgentId, mIsFromMerchant)
        setPageStyle()
        mIsInitData = true
    }


    override fun createObserver() {
        mViewModel.inventoryGoodsState.observeInActivity(this, {
            dismissLoading()
            it.loadListData(mInventoryAdapter, mDatabind.refreshLayout)
        })

        // Both record tabs share this state and mAdapter, since tabs 0 and 1 differ only in the
        // boolean passed to getAgentRecord.
        mViewModel.outgoingState.observeInActivity(this, {
            dismissLoading()
            it.loadListData(mAdapter, mDatabind.refreshLayout)

        })

        // On success the header is reloaded, because signing changes the counts, and the signed
        // row is marked status "2" in place.
        mViewModel.agentSignState.observeInActivity(this, {
            dismissLoading()
            if (it.isSuccess) {
                try {
                    mViewModel.getAgentHomeData(mAgentId, mIsFromMerchant)
                    val bean = mAdapter.data[it.position]
                    bean?.let { b ->
                        b.status = "2"
                    }
                    mAdapter.notifyItemChanged(it.position)
                } catch (_: Exception) {
                    // If data[position] throws, for example because the list was reloaded and is
                    // now shorter, the whole first page is fetched again with empty filters.
                    mViewModel.getAgentRecord(true, mAgentId, "", "", mIndex == 1, mIsFromMerchant)
                }
            } else showToast(it.errorMsg)
        })

        mViewModel.recordGoodsState.observeInActivity(this, {
            dismissLoading()
            if (it.isSuccess) {
                if (it.listData.isNotEmpty()) {
                    // Example: a click on row 3 with orderno "A" stores {3: "A"}. The response for
                    // parentPosition 3 attaches its goods only if row 3 still holds "A", and it
                    // flips isExpand from false to true. An empty goods list leaves the entry in
                    // the map and the row unchanged.
                    val orderNo = mGoodsRequestOrderNo.remove(it.parentPosition)
                    val bean = mAdapter.data.getOrNull(it.parentPosition)
                    if (bean != null && orderNo != null && (bean.orderno ?: "") == orderNo) {
                        bean.goods = it.listData
                        bean.isExpand = !bean.isExpand
                        mAdapter.notifyItemChanged(it.parentPosition)
                    }
                }
            } else showToast(it.errMessage)
        })

        // Fills the three tab counters and the title; a null name falls back to "代理商" in both
        // places.
        mViewModel.agentHomeDataState.observeInActivity(this, {
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let { homeData ->
                    mDatabind.tvDistributingGoodsNum.text = formatNum(homeData.puhuo_count ?: "")
                    mDatabind.tvNotSignedNum.text = formatNum(homeData.puhuo_wait_qian ?: "")
                    mDatabind.tvAgentInventory.text = formatNum(homeData.puhuo_inventory ?: "")
                    mDatabind.titleBar.setTitle(homeData.name ?: "代理商")
                    mDatabind.tvAgentTitle.text = homeData.name ?: "代理商"
                }
            } else showToast(it.errorMsg)
        })
    }


    /**
     * setOnclickNoRepeat registers only the views listed here; the when block below picks the
     * action by view id.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.imgCalendar,
            mDatabind.layoutDistributingGoods,
            mDatabind.layoutNotSigned,
            mDatabind.layoutAgentInventory,
            mDatabind.tvCreateOutboundOrder
        ) {
            when (it.id) {
                R.id.img_calendar -> {
                    //日历
                    DialogUitl.showDateAndAMAndPM1(
                        this,
                        false,
                        true,
                        intArrayOf(2018, 1, 1),
                        IntArray(3),
                        object : DialogUitl.selectDateCallBack1 {
                            // parmaStr is the value sent in requests and dayStr the text shown.
                            // The adapter also receives the date, and the first page is reloaded
                            // using the mIndex == 1 flag.
                            override fun selectDate(date: String?, dayStr: String?, parmaStr: String?) {
                                mCreationTime = parmaStr ?: ""
                                mDatabind.tvCalendar.text = dayStr ?: ""
                                mAdapter.setTime(mCreationTime)
                                showLoading()
                                mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, mIndex == 1, mIsFromMerchant)
                            }

                            // Cancelling clears the date filter and reloads without it, so cancel
                            // works as "remove date".
                            override fun cancel() {
                                mCreationTime = ""
                                mAdapter.setTime(mCreationTime)
                                mDatabind.tvCalendar.text = ""
                                showLoading()
                                mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, mIndex == 1, mIsFromMerchant)
                            }
                        }
                    )
                }
                R.id.layout_distributing_goods -> {
                    //分销中
                    mIndex = 0
                    // Switching tabs resets the keyword and reloads through setPageStyle.
                    setPageStyle()
                }
                R.id.layout_not_signed, R.id.layout_function_storage -> {
                    //待签收/功能性库存
                    mIndex = 1
                    setPageStyle()
                }
                R.id.layout_agent_inventory -> {
                    //代理商库存
                    mIndex = 2
                    setPageStyle()
                }
                R.id.tv_create_outbound_order -> {
                    //创建出库单
                    RouteUtil.startSelectOutgoingGoods(mAgentId)
                }
            }
        }
    }

    /**
     * 页面样式
     */
    private fun setPageStyle() {
        // Clearing etSearch can also reach the search watcher, whose empty-text branch requests
        // the same first page as the when block below.
        showLoading()
        mKeyword = ""
        mDatabind.etSearch.setText("")
        // Tabs 0 and 1 show the same record list and calendar and differ in hint and query flag;
        // tab 2 hides the calendar and swaps in the inventory list.
        when (mIndex) {
            0 -> {
                //分销中
                mDatabind.tvCalendar.visibility = View.VISIBLE
                mDatabind.imgCalendar.visibility = View.VISIBLE
                mDatabind.etSearch.hint = "请根据商品名称查询"
                mDatabind.imgTitle.setImageResource(R.mipmap.factory_icon_distribution_record)
                mDatabind.tvDesc.text = "铺货记录"
                mDatabind.rvList.visibility = View.VISIBLE
                mDatabind.rvListInventory.visibility = View.GONE
                mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, false, mIsFromMerchant)
            }
            1 -> {
                //待签收/功能性库存
                mDatabind.tvCalendar.visibility = View.VISIBLE
                mDatabind.imgCalendar.visibility = View.VISIBLE
                mDatabind.etSearch.hint = "请根据单号查询"
                mDatabind.imgTitle.setImageResource(R.mipmap.factory_icon_distribution_record)
                mDatabind.tvDesc.text = "铺货记录"
                mDatabind.rvList.visibility = View.VISIBLE
                mDatabind.rvListInventory.visibility = View.GONE
                mViewModel.getAgentRecord(true, mAgentId, mKeyword, mCreationTime, true, mIsFromMerchant)
            }
            2 -> {
                //代理商库存
                mDatabind.tvCalendar.visibility = View.GONE
                mDatabind.imgCalendar.visibility = View.GONE
                mDatabind.etSearch.hint = "请根据商品名称查询"
                mDatabind.imgTitle.setImageResource(R.mipmap.factory_icon_inbentory_data)
                mDatabind.tvDesc.text = "库存数据"
                mDatabind.rvList.visibility = View.GONE
                mDatabind.rvListInventory.visibility = View.VISIBLE
                mViewModel.getAgentInventoryData(true, mAgentId, isFromMerchant = mIsFromMerchant)
            }
        }
    }

    /**
     * Reloads the header counts each time the screen comes back to the front, once initData has
     * run.
     */
    override fun onResume() {
        super.onResume()
        if (mIsInitData) mViewModel.getAgentHomeData(mAgentId, mIsFromMerchant)
    }
}
