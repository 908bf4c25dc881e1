/*
 * Loads a paged list of item cards, loads the cards usable for a given type, and buys a card, each
 * through the coroutine request helper against homeRequestCoroutine. The list call keeps its own
 * page counter and reports a ListDataUiState describing refresh, emptiness and paging. The other
 * two calls pass their ResultState LiveData straight to request.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ItemCardBean
import com.belvito.common.bean.home.CanUsedCardBean
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.ResultState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class ItemCardViewModel : BaseViewModel() {
    //道具卡列表下一次请求的页码
    private var itemCardPage = 1
    var itemCardDataState: UnPeekLiveData<ListDataUiState<ItemCardBean>> = UnPeekLiveData()
    var canUsedDataState: UnPeekLiveData<ResultState<CanUsedCardBean>> = UnPeekLiveData()
    var buyCardDataState: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()

    fun getItemCardList(isRefresh: Boolean, isShowLoading: Boolean = false) {
        // A refresh restarts at page 1. Only a refresh that returns an empty page is flagged
        // isFirstEmpty.
        if (isRefresh) {
            itemCardPage = 1
        }
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page"] = itemCardPage
        params["size"] = 20
        request(
            {
                homeRequestCoroutine.getItemCardList(params)
            },
            {
                // The page advances only on success, so a failed load asks for the same page
                // again. For example, a refresh fetches page 1 and leaves 2 for the next
                // load-more.
                itemCardPage++
                itemCardDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
            },
            {
                // On failure the list is reported as neither empty nor having more, with an empty
                // list, and the refresh flag of the failed call is kept.
                itemCardDataState.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh, isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf()
                )
            },
            isShowLoading
        )
    }

    fun getCanUsedCard(itemCardType: String, isShowLoading: Boolean = false) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["itemCardType"] = itemCardType
        request(
            {
                homeRequestCoroutine.getCanUsedItemCard(params)
            },
            canUsedDataState,
            isShowLoading
        )
    }

    fun buyItemCard(itemCardType: String, isShowLoading: Boolean = false) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["itemCardType"] = itemCardType
        request(
            {
                // Unlike getCanUsedCard, the purchase parameters are wrapped by
                // ConverterParamUtils.postRequest before sending.
                homeRequestCoroutine.buyItemCard(ConverterParamUtils.postRequest(params))
            },
            buyCardDataState,
            isShowLoading
        )
    }
}
