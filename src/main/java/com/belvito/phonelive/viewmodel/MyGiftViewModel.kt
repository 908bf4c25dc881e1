/*
 * Loads a paged list of gifts through the coroutine request helper and publishes each page, or a
 * failure, as a ListDataUiState on giftDataState. The private page counter is reset by a refresh
 * and advanced only after a successful response, so callers load the next page by calling again
 * with isRefresh false.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.MyGiftBean
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class MyGiftViewModel : BaseViewModel() {

    private var giftPage: Int = 1
    var giftDataState: UnPeekLiveData<ListDataUiState<MyGiftBean>> = UnPeekLiveData()

    fun getMyGiftData(isRefresh: Boolean, isSend: Boolean, isShowLoading: Boolean = false) {
        if (isRefresh) {
            giftPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = giftPage
        map["size"] = 20
        request(
            {
                homeRequestCoroutine.getMyGift(
                    map,
                    isSend
                )
            },
            {
                // Advancing only here means a failed load-more retries the same page. For example,
                // page 1 succeeds and the counter becomes 2, and a failed call leaves it at 2.
                giftPage++
                giftDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
            },
            {
                giftDataState.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
            },
            isShowLoading
        )
    }
}
