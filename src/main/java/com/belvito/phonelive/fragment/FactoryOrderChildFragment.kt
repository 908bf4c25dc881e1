/*
 * Shows one tab of shop orders filtered by a status type, loading pages into a refreshable list
 * through the view model. The type and search keyword come from the fragment arguments, and
 * loadOrderData turns the type into a status code for every request. The first lazy load,
 * pull-to-refresh, load-more, a successful payment, a cancelled order and successful delete or
 * receipt results all call it again. Row buttons open other screens or dialogs; delete and receipt
 * results come back as view model state observed in createObserver. Events handled in
 * onEventMainThread replace the keyword or put a newly paid order at the top.
 */
package com.belvito.phonelive.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.CommonAppConfig
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.factory.FactoryOrderBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.dialog.FactoryPayDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryOrderAdapter
import com.belvito.phonelive.databinding.FragmentFactoryOrderListBinding
import com.belvito.phonelive.dialog.CancelOrderReasonDialog
import com.belvito.phonelive.viewmodel.FactoryOrderViewModel

/**
 * 商城订单 - 子Fragment
 */
class FactoryOrderChildFragment : BaseFragment<FactoryOrderViewModel, FragmentFactoryOrderListBinding>() {

    /**
     * Tab type: 1 to 4 select status codes "10" to "40" in loadOrderData, and any other value,
     * including the default 0, requests with an empty status. The adapter also receives it, and
     * only type 2 accepts paid orders from event 1018.
     */
    private var mType: Int = 0
    private val mAdapter: FactoryOrderAdapter by lazy { FactoryOrderAdapter() }
    /**
     * Search text sent with every list request; event 1017 replaces it, so later refreshes and
     * page loads use the new text.
     */
    private var mKeyword: String = ""

    companion object {
        /**
         * Puts type and keyword in the arguments Bundle, which Android keeps when it recreates the
         * fragment; initView reads them back by the same keys.
         */
        fun newInstance(type: Int, keyword: String): FactoryOrderChildFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putString("keyword", keyword)
            return FactoryOrderChildFragment().apply {
                arguments = args
            }
        }
    }

    override fun isStatusBarEnabled(): Boolean = false

    override fun isNeedUseEvenBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Each key is checked first, so a missing argument leaves the defaults 0 and empty text in
        // place.
        arguments?.let {
            if (it.containsKey("type")) {
                mType = it.getInt("type")
            }
            if (it.containsKey("keyword")) {
                mKeyword = it.getString("keyword", "")
            }
        }

        // The adapter gets the type before it is attached to the list.
        mAdapter.setType(mType)
        mDatabind?.rvGift
            ?.init(LinearLayoutManager(mActivity), mAdapter)
            ?.addItemDecoration(
                ItemDecoration(
                    mActivity,
                    Color.parseColor("#F6F7FA"),
                    ScreenUtils.getScreenWidth(),
                    12f
                ).apply {
                    setOnlySetItemOffsetsButNoDraw(false)
                }
            )

        // Tapping a row opens the order detail only when the item exists and its id is non-empty.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            item?.let {
                if (!it.id.isNullOrEmpty()) {
                    RouteUtil.startFactoryOrderDetail(it.id)
                }
            }
        }

        // Only the views registered here reach the child click listener below; a button added to
        // the row layout but not listed here will never trigger its branch.
        mAdapter.addChildClickViewIds(R.id.tv_apply_after_sales, R.id.tv_write_off, R.id.tv_check_logistics,
            R.id.tv_pay, R.id.tv_delete_order, R.id.tv_cancel_order, R.id.tv_evaluate,
            R.id.tv_additional_evaluate, R.id.tv_check_evaluate,  R.id.tv_confirm_receipt
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_apply_after_sales -> {
                    mAdapter.data[position]?.let {
                        if (!it.id.isNullOrEmpty()) {
                            // After-sales starts with the order id and empty text for every other
                            // argument.
                            RouteUtil.startApplyAfterSales(it.id,"","","","","")
                        }
                    }
                }
                // The write-off button opens the same detail screen as tapping the row.
                R.id.tv_write_off -> {
                    mAdapter.data[position]?.let {
                        if (!it.id.isNullOrEmpty()) {
                            RouteUtil.startFactoryOrderDetail(it.id)
                        }
                    }
                }
                R.id.tv_check_logistics -> {
                    mAdapter.data[position]?.let {
                        // Both the express code and the express number must be present; otherwise
                        // the tap does nothing.
                        if (!it.expressCode.isNullOrEmpty() && !it.expressNo.isNullOrEmpty()) {
                            var cityAddress = ""
                            it.userOrderAddress?.let {
                                // Null address parts become empty text and the parts are joined
                                // with no separator, so province "A", city "B" and the rest null
                                // give "AB".
                                cityAddress = "${it.provinceName ?: ""}${it.cityName ?: ""}${it.districtName ?: ""}${it.street ?: ""}${it.address ?: ""}"
                            }
                            // The logistics page URL is built from the express code, express
                            // number and joined address, then opened in a web view.
                            WebViewActivity.forward(mActivity, CommonAppConfig.getCheckLogisticsUrl(it.expressCode, it.expressNo, cityAddress))
                        }
                    }
                }
                R.id.tv_confirm_receipt -> {
                    // The item is read when the button is clicked, so the dialog acts on that
                    // order even if the list is refreshed while it is open.
                    val item = mAdapter.data[position]
                    DialogUitl.showSimpleDialog(mActivity, "确定已收到该订单所有商品？", "确定") { dialog, text ->
                        item?.let {
                            if (!it.id.isNullOrEmpty()) {
                                // The outcome arrives through receivedDataState, which is observed
                                // in createObserver.
                                mViewModel.factoryOrderReceived(it.id)
                            }
                        }
                    }
                }
                R.id.tv_pay -> {
                    mAdapter.data[position]?.let {
                        if (!it.id.isNullOrEmpty()) {
                            pay(it.id)
                        }
                    }
                }
                R.id.tv_delete_order -> {
                    // Deletion also reads the item when the button is clicked, before the
                    // dialog opens.
                    val item = mAdapter.data[position]
                    DialogUitl.showSimpleDialog(mActivity, "确定删除订单吗？", "确定") { dialog, text ->
                        item?.let {
                            if (!it.id.isNullOrEmpty()) {
                                // The outcome arrives through deleteDataState, which reloads the
                                // list on success.
                                mViewModel.factoryDeleteOrder(it.id)
                            }
                        }
                    }
                }
                R.id.tv_cancel_order -> {
                    mAdapter.data[position]?.let {
                        if (!it.id.isNullOrEmpty()) {
                            CancelOrderReasonDialog(it.id).apply {
                                // Once the dialog reports a cancellation, the first page is
                                // reloaded without a loading indicator, so the order shows its new
                                // state.
                                setOnCancelCallBack { s ->
                                    loadOrderData(refresh = true, isShowLoading = false)
                                }
                            }.show(childFragmentManager, CancelOrderReasonDialog::class.java.simpleName)
                        }
                    }
                }
                R.id.tv_evaluate -> {
                    mAdapter.data[position]?.let {
                        if (!it.id.isNullOrEmpty()) {
                            RouteUtil.startEvaluate(it.id)
                        }
                    }
                }
                R.id.tv_additional_evaluate -> {
                    mAdapter.data[position]?.let {
                        if (!it.id.isNullOrEmpty()) {
                            RouteUtil.startAdditionalEvaluate(it.id)
                        }
                    }
                }
                R.id.tv_check_evaluate -> {
                    mAdapter.data[position]?.let {
                        if (!it.id.isNullOrEmpty()) {
                            RouteUtil.startEvaluateDetail(it.id)
                        }
                    }
                }
            }
        }

        // Pull-to-refresh reloads from the start without a loading indicator, because the refresh
        // layout already shows progress.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            loadOrderData(refresh = true, isShowLoading = false)
        }
        // Load-more passes refresh as false, so the request continues the current list instead of
        // restarting it.
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            loadOrderData(refresh = false, isShowLoading = false)
        }
    }

    /**
     * Only this first load shows a loading indicator; every later reload passes false.
     */
    override fun lazyLoadData() {
        loadOrderData(refresh = true, isShowLoading = true)
    }

    /**
     * Opens the payment dialog for one order. An empty id returns before any dialog is made. Only
     * a successful payment reloads the list; failure and cancel leave it as it is.
     */
    private fun pay(orderId: String) {
        if (TextUtils.isEmpty(orderId))
            return
        val payDialog = FactoryPayDialog(orderId, "", false).apply {
            setOnPayListener(object : FactoryPayDialog.OnPayListener{
                override fun onPaySuccess(tradeNo: String?, userOrderId: String?, mPayMoney: String?) {
                    loadOrderData(refresh = true, isShowLoading = false)
                }
                override fun onPayFailed(desc: String?) {

                }

                override fun onPayCancel() {

                }

            })
        }
        payDialog.show(childFragmentManager, FactoryPayDialog::class.java.simpleName)
    }

    /**
     * Maps the tab type to a status code and asks the view model for the list; for example, mType
     * 3 sends "30" and mType 0 sends empty text, with the current keyword in every case.
     */
    private fun loadOrderData(refresh: Boolean, isShowLoading: Boolean) {
        when(mType) {
            1 -> {
                mViewModel.getFactoryOrderList(refresh, mKeyword, "10", isShowLoading)
            }
            2 -> {
                mViewModel.getFactoryOrderList(refresh, mKeyword, "20", isShowLoading)
            }
            3 -> {
                mViewModel.getFactoryOrderList(refresh, mKeyword, "30", isShowLoading)
            }
            4 -> {
                mViewModel.getFactoryOrderList(refresh, mKeyword, "40", isShowLoading)
            }
            else -> {
                mViewModel.getFactoryOrderList(refresh, mKeyword, "", isShowLoading)
            }
        }
    }

    override fun createObserver() {
        mViewModel.orderDataState.observeInFragment(this) {
            // Each list result goes to loadListData together with the adapter and the refresh
            // layout, which shows it in the list.
            it.loadListData(mAdapter, mDatabind?.refreshLayout)
        }

        // A successful delete reloads the first page so the removed order disappears; a failure
        // shows the server error text in a toast.
        mViewModel.deleteDataState.observeInFragment(this) {
            if (it.isSuccess) {
                loadOrderData(refresh = true, isShowLoading = false)
            } else {
                showToast(it.errorMsg)
            }
        }

        // Confirming receipt follows the same rule: reload on success, show the error text on
        // failure.
        mViewModel.receivedDataState.observeInFragment(this) {
            if (it.isSuccess) {
                loadOrderData(refresh = true, isShowLoading = false)
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * The adapter's timers are stopped before super.onDestroy; any exception is caught and printed
     * so the rest of the teardown still runs.
     */
    override fun onDestroy() {
        try {
            mAdapter.cancelAllTimers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Handles event 1017, a new search keyword, and event 1018, a paid order; any other event code
     * is ignored.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // search keyword changed
            1017 -> {
                bundle?.let {
                    if (it.containsKey("factory_order_search")) {
                        // Stores the keyword first, so later pull-to-refresh and load-more
                        // requests use it as well.
                        mKeyword = it.getString("factory_order_search", "")
                        // Uses the same type-to-status mapping as loadOrderData and reloads from
                        // the start without a loading indicator.
                        when (mType) {
                            1 -> {
                                mViewModel.getFactoryOrderList(isRefresh = true, keyword = mKeyword, orderStatus = "10", isShowLoading = false)
                            }
                            2 -> {
                                mViewModel.getFactoryOrderList(isRefresh = true, keyword = mKeyword, orderStatus = "20", isShowLoading = false)
                            }
                            3 -> {
                                mViewModel.getFactoryOrderList(isRefresh = true, keyword = mKeyword, orderStatus = "30", isShowLoading = false)
                            }
                            4 -> {
                                mViewModel.getFactoryOrderList(isRefresh = true, keyword = mKeyword, orderStatus = "40", isShowLoading = false)
                            }
                            else -> {
                                mViewModel.getFactoryOrderList(isRefresh = true, keyword = mKeyword, orderStatus = "", isShowLoading = false)
                            }
                        }
                    }
                }
            }
            // an order was paid
            1018 -> {
                // Only the type 2 tab takes the paid order; every other tab ignores this event.
                if (mType == 2) {
                    bundle?.let {
                        if (bundle.containsKey("factory_order_pay")) {
                            val data = bundle.getSerializable("factory_order_pay") as FactoryOrderBean
                            // An empty list is replaced with a one-item list; otherwise the order
                            // is inserted at index 0 so it appears at the top.
                            if (mAdapter.data.isEmpty()) {
                                mAdapter.setList(mutableListOf(data))
                            } else {
                                mAdapter.addData(0, data)
                            }
                        }
                    }
                }
            }
        }
    }
}
