/*
 * Shows a factory shop dashboard: it asks the view model for shop info when first created, on
 * pull-to-refresh and on resume once a first result has arrived. The observer in createObserver
 * turns each result into counter texts, chooses between the agent layout and the shop group, and
 * fills the function list adapter. onViewClicked routes the tappable tiles to web pages, route
 * helpers or other activities. Some of those routes need mId, which only a successful response
 * sets. Taps on items in the function list come back through onFunctionListener.
 */
package com.belvito.phonelive.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.FactoryShopInfoBean
import com.belvito.common.constants.Constants
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclick
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryShopHomeAdapter
import com.belvito.phonelive.adapter.FactoryShopHomeItemAdapter
import com.belvito.phonelive.databinding.ActivityFactoryShopHomeBinding
import com.belvito.phonelive.viewmodel.FactoryShopViewModel
import com.pelbelia.mall.activity.BuyerAccountActivity
import com.pelbelia.mall.activity.SettledGoldActivity
import android.os.Bundle
import android.view.View

/**
 * The activity is passed to FactoryShopHomeAdapter and implements the item adapter's click
 * listener, so function items can report taps back here.
 */
class FactoryShopHomeActivity : BaseActivity<FactoryShopViewModel, ActivityFactoryShopHomeBinding>(), FactoryShopHomeItemAdapter.FunctionClickListener {
    private val mAdapter by lazy { FactoryShopHomeAdapter(this) }
    /**
     * Shop id from the latest successful response. It stays empty until then, or if the response
     * has a null id, and while it is empty the id-dependent tiles ignore taps.
     */
    private var mId = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.refreshLayout.setOnRefreshListener {
            // Closes the refresh indicator right away instead of waiting for the response, which
            // still arrives later through the observer.
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            // This call and initData use the default argument, while onResume passes false.
            mViewModel.getFactoryShopInfo()
        }
        mDatabind.rvFunction.init(LinearLayoutManager(this), mAdapter)
        initData()
    }

    /**
     * 初始化请求
     */
    private fun initData() {
        mViewModel.getFactoryShopInfo()
    }

    override fun createObserver() {
        // mIsLoaded is set for every result, failed ones included, so onResume starts refreshing
        // after the first response of any kind.
        mViewModel.shopInfoDataState.observeInActivity(this) { resultState ->
            mIsLoaded = true
            when (resultState.isSuccess) {
                true -> {
                    // A success with null data returns early and leaves the previous values on
                    // screen.
                    val data: FactoryShopInfoBean = resultState.data ?: return@observeInActivity
                    mId = data.id ?: ""
                    // Each count field follows the same rule: a null or empty value shows "0", and
                    // any other value goes through formatNum.
                    if (!data.agentStock.isNullOrEmpty()) {
                        mDatabind.tvInStock.text = data.agentStock!!.formatNum()
                    } else {
                        mDatabind.tvInStock.text = "0"
                    }
                    if (!data.specialStorageNum.isNullOrEmpty()) {
                        mDatabind.tvStoreTotalStorage.text = data.specialStorageNum!!.formatNum()
                    } else {
                        mDatabind.tvStoreTotalStorage.text = "0"
                    }
                    if (!data.specialWaitSign.isNullOrEmpty()) {
                        mDatabind.tvStoreSign.text = data.specialWaitSign!!.formatNum()
                    } else {
                        mDatabind.tvStoreSign.text = "0"
                    }
                    if (!data.specialStock.isNullOrEmpty()) {
                        mDatabind.tvStoreInStock.text = data.specialStock!!.formatNum()
                    } else {
                        mDatabind.tvStoreInStock.text = "0"
                    }
                    // A storeType of "2" shows the agent layout and hides the shop group. Any
                    // other value, null included, shows the shop group and hides the agent layout.
                    if ("2" == data.storeType) {
                        mDatabind.groupShop.visibility = View.GONE
                        mDatabind.layoutAgent.visibility = View.VISIBLE
                    } else {
                        mDatabind.groupShop.visibility = View.VISIBLE
                        mDatabind.layoutAgent.visibility = View.GONE
                    }
                    mDatabind.titleBar.setTitle(data.name)
                    if (!data.storageNum.isNullOrEmpty()) {
                        mDatabind.tvTotalStorage.text = data.storageNum!!.formatNum()
                    } else {
                        mDatabind.tvTotalStorage.text = "0"
                    }
                    if (!data.deliveryNum.isNullOrEmpty()) {
                        mDatabind.tvTotalOutbound.text = data.deliveryNum!!.formatNum()
                    } else {
                        mDatabind.tvTotalOutbound.text = "0"
                    }
                    if (!data.waitSign.isNullOrEmpty()) {
                        mDatabind.tvToSigned.text = data.waitSign!!.formatNum()
                    } else {
                        mDatabind.tvToSigned.text = "0"
                    }
                    // Money fields are shown exactly as received, without formatNum, and fall back
                    // to "0.00".
                    if (!data.orderMoney.isNullOrEmpty()) {
                        mDatabind.tvCounterMoney.text = data.orderMoney
                    } else {
                        mDatabind.tvCounterMoney.text = "0.00"
                    }
                    if (!data.orderNum.isNullOrEmpty()) {
                        // Wraps the count in the order label, so an orderNum of "5" is shown as
                        // "共5笔".
                        mDatabind.tvCounterOrder.text = "共" + (data.orderNum ?: "0") + "笔"
                    } else {
                        mDatabind.tvCounterOrder.text = "共0笔"
                    }
                    if (!data.balance.isNullOrEmpty()) {
                        mDatabind.tvBalance.text = data.balance
                    } else {
                        mDatabind.tvBalance.text = "0.00"
                    }
                    if (!data.waitSettle.isNullOrEmpty()) {
                        mDatabind.tvSettled.text = data.waitSettle
                    } else {
                        mDatabind.tvSettled.text = "0.00"
                    }
                    if (!data.residualLimit.isNullOrEmpty()) {
                        mDatabind.tvCreditMoney.text = data.residualLimit
                    } else {
                        mDatabind.tvCreditMoney.text = "0.00"
                    }
                    // Hands the latest counts list to the adapter on every successful refresh.
                    mAdapter.setList(data.counts)
                }

                false -> {
                    showToast(resultState.errorMsg)
                }
            }
        }
    }

    override fun onViewClicked() {
        // A single handler serves all the listed views and tells them apart by view id. Views not
        // in this list never reach the when branches.
        setOnclick(
            mDatabind.tvCounterOrder, mDatabind.layoutSettled, mDatabind.layoutTotalStorage,
            mDatabind.layoutTotalOutbound, mDatabind.layoutBeSigned, mDatabind.layoutInStock,
            mDatabind.layoutStoreTotalStorage, mDatabind.layoutStoreSign, mDatabind.layoutStoreInStock,
            mDatabind.layoutBalance
        ) {
            when (it.id) {
                // 待签收
                R.id.layout_be_signed -> {
                    WebViewActivity.forward(this, Constants.FACTORY_HOME_WEB_AGENT_BE_SIGNED)
                }
                // 总出库量
                R.id.layout_total_outbound -> {
                    // The outbound, transfer-stock and store-stock routes need the shop id, so a
                    // tap before a successful load has no effect.
                    if (mId.isNotEmpty()) {
                        RouteUtil.jumpAgentInventoryListPage(mId)
                    }
                }
                // 总入库量
                R.id.layout_total_storage -> {
                    WebViewActivity.forward(this, Constants.FACTORY_HOME_WEB_AGENT_STORAGE)
                }
                // 柜台
                R.id.tv_counter_order -> {
                    RouteUtil.startCollectionFlow()
                }
                // 待结算
                R.id.layout_settled -> {
                    SettledGoldActivity.forward(this)
                }
                // The balance tile opens the buyer account screen.
                R.id.layout_balance -> {
                    BuyerAccountActivity.forward(this)
                }
                // 转仓库存
                R.id.layout_in_stock -> {
                    if (mId.isNotEmpty()) {
                        RouteUtil.jumpAgentStockOutListPage(mId)
                    }
                }
                //专柜入库量
                R.id.layout_store_total_storage -> {
                    WebViewActivity.forward(this, Constants.FACTORY_HOME_WEB_STORE_IN_STOCK)
                }
                //专柜签收量
                R.id.layout_store_sign -> {
                    WebViewActivity.forward(this, Constants.FACTORY_HOME_WEB_STORE_SIGN)
                }
                //专柜库存
                R.id.layout_store_in_stock -> {
                    if (mId.isNotEmpty()) {
                        RouteUtil.startInventoryAndSold(mId)
                    }
                }
            }
        }
    }

    //标识页面是否已经加载过数据
    private var mIsLoaded = false
    /**
     * Before the first result the request from initView is still in flight, so onResume skips a
     * duplicate request when the screen first appears. It refreshes only on later returns to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        if (mIsLoaded) {
            // Passes false, unlike the other calls, which use the default argument.
            mViewModel.getFactoryShopInfo(false)
        }
    }

    override fun onFunctionListener(
        bean: FactoryShopInfoBean.ImageNamesBean?, parentPosition: Int, childPosition: Int
    ) {
        // Items whose jumpTo is null or empty do nothing. Otherwise FactoryShopHomeJumpUtils
        // chooses the destination from jumpTo.
        if (!bean?.jumpTo.isNullOrEmpty()) {
            FactoryShopHomeJumpUtils.jumpTo(this, bean?.jumpTo)
        }
    }

}
