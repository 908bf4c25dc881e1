/*
 * Loads one factory order's detail by id through homeRequestCoroutine and posts the outcome to
 * detailDataState, which observers read after getFactoryOrderDetail is called.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.FactoryOrderDetailBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class FactoryOrderDetailViewModel : BaseViewModel() {

    var detailDataState = UnPeekLiveData<DataUiState<FactoryOrderDetailBean>>()

    fun getFactoryOrderDetail(
        orderId: String,
        isShowLoading: Boolean = false
    ) {
        request(
            block = { homeRequestCoroutine.getFactoryOrderDetail(orderId) },
            success = { bean ->
                detailDataState.value = DataUiState(true, data = bean)
            },
            error = {
                detailDataState.value =
                    DataUiState(false, data = FactoryOrderDetailBean(), errorMsg = it.errorMsg)
            },
            isShowLoading = isShowLoading
        )
    }
}
