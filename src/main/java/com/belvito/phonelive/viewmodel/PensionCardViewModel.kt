/*
 * Loads a paged list of pension card records and the card holder's details, each into its own UI
 * state. The record list pages with recordPage: a refresh restarts at page 1 and each success
 * moves on to the next page. The holder request is a single call without paging.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.PensionCardCardHolderBean
import com.belvito.common.bean.PensionCardRecordBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class PensionCardViewModel : BaseViewModel() {
    /**
     * Next record page to request. Only a success increments it, so a failed load-more retries the
     * same page.
     */
    private var recordPage = 1

    // 记录列表
    var recordDataState = UnPeekLiveData<ListDataUiState<PensionCardRecordBean>>()

    // 卡人信息
    var cardHolderDataState = UnPeekLiveData<DataUiState<PensionCardCardHolderBean>>()

    // 记录
    fun getPensionCardRecord(isRefresh: Boolean, isShowLoading: Boolean = false) {
        if (isRefresh) {
            recordPage = 1
        }
        val requestMap = mutableMapOf<String, Any>()
        requestMap["page"] = recordPage
        requestMap["size"] = 20
        // Page size is fixed at 20, and isShowLoading is passed unchanged as request's last
        // argument.
        request({ homeRequestCoroutine.getPensionCardRecord(requestMap) }, {
            // The counter is advanced before the state is built. isFirstEmpty below is true only
            // for an empty refresh, so an empty load-more gives isEmpty without isFirstEmpty.
            recordPage++
            val listDataUiState: ListDataUiState<PensionCardRecordBean> = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list
            )
            recordDataState.value = listDataUiState
        }, {
            val listDataUiState: ListDataUiState<PensionCardRecordBean> = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                listData = arrayListOf(),
                isRefresh = isRefresh
            )
            recordDataState.value = listDataUiState
        }, isShowLoading)
    }

    // 卡人信息
    fun getPensionCardCardHolder() {
        request({ homeRequestCoroutine.getPensionCardCardHolder() }, {
            val dataUiState = DataUiState(isSuccess = true, data = it)
            cardHolderDataState.value = dataUiState
        }, {
            // On failure a default-constructed holder bean is posted instead of no data, with the
            // error message attached.
            val dataUiState = DataUiState(
                isSuccess = false,
                data = PensionCardCardHolderBean(),
                errorMsg = it.errorMsg
            )
            cardHolderDataState.value = dataUiState
        })
    }
}
