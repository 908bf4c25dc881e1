/*
 * Loads a paged list of BrowseUserBean items and publishes each result to listDataState. A page
 * counter is reset to 1 on refresh and moved on by one after each successful response. Requests
 * run on the io scheduler and are observed on the Android main thread.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.BrowseUserBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BrowseUserModel : BaseViewModel() {
    /**
     * Next page to request; it is only changed by getBrowseUserList.
     */
    private var page = 1
    var listDataState = UnPeekLiveData<ListDataUiState<BrowseUserBean>>()

    /**
     * type is always sent, while dynamicid is only added when dynamicId is neither null nor empty.
     */
    fun getBrowseUserList(isRefresh: Boolean, type: String, dynamicId: String?) {
        if (isRefresh) {
            page = 1
        }
        val options = linkedMapOf<String, Any>()
        options["p"] = page
        options["type"] = type
        if (!dynamicId.isNullOrEmpty()){
            options["dynamicid"] = dynamicId
        }
        HttpCall.getApiService().getBrowseUserList(ConverterParamUtils.postRequestMap(options))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<BrowseUserBean>?>() {
                override fun _OnSuccess(bean: List<BrowseUserBean>?) {
                    // Moves on even for an empty page, so a later non-refresh call asks for the
                    // page after it.
                    page++

                    val newData: MutableList<BrowseUserBean> = ArrayList()
                    if (!bean.isNullOrEmpty()) {
                        newData.addAll(bean)
                    }
                    // hasMore is false as soon as a page is empty; isFirstEmpty is true only for
                    // an empty page that came from a refresh.
                    val listDataUiState =
                        ListDataUiState(
                            isSuccess = true,
                            errMessage = null,
                            isRefresh = isRefresh,
                            isEmpty = bean.isNullOrEmpty(),
                            isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                            hasMore = !bean.isNullOrEmpty(),
                            listData = newData
                        )
                    listDataState.value = listDataUiState
                }

                // On failure the list is empty and the page counter keeps its value, so a retry
                // asks for the same page again.
                override fun onError(code: Int, msg: String) {
                    val listDataUiState: ListDataUiState<BrowseUserBean> =
                        ListDataUiState(
                            isSuccess = false,
                            errMessage = msg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    listDataState.value = listDataUiState
                }
            })
    }
}
