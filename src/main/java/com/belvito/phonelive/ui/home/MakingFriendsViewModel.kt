/*
 * Fetches data for a social home screen and exposes each result through its own LiveData field, so
 * a screen calls a get method and observes the matching field. Two calls pass their result holder
 * straight to the request helper, while the two list calls build a ListDataUiState from the paged
 * response themselves. Both list calls read the shared page field for their page parameter.
 */
package com.belvito.phonelive.ui.home

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ListResponseBean
import com.belvito.common.bean.SocialIndex
import com.belvito.common.bean.SocialMessages
import com.belvito.common.bean.home.NearbyBean
import com.belvito.common.bean.home.OnlineNoticeBean
import com.belvito.common.ext.request
import com.belvito.common.network.AppException
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine
import java.util.ArrayList

class MakingFriendsViewModel : BaseViewModel() {

    var socialIndexResult: MutableLiveData<ResultState<SocialIndex>> = MutableLiveData()
    var socialMessagesDataResult =
        UnPeekLiveData<ListDataUiState<SocialMessages>>()
    var socialUserListDataResult =
        UnPeekLiveData<ListDataUiState<NearbyBean>>()
    var onlineNoticeResult =
        UnPeekLiveData<ResultState<List<OnlineNoticeBean>?>>()

    /**
     * Sent as the page parameter by both list requests; nothing in this class changes it, so both
     * ask for page 1.
     */
    private var page = 1

    fun getSocialIndex() {
        request({
            homeRequestCoroutine.getSocialIndex()
        }, socialIndexResult)
    }

    fun getSocialIndexMessages() {
        val params = mutableMapOf<String, Any>()
        params["page"] = page
        params["size"] = 20
        // On success the state copies the empty and more-pages flags and the list from the
        // response; on failure it keeps the error text and sets an empty list, so observers still
        // receive a list.
        request({ homeRequestCoroutine.getSocialIndexMessages(params) }, { it: ListResponseBean<ArrayList<SocialMessages>> ->
            val listData = ListDataUiState(
                isSuccess = true,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                listData = it.list
            )
            socialMessagesDataResult.value = listData
        }, { it: AppException ->
            val listData = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                listData = arrayListOf<SocialMessages>()
            )
            socialMessagesDataResult.value = listData
        })
    }

    /**
     * isRefresh defaults to 0 and goes unchanged to the user-list request; this page size is 50,
     * against 20 for messages.
     */
    fun getSocialIndexUserList(isRefresh: Int = 0) {
        val params = mutableMapOf<String, Any>()
        params["page"] = page
        params["size"] = 50
        request({ homeRequestCoroutine.getSocialIndexUserList(params, isRefresh) }, { it: ListResponseBean<ArrayList<NearbyBean>> ->
            val listData = ListDataUiState(
                isSuccess = true,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                listData = it.list
            )
            socialUserListDataResult.value = listData
        }, { it: AppException ->
            val listData = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                listData = arrayListOf<NearbyBean>()
            )
            socialUserListDataResult.value = listData
        })
    }

    /**
     * Like getSocialIndex, this passes the notice request and its holder to request, which sets
     * the ResultState.
     */
    fun getOnlineNoticeList() {
        request({
            homeRequestCoroutine.getOnlineNoticeList()
        }, onlineNoticeResult)
    }

}
