/*
 * Loads two paged lists, the blacklist and the visitor records, and sends a request to take a user
 * off the blacklist, publishing every result through the UnPeekLiveData fields below. Each list
 * keeps its own page counter: a refresh resets it to 1, and each successful response moves it on
 * by one, so the next non-refresh call asks for the following page. Every request is subscribed on
 * the io scheduler and observed on the Android main thread, so the state fields are set from the
 * main thread.
 */
package com.belvito.phonelive.viewmodel

import android.content.Context

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.VisitorRecordBean
import com.belvito.common.bean.home.BlackListBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.PriseDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BlackListViewModel:BaseViewModel() {
    /**
     * Gets one ListDataUiState per getBlackList response, whether it succeeded or failed.
     */
    var blackDataState = UnPeekLiveData<ListDataUiState<BlackListBean>>()

    /**
     * Set by removeBlackList with the position it was given; data holds that position on success
     * and is null on failure.
     */
    var removeListStatus = UnPeekLiveData<PriseDataUiState<Int>>()//解除黑名单列表

    var visitorRecordState = UnPeekLiveData<ListDataUiState<VisitorRecordBean>>()
    /**
     * Next blacklist page to request, starting at 1; being internal, code in the same module can
     * read or change it between calls.
     */
    internal var blackListPage=1

    private var visitorRecordPage = 1

    /**
     * Example: a refresh sends p=1 and moves the counter to 2 on success, and the next call with
     * isRefresh false then sends p=2.
     */
    fun getBlackList(context: Context, isRefresh:Boolean, isShowLoading:Boolean = false){
        if (isRefresh){
            blackListPage = 1
        }
        val options = linkedMapOf<String, Any>()
        options["p"] = blackListPage

        HttpCall.getApiService().getBlackList(ConverterParamUtils.postRequestMap(options))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ArrayList<BlackListBean>?>(context,isShowLoading) {
                override fun _OnSuccess(bean: ArrayList<BlackListBean>?) {
                    // Runs even when the page came back empty, so another load-more after an empty
                    // page asks for the page beyond it.
                    blackListPage++
                    val newData: MutableList<BlackListBean> = ArrayList()
                    // A null response is handled the same way as an empty list.
                    if (!bean.isNullOrEmpty()) {
                        newData.addAll(bean)
                    }
                    // hasMore only says whether this page had items: a refresh with 0 items gives
                    // isEmpty true, isFirstEmpty true and hasMore false, while a load-more with 0
                    // items leaves isFirstEmpty false.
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

                    blackDataState.value = listDataUiState
                }

                // The page counter is left alone here, so a retry asks for the same page again.
                override fun onError(code: Int, msg: String) {
                    val listDataUiState =
                        ListDataUiState<BlackListBean>(
                            isSuccess = false,
                            errMessage = msg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    blackDataState.value = listDataUiState
                }
            })

    }


    fun removeBlackList(context: Context,targetId:String?,position: Int){
        val options = HashMap<String, Any>()
        // A null id is still sent, as an empty string, instead of leaving the key out.
        options["touid"] = targetId ?: ""
        options["type"] = "2"

        HttpCall.getApiService().block(ConverterParamUtils.postRequestMap(options))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>(context,true) {
                // The response body is ignored, and the given position is passed back as both
                // position and data.
                override fun _OnSuccess(bean: Any?) {
                    val uiState = PriseDataUiState<Int>(
                        isSuccess = true,
                        position = position,
                        data = position
                    )
                    removeListStatus.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = PriseDataUiState<Int>(
                        isSuccess = false,
                        position = position,
                        data = null,
                        errorMsg = msg
                    )
                    removeListStatus.value = uiState
                }
            })
    }


    /**
     * Follows the same paging steps as getBlackList but uses visitorRecordPage, passes type
     * through unchanged, and builds CommonResponse without a context or loading flag.
     */
    fun getVisitorRecordList(type: String, isRefresh: Boolean) {
        if (isRefresh) visitorRecordPage = 1
        val options = linkedMapOf<String, Any>()
        options["p"] = visitorRecordPage
        options["type"] = type
        HttpCall.getApiService().getVisitorRecordList(ConverterParamUtils.postRequestMap(options))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<VisitorRecordBean>?>() {
                override fun _OnSuccess(bean: List<VisitorRecordBean>?) {
                    visitorRecordPage++
                    val newData: MutableList<VisitorRecordBean> = ArrayList()
                    if (!bean.isNullOrEmpty()) {
                        newData.addAll(bean)
                    }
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
                    visitorRecordState.value = listDataUiState
                }
                override fun onError(code: Int, msg: String) {
                    val listDataUiState =
                        ListDataUiState<VisitorRecordBean>(
                            isSuccess = false,
                            errMessage = msg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                    visitorRecordState.value = listDataUiState
                }
            })
    }

}
