/*
 * Loads the recommended feed page by page through the coroutine-based request helper and publishes
 * each page as a ListDataUiState.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

/**
 * 各模块首页ViewModel
 */
class RecommendViewModel : BaseViewModel() {

    //推荐 推荐列表数据
    private var page = 1
    var recommendDataState = UnPeekLiveData<ListDataUiState<GraphicDetailBean>>()

    /**
     * 获取推荐列表数据
     */
    fun getRecommendData(isRefresh: Boolean, publishTimeUtc: String? = "", isShowLoading: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        var requestData: LinkedHashMap<String, Any> = linkedMapOf()
        requestData["page"] = page
        // Each page asks for 30 items; the page counter resets on refresh and advances only in the
        // success callback.
        requestData["size"] = 30
        // A null publishTimeUtc is sent as an empty string, and isShowLoading is passed to request
        // unchanged.
        request({ homeRequestCoroutine.getRecommendData(requestData, publishTimeUtc ?: "") }, {
            // Unlike the list loaders above, emptiness and hasMore come from the response's own
            // isEmpty() and hasMore(), and listData is its list.
            page++
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list
            )
            recommendDataState.value = state
        }, {
            val state = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = mutableListOf<GraphicDetailBean>()
            )
            recommendDataState.value = state
        }, isShowLoading = isShowLoading)
    }
}
