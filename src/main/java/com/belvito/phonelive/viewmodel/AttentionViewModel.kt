/*
 * Loads the recommended-user list and two paged feeds (hot posts and followed posts), publishing
 * each result as UI state through UnPeekLiveData. Each feed keeps its own page counter. A refresh
 * resets the counter to 1, and only a successful response moves it forward. A failed load posts a
 * state with isSuccess false, the error message and an empty list, so observers always get a
 * non-null list.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.SCAttentionRecommendBean
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine
import java.util.ArrayList
import java.util.LinkedHashMap

class AttentionViewModel : BaseViewModel() {
    /**
     * Next page number to request for each feed; both start at 1 and are changed only by their own
     * list method.
     */
    private var hotPage = 1
    private var attentionPage = 1


    //推荐用户列表
    var attentionUserData = UnPeekLiveData<ResultState<ArrayList<SCAttentionRecommendBean>>>()

    //热门动态数据
    var hotDynamicDataState = UnPeekLiveData<ListDataUiState<GraphicDetailBean>>()

    //关注动态数据
    var attentionDynamicDataState = UnPeekLiveData<ListDataUiState<GraphicDetailBean>>()

    /**
     * 获取推荐关注用户列表
     */
    fun getRecommendUser() {
        // The shared request helper writes the result state, success or failure, straight into
        // attentionUserData.
        request({ homeRequestCoroutine.getRecommendUser() }, attentionUserData)
    }

    /**
     * 获取热门动态
     */
    fun getHotDynamicList(isRefresh: Boolean) {
        // Load-more calls keep the current counter, so they continue from the last page that
        // loaded successfully.
        if (isRefresh) hotPage = 1
        val map = LinkedHashMap<String, Any>()
        map["page"] = hotPage
        map["size"] = 20
        request({ homeRequestCoroutine.getHotDynamicList(map) }, {
            // The counter advances only on success, so a failed load-more asks for the same page
            // again; for example, a refresh loads page 1 and sets the counter to 2, the next
            // load-more requests 2, and if it fails the retry still requests 2.
            hotPage++
            val uiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list
            )
            hotDynamicDataState.value = uiState
        }, {
            // isRefresh is kept on failure so the observer can tell a failed refresh from a failed
            // load-more.
            val uiState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<GraphicDetailBean>()
            )
            hotDynamicDataState.value = uiState
        })
    }


    /**
     * Same paging as the hot feed, but publishTimeUtc goes to the API call next to the page map,
     * and isShowLoading is passed to request.
     */
    fun getAttentionDynamicList(isRefresh: Boolean, publishTimeUtc: String = "", isShowLoading: Boolean = false) {
        if (isRefresh) attentionPage = 1
        val map = LinkedHashMap<String, Any>()
        map["page"] = attentionPage
        map["size"] = 20
        request({ homeRequestCoroutine.getAttentionDynamicList(map, publishTimeUtc) }, {
            attentionPage++
            val uiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list
            )
            attentionDynamicDataState.value = uiState
        }, {
            val uiState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<GraphicDetailBean>()
            )
            attentionDynamicDataState.value = uiState
        }, isShowLoading)
    }
}
