/*
 * Loads a paged list of factory sale entries, with optional keyword and store filters, and
 * publishes each page or failure as a ListDataUiState through soldDataState. soldPage is the only
 * state kept between calls: a refresh resets it to 1 and each successful response advances it, so
 * a call with isRefresh false fetches the following page.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.FactorySoleBean
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class FactorySoldViewModel : BaseViewModel() {
    /**
     * Next page to request; it only moves forward in the success block, so a failed load asks for
     * the same page again next time.
     */
    private var soldPage = 1
    var soldDataState = UnPeekLiveData<ListDataUiState<FactorySoleBean>>()
    /**
     * 获取工厂商家市场流转列表
     */
    fun getFactorySoleList(keyword: String? = "", storeId: String? = "", isRefresh:Boolean, isShowLoading: Boolean = false) {
        if (isRefresh) {
            soldPage = 1
        }
        // Paging is passed apart from the filters, with the page size fixed at 20.
        val pageParams = linkedMapOf<String, Any>(
            "page" to soldPage,
            "size" to 20
        )
        val map = mutableMapOf<String, Any>()
        // Null or empty filters are left out rather than sent blank; for example keyword "" with
        // storeId "7" sends only StoreId.
        if (!keyword.isNullOrEmpty()) {
            map["Keyword"] = keyword
        }
        if (!storeId.isNullOrEmpty()) {
            map["StoreId"] = storeId
        }
        request(
            { homeRequestCoroutine.getFactorySoleList(pageParams,map) },
            {
                soldPage++
                val uiState = ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
                soldDataState.value = uiState
            },
            {
                // The failure state keeps isRefresh so observers can tell a failed refresh from a
                // failed load-more, and it carries an empty list rather than null.
                val uiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<FactorySoleBean>()
                )
                soldDataState.value = uiState
            }, isShowLoading
        )
    }
}
