/*
 * Loads the user's activation codes page by page and submits pass or reject decisions on
 * technicians, publishing each outcome through listDataState or reviewDataState. The list loader
 * shares the private page counter across calls: a refresh resets it to 1, and each successful
 * response increments it. Both requests are subscribed on the io scheduler, and their callbacks
 * run on the main thread.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MyActivationCodeBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.state.PriseDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MyActivationCodeModel : BaseViewModel() {
    /**
     * Because the counter is private, callers can steer paging only through isRefresh.
     */
    private var page = 1
    var listDataState = UnPeekLiveData<ListDataUiState<MyActivationCodeBean>>()
    var reviewDataState = UnPeekLiveData<PriseDataUiState<Any>>()

    /**
     * type is always sent, even when empty, while keyword is added only when it is non-null and
     * non-empty.
     */
    fun getMyActivationCodeList(isRefresh: Boolean ,type: String,keyword: String?) {
        if (isRefresh) {
            page = 1
        }
        val paramsMap = LinkedHashMap<String, Any>()
        paramsMap["p"] = page//页数
        paramsMap["type"] = type//推广级别
        if (!keyword.isNullOrEmpty()){
            paramsMap["keyword"] = keyword//推广码
        }
        val requestBodyMap = ConverterParamUtils.postRequestMap(paramsMap)
        HttpCall.apiService.getMyActivationCodeList(requestBodyMap)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<MyActivationCodeBean>?>() {
                override fun _OnSuccess(data: List<MyActivationCodeBean>?) {
                    try {
                        // The counter increments even on an empty response, so repeated load-more
                        // calls past the end keep asking for higher page numbers.
                        page++
                        val list = ArrayList<MyActivationCodeBean>()
                        if (!data.isNullOrEmpty()) {
                            list.addAll(data)
                        }
                        // Example: a refresh returning 5 codes yields true, null, true, false,
                        // true, false and a list of 5. A later page returning none yields true,
                        // null, false, true, false, false and an empty list.
                        listDataState.setValue(
                            ListDataUiState(
                                true,
                                null,
                                isRefresh,
                                data.isNullOrEmpty(),
                                !data.isNullOrEmpty(),
                                if (isRefresh) data.isNullOrEmpty() else false,
                                list
                            )
                        )
                    } catch (_: Exception) {
                    }
                }

                // A failure leaves page unchanged, so the next non-refresh call requests the same
                // page again.
                override fun onError(errorCode: Int, message: String) {
                    listDataState.setValue(
                        ListDataUiState(
                            false,
                            message,
                            isRefresh,
                            false,
                            false,
                            false,
                            ArrayList()
                        )
                    )
                }
            })
    }
    fun reviewTechnician(technicianUid:String?,isPass: Boolean ,position: Int) {
        val paramsMap = LinkedHashMap<String, Any>()
        if (!technicianUid.isNullOrEmpty()){
            paramsMap["touid"] = technicianUid
        }
        // The decision is sent as the type code "1" for pass and "2" for reject. A null or empty
        // uid leaves out "touid" entirely.
        paramsMap["type"] = if (isPass)"1"else"2"//1通过  2拒绝
        val requestBodyMap = ConverterParamUtils.postRequestMap(paramsMap)
        HttpCall.apiService.auditTech(requestBodyMap)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                // Success echoes position and isPass back in the state alongside the server data.
                // The error branch instead passes a placeholder Any() and the message, with no
                // position.
                override fun _OnSuccess(data: Any?) {
                    reviewDataState.setValue(
                        PriseDataUiState(
                            true,
                            data,position,isPass
                        )
                    )
                }

                override fun onError(errorCode: Int, message: String) {
                    reviewDataState.setValue(
                        PriseDataUiState(
                            false,
                            Any(),
                            message
                        )
                    )
                }
            })
    }
}
