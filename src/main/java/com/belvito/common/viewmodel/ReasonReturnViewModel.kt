/*
 * Requests the return-reason list from appRequestCoroutine and posts each result, success or
 * failure, to reasonReturnDataState as a DataUiState.
 */
package com.belvito.common.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ReasonReturnBean
import com.belvito.common.ext.request
import com.belvito.common.network.repository.appRequestCoroutine
import com.belvito.common.state.DataUiState

class ReasonReturnViewModel : BaseViewModel() {

    //退货理由列表
    var reasonReturnDataState: UnPeekLiveData<DataUiState<MutableList<ReasonReturnBean>>> =
        UnPeekLiveData()

    /**
     * The loading indicator is off unless the caller asks for it.
     */
    fun getReasonReturnList(isShowLoading: Boolean = false) {
        request({
            appRequestCoroutine.getReasonReturnList()
        }, {
            val state = DataUiState(true, it)
            reasonReturnDataState.value = state
        }, {
            // An empty list accompanies the error message, so observers can bind it directly.
            val state = DataUiState(false, mutableListOf<ReasonReturnBean>(), it.errorMsg)
            reasonReturnDataState.value = state
        }, isShowLoading)
    }
}
