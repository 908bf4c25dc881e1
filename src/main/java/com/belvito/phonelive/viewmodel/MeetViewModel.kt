/*
 * Loads two paged lists of MeetBean from the same getMeetData endpoint and publishes each result
 * as a ListDataUiState on its own UnPeekLiveData. A "type" value of "2" or "1" is the only thing
 * that tells the two lists apart. Each loader keeps its own page counter: a refresh resets it to 1
 * before the request, and each successful response advances it by one, so later non-refresh calls
 * fetch the next page. The request runs on the IO scheduler and its callbacks run on the main
 * thread. An error publishes a failed state with an empty list and leaves the page counter
 * unchanged.
 */
package com.belvito.phonelive.viewmodel

import android.content.Context

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MeetBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MeetViewModel : BaseViewModel() {

    /**
     * Next page to request for the type "2" list; it is internal, so other code in the module can
     * read or reset it.
     */
    internal var whoPage: Int = 1
    internal var mePage: Int = 1
    private var matchPage: Int = 1

    var whoDataState: UnPeekLiveData<ListDataUiState<MeetBean>> = UnPeekLiveData()
    var meDataState: UnPeekLiveData<ListDataUiState<MeetBean>> = UnPeekLiveData()
    var matchDataState: UnPeekLiveData<ListDataUiState<MeetBean>> = UnPeekLiveData()

    /**
     * 加载 type=2 的记录
     */
    fun getLookWhoData(context: Context, isRefresh: Boolean, isShowLoading: Boolean = false) {

        // A refresh restarts from page 1. Otherwise the counter left by the last success is
        // reused, so a load that failed asks for the same page again.
        if (isRefresh) {
            whoPage = 1
        }

        val map = mutableMapOf<String, Any>()
        map["p"] = whoPage
        map["type"] = "2"

        HttpCall.apiService.getMeetData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<MeetBean>>(context, isShowLoading) {
                // The counter advances even when the page comes back empty. For example, page 3
                // returning nothing sets whoPage to 4 while hasMore becomes false.
                override fun _OnSuccess(bean: ArrayList<MeetBean>?) {
                    //请求成功时,页码+1
                    whoPage++
                    val newData = ArrayList<MeetBean>()
                    // A null body is treated like an empty list, so listData is never null.
                    if (!bean.isNullOrEmpty()) {
                        newData.addAll(bean)
                    }

                    // With a refresh and an empty response, isEmpty and isFirstEmpty are true and
                    // hasMore is false. A later page with any items sets hasMore true, since there
                    // is no page-size check: more data is assumed until an empty page arrives.
                    val data = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = newData
                    )
                    // Setting value directly works here because observeOn moved this callback onto
                    // the main thread.
                    whoDataState.value = data
                }

                // Only the message goes into the state; the error code is dropped.
                override fun onError(code: Int, msg: String) {
                    val data: ListDataUiState<MeetBean> = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    whoDataState.value = data
                }
            })
    }

    /**
     * 加载 type=1 的记录
     */
    fun getLookMeData(context: Context, isRefresh: Boolean, isShowLoading: Boolean = false) {

        // Same paging rules as the type "2" loader, with mePage as a separate counter.
        if (isRefresh) {
            mePage = 1
        }

        val map = mutableMapOf<String, Any>()
        map["p"] = mePage
        map["type"] = "1"

        HttpCall.apiService.getMeetData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<MeetBean>>(context, isShowLoading) {
                override fun _OnSuccess(bean: ArrayList<MeetBean>?) {
                    //请求成功时,页码+1
                    mePage++
                    val newData = ArrayList<MeetBean>()
                    if (!bean.isNullOrEmpty()) {
                        newData.addAll(bean)
                    }

                    val data = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = newData
                    )
                    meDataState.value = data
                }

                override fun onError(code: Int, msg: String) {
                    val data: ListDataUiState<MeetBean> = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                    meDataState.value = data
                }
            })
    }
}
