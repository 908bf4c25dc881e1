/*
 * Runs the network calls for the order result screen. Each public method puts the order number
 * into a one-entry map keyed "userOrderNo" and passes the shared request helper three things: a
 * request block, a success callback and an error callback. The callbacks publish a DataUiState
 * into one of four live-data fields that the screen observes. On success the state wraps the
 * response, and on failure it carries errorMsg with placeholder data, so observers should branch
 * on isSuccess. No method depends on another being called first.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CheckoutPayStatusBean
import com.belvito.common.bean.MerchantCashSuccessDetailBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class PlaceOrderSuccessViewModel : BaseViewModel() {

    /**
     * Both closeOrder and userCancelOrder write to this field, and its Any type gives observers
     * only success or failure plus errorMsg, with no typed response.
     */
    var closeOrderDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()
    /**
     * Only storeCancelOrder writes to this field.
     */
    var cancelOrderDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()
    var queryStatusDataState: UnPeekLiveData<DataUiState<CheckoutPayStatusBean>> = UnPeekLiveData()
    var merchantCashSuccessDetailDataState: UnPeekLiveData<DataUiState<MerchantCashSuccessDetailBean>> = UnPeekLiveData()

    fun closeOrder(userOrderNo: String, isShowLoading: Boolean = true){
        val map = mutableMapOf<String, Any>()
        map["userOrderNo"] = userOrderNo
        request(
            {
                // The three close and cancel methods convert the map with
                // ConverterParamUtils.postRequest inside the request block, while the two query
                // methods send the raw map.
                val params = ConverterParamUtils.postRequest(map)
                homeRequestCoroutine.closeCheckoutCounterOrder(params)
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )

                closeOrderDataState.value = dataUiState
            },
            {
                // On failure, Any() fills the data slot, which cannot be left empty here, and it
                // carries no content.
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.errorMsg
                )

                closeOrderDataState.value = dataUiState
            },
            isShowLoading
        )
    }

    fun userCancelOrder(userOrderNo: String, isShowLoading: Boolean = true){
        val map = mutableMapOf<String, Any>()
        map["userOrderNo"] = userOrderNo
        request(
            {
                val params = ConverterParamUtils.postRequest(map)
                homeRequestCoroutine.closeCheckoutCounterOrderByUser(params)
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )

                // The result goes to closeOrderDataState, the same field closeOrder writes, so an
                // observer of that field cannot tell which of the two calls finished; the two
                // methods differ only in the endpoint they call.
                closeOrderDataState.value = dataUiState
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.errorMsg
                )

                closeOrderDataState.value = dataUiState
            },
            isShowLoading
        )
    }

    fun storeCancelOrder(userOrderNo: String, isShowLoading: Boolean = true){
        val map = mutableMapOf<String, Any>()
        map["userOrderNo"] = userOrderNo
        request(
            {
                val params = ConverterParamUtils.postRequest(map)
                homeRequestCoroutine.cancelCheckoutCounterOrder(params)
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )

                // Unlike the two close paths, this method's result goes to cancelOrderDataState.
                cancelOrderDataState.value = dataUiState
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.errorMsg
                )

                cancelOrderDataState.value = dataUiState
            },
            isShowLoading
        )
    }

    /**
     * 查询用户的支付状态
     */
    fun queryUserPayStatus(userOrderNo: String, isShowLoading: Boolean = false){
        // Loading defaults to false here and in getUserPaySuccessDetail, while the close and
        // cancel methods default to true.
        val map = mutableMapOf<String, Any>()
        map["userOrderNo"] = userOrderNo
        request(
            {
                // The map goes to the API without postRequest conversion.
                homeRequestCoroutine.queryCheckoutUserPayStatus(map)
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )

                queryStatusDataState.value = dataUiState
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = CheckoutPayStatusBean(),
                    errorMsg = it.errorMsg
                )

                queryStatusDataState.value = dataUiState
            },
            isShowLoading
        )
    }

    /**
     * 查询用户的支付成功的详细数据
     */
    fun getUserPaySuccessDetail(userOrderNo: String, isShowLoading: Boolean = false){
        val map = mutableMapOf<String, Any>()
        map["userOrderNo"] = userOrderNo
        request(
            {
                homeRequestCoroutine.getUserPaySuccessDetail(map)
            },
            {
                val dataUiState = DataUiState(
                    isSuccess = true,
                    data = it
                )
                merchantCashSuccessDetailDataState.value = dataUiState
            },
            {
                // This follows the same pattern as queryUserPayStatus: on failure, a default
                // MerchantCashSuccessDetailBean stands in for the missing response next to
                // errorMsg.
                val dataUiState = DataUiState(
                    isSuccess = false,
                    data = MerchantCashSuccessDetailBean(),
                    errorMsg = it.errorMsg
                )
                merchantCashSuccessDetailDataState.value = dataUiState
            },
            isShowLoading
        )
    }
}
