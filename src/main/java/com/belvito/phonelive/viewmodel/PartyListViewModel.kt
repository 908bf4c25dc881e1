/*
 * Loads party-room data for a list screen: a recommendation list, a random room match, and two
 * paged lists, hot and newest. Each loader hands a suspend call on homeRequestCoroutine to request
 * and publishes the outcome into an UnPeekLiveData the screen observes. Each paged loader keeps
 * its own page counter, resets it on refresh and advances it only in the success callback, so a
 * failed page is requested again on the next load.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.PartyBean
import com.belvito.common.bean.PartyCommendBean
import com.belvito.common.bean.PartyRoomInfo
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine

class PartyListViewModel : BaseViewModel() {

    //推荐位数据
    var recommendDataState =
        UnPeekLiveData<ResultState<ArrayList<PartyCommendBean>>>()

    //随机匹配
    var randomMatchData =
        UnPeekLiveData<ResultState<PartyRoomInfo>>()

    /**
     * The LiveData itself is passed to request, so no success or error callback is written here.
     */
    fun getPartyRecommend() {
        request(
            { homeRequestCoroutine.getPartyRecommend() }, recommendDataState
        )
    }

    fun getPartyRandomMatch() {
        request(
            { homeRequestCoroutine.getPartyRandomMatch() }, randomMatchData
        )
    }

    //最热数据
    var hotDataState =
        UnPeekLiveData<ListDataUiState<PartyBean>>()
    private var hotPage: Int = 1

    /**
     * Example: a refresh sends page 1 with size 20; on success hotPage becomes 2, so the next
     * non-refresh call asks for page 2.
     */
    fun getHotPartyData(isRefresh: Boolean, isShowLoading: Boolean = false) {
        if (isRefresh) {
            hotPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = hotPage
        map["size"] = 20
        request({ homeRequestCoroutine.getPartyHot(map) }, {
            // Incremented only after success, so the next call fetches the page that follows the
            // one just received.
            hotPage++
            hotDataState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list
            )
        }, {
            // A failure publishes an empty list with isRefresh kept, so the observer knows whether
            // a refresh or a load-more failed.
            hotDataState.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf(),
            )
        }, isShowLoading = isShowLoading)
    }

    //最新数据
    var newestDataState =
        UnPeekLiveData<ListDataUiState<PartyBean>>()
    private var newestPage: Int = 1

    /**
     * Uses newestPage, separate from hotPage, so loading one list never shifts the other list's
     * paging.
     */
    fun getNewestPartyData(isRefresh: Boolean, isShowLoading: Boolean = false) {
        if (isRefresh) {
            newestPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = newestPage
        map["size"] = 20
        request({ homeRequestCoroutine.getPartyNewest(map) }, {
            newestPage++
            newestDataState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.list
            )
        }, {
            newestDataState.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf()
            )
        }, isShowLoading = isShowLoading)
    }

    private var whoPage = 1

}
