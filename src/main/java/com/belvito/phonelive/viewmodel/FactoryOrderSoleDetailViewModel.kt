/*
 * Loads a factory sole detail and posts it to detailDataState as a DataUiState;
 * getFactorySoleDetail builds the query map, runs the request helper and reports success or
 * failure the same way.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.FactorySoleDetailBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class FactoryOrderSoleDetailViewModel : BaseViewModel() {
    var detailDataState = UnPeekLiveData<DataUiState<FactorySoleDetailBean>>()

    fun getFactorySoleDetail(
        orderId: String? = "",
        isShowLoading: Boolean = true
    ) {
        val map = mutableMapOf<String, Any>()
        // A null or empty orderId leaves the map empty, so the request goes out with no
        // userOrderId key at all instead of a blank value.
        if (!orderId.isNullOrEmpty()) {
            map.put("userOrderId", orderId)
        }
        request(
            block = { homeRequestCoroutine.getFactorySoleDetail(map) },
            success = { bean ->
                detailDataState.value = DataUiState(true, data = bean)
            },
            error = {
                detailDataState.value =
                    DataUiState(false, data = FactorySoleDetailBean(), errorMsg = it.errorMsg)
            },
            isShowLoading = isShowLoading
        )
    }
}
