/*
 * Runs a paged friend search over RxJava, sending the keyword, sex and age filters on an IO thread
 * and publishing each result on the main thread as a ListDataUiState in searchDataState. The page
 * counter searchPage is shared across calls: a refresh resets it to 1 and each successful response
 * advances it, so a following non-refresh call fetches the next page. A failure publishes a failed
 * state with the message and an empty list.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AddFriendResultBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FriendSearchViewModel : BaseViewModel() {
    /**
     * Next page to request; it only advances on success, so a failed load-more asks for the same
     * page again.
     */
    private var searchPage = 1

    var searchDataState: UnPeekLiveData<ListDataUiState<AddFriendResultBean>> = UnPeekLiveData()

    fun getFriendSearch(isRefresh: Boolean,
                        keyword: String,
                        minAge: String, maxAge: String, sex: String
    ) {
        // After pages 1 and 2 have loaded, searchPage is 3; a refresh sends page 1 again.
        if (isRefresh) {
            searchPage = 1
        }
        val map = mutableMapOf<String, Any>()
        map["p"] = searchPage
        map["keyword"] = keyword
        map["sex"] = sex
        map["min_age"] = minAge
        // "99" means no upper age limit
        if (maxAge != "99") {
            map["max_age"] = maxAge
        }

        HttpCall.getApiService().getFriendSearch(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<AddFriendResultBean>>() {
                override fun _OnSuccess(bean: ArrayList<AddFriendResultBean>?) {
                    // The counter advances before the emptiness check, so an empty page also moves
                    // it forward.
                    searchPage++

                    val dataList = ArrayList<AddFriendResultBean>()
                    bean?.takeIf {
                        it.isNotEmpty()
                    }?.apply {
                        dataList.addAll(this)
                    }

                    // hasMore stays true while pages contain items, so paging ends only after a
                    // null or empty page; isFirstEmpty marks a refresh whose first page found
                    // nothing.
                    searchDataState.value = ListDataUiState(
                        isSuccess = true,
                        hasMore = !bean.isNullOrEmpty(),
                        isEmpty = bean.isNullOrEmpty(),
                        isRefresh = isRefresh,
                        listData = dataList,
                        isFirstEmpty = isRefresh && (bean.isNullOrEmpty())
                    )
                }

                // isRefresh is passed back so the observer can tell a failed refresh from a failed
                // load-more.
                override fun onError(code: Int, msg: String) {
                    searchDataState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                }
            })
    }
}
