/*
 * Builds request parameter maps for order payment calls, sends them through appRequestCoroutine
 * inside request, and publishes each outcome as a DataUiState on one of two UnPeekLiveData fields.
 * Both payment-detail lookups post to factoryPayItemDataState, so an observer sees whichever call
 * finished last and cannot tell from the state which call produced it. factoryPay reports to
 * factoryPayDataState instead. On failure each method posts a blank bean with the error message,
 * so the payload is never null.
 */
package com.belvito.common.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.FactoryOrderPayBean
import com.belvito.common.bean.factory.FactoryPayBean
import com.belvito.common.ext.request
import com.belvito.common.network.repository.appRequestCoroutine
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import okhttp3.RequestBody

class FactoryOrderPayViewModel : BaseViewModel() {

    var factoryPayItemDataState: UnPeekLiveData<DataUiState<FactoryOrderPayBean>> = UnPeekLiveData()
    var factoryPayDataState: UnPeekLiveData<DataUiState<FactoryPayBean>> = UnPeekLiveData()

    /**
     * 获取订单支付详情
     */
    fun getFactoryScanPayItem(
        userOrderNo: String,
        userCouponId: String? = "",
        isShowLoading: Boolean = true
    ) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["userOrderNo"] = userOrderNo
        // A null or empty coupon id, including the default empty string, leaves the key out of the
        // body rather than sending a blank value.
        if (!userCouponId.isNullOrEmpty()) {
            map["userCouponId"] = userCouponId
        }

        request({
            val dataBody: RequestBody = ConverterParamUtils.postRequest(map)
            appRequestCoroutine.factoryOrderScanPayItem(dataBody)
        }, {
            val state = DataUiState(true, it)
            factoryPayItemDataState.value = state
        }, {
            // Check the success flag before reading fields, since the bean here is freshly
            // constructed and holds no server data.
            val state = DataUiState(false, FactoryOrderPayBean(), it.errorMsg)
            factoryPayItemDataState.value = state
        }, isShowLoading)
    }

    /**
     * 获取订单支付详情
     */
    fun getFactoryPayItem(
        userOrderId: String,
        isShowLoading: Boolean = true
    ) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["userOrderId"] = userOrderId
        request({
            val dataBody: RequestBody = ConverterParamUtils.postRequest(map)
            appRequestCoroutine.factoryOrderPayItem(dataBody)
        }, {
            val state = DataUiState(true, it)
            factoryPayItemDataState.value = state
        }, {
            val state = DataUiState(false, FactoryOrderPayBean(), it.errorMsg)
            factoryPayItemDataState.value = state
        }, isShowLoading)
    }

    /**
     * 工厂支付
     */
    fun factoryPay(
        orderType: String,
        orderId: String,
        isShowLoading: Boolean = true,
    ) {
        val map: MutableMap<String, Any> = mutableMapOf()
        // These keys start with uppercase letters, unlike the detail calls, and are sent exactly
        // as written.
        map["OrderType"] = orderType
        map["OrderId"] = orderId

        request({
            val dataBody: RequestBody = ConverterParamUtils.postRequest(map)
            appRequestCoroutine.factoryOrderPay(dataBody)
        }, {
            val state = DataUiState(true, it)
            factoryPayDataState.value = state
        }, {
            val state = DataUiState(false, FactoryPayBean(), it.errorMsg)
            factoryPayDataState.value = state
        }, isShowLoading)
    }
}
