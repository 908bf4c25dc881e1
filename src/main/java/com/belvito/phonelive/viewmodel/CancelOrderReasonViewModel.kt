/*
 * Fetches the list of order cancel reasons and submits an order cancellation, both through the
 * shared request helper with homeRequestCoroutine. Each outcome is stored as a DataUiState in its
 * own UnPeekLiveData field, with the error message kept on failure.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CancelOrderReasonBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class CancelOrderReasonViewModel : BaseViewModel() {
    var reasonDataState = UnPeekLiveData<DataUiState<List<CancelOrderReasonBean>>>()
    var cancelDataState = UnPeekLiveData<DataUiState<Any?>>()

    fun getReasonList(isShowLoading: Boolean = true){
        request({
            homeRequestCoroutine.factoryOrderCancelReason()
        },{
            val listDataUiState = DataUiState(
                true,
                it)
            reasonDataState.value = listDataUiState
        },{
            // A failure still supplies an empty list, not null, together with the error message.
            val listDataUiState = DataUiState(isSuccess = false,  arrayListOf<CancelOrderReasonBean>(), it.errorMsg)
            reasonDataState.value = listDataUiState
        },isShowLoading)
    }


    fun factoryCancelOrder(userOrderId: String?="",cancelReason: String?="",isShowLoading: Boolean = true){
        val options = linkedMapOf<String, Any>()
        // Null or empty arguments are left out of the request map, so calling with the defaults
        // sends neither key.
        if (!userOrderId.isNullOrEmpty()){
            options["userOrderId"] = "$userOrderId"
        }
        if (!cancelReason.isNullOrEmpty()){
            options["cancelReason"] = "$cancelReason"
        }
        request({
            homeRequestCoroutine.factoryCancelOrder(ConverterParamUtils.postRequest(options))
        },{
            val dataUiState = DataUiState(
                true,
                it)
            cancelDataState.value = dataUiState
        },{
            // On failure a plain Any() object is stored as data, together with the error message.
            val dataUiState = DataUiState(isSuccess = false,  Any(), it.errorMsg)
            cancelDataState.value = dataUiState
        },isShowLoading)
    }
}
