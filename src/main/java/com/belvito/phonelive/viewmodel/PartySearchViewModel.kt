/*
 * Fetches party search results one page at a time and posts each outcome as a list UI state. The
 * shared searchPage counter drives paging: a refresh resets it, each success advances it, and a
 * failure leaves it unchanged so the same page is asked for again.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.PartyCommendBean
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class PartySearchViewModel : BaseViewModel() {

    /**
     * Page number sent with the next request. After a refresh succeeds it is 2, so the following
     * load-more asks for page 2.
     */
    private var searchPage = 1

    //搜索的数据
    var searchDataState = UnPeekLiveData<ListDataUiState<PartyCommendBean>>()

    //获取搜索列表数据
    fun getPartySearch(isRefresh: Boolean, name: String = "") {
        if (isRefresh) {
            searchPage = 1
        }
        val requestMap = mutableMapOf<String, Any>()
        requestMap["page"] = searchPage
        requestMap["size"] = 20
        request({ homeRequestCoroutine.getPartySearch(requestMap, name) }, {
            searchPage++
            val listDataUiState: ListDataUiState<PartyCommendBean> = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list
            )
            searchDataState.value = listDataUiState
        }, {
            val listDataUiState: ListDataUiState<PartyCommendBean> = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                listData = arrayListOf(),
                isRefresh = isRefresh
            )
            // The failed state carries an empty list and the refresh flag, so the observer can
            // tell whether a refresh or a load-more failed.
            searchDataState.value = listDataUiState
        })
    }

}
