/*
 * Backs the recharge screens with four independent API calls: a paged order history, the available
 * recharge channels, cancelling an order, and querying one order's result. Each call posts its
 * outcome to its own observable state field, which is set on the Android main thread after the
 * request runs on the IO scheduler. Only the order history keeps state between calls: a page
 * counter that a refresh resets and each successful response advances.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.RechargeChannelBean
import com.belvito.common.bean.RechargeRecordBean
import com.belvito.common.bean.RechargeResultBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 充值订单ViewModel
 */
class RechargeModel : BaseViewModel() {

    /**
     * This is the next page to request for getRechargeRecord; it starts at 1, is reset to 1 by a
     * refresh and stays put on failure.
     */
    private var page = 1
    var recordDataState = UnPeekLiveData<ListDataUiState<RechargeRecordBean>>()


    /**
     * 获取充值订单列表
     */
    fun getRechargeRecord(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        var requestData: LinkedHashMap<String, Any> = linkedMapOf()
        requestData["p"] = page
        HttpCall.apiService
            .getRechargeRecord(ConverterParamUtils.postRequestMap(requestData))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<RechargeRecordBean>>() {
                override fun _OnSuccess(bean: List<RechargeRecordBean>?) {
                    // The counter moves even when the page is empty: after pages 1 and 2 succeed,
                    // page is 3 whether or not page 2 had records.
                    page++
                    var result = mutableListOf<RechargeRecordBean>()
                    bean?.apply {
                        if (this.isNotEmpty()) {
                            result.addAll(this)
                        }
                    }
                    // hasMore follows only whether this page had records, so loading stops after
                    // one empty page rather than by comparing against a page size.
                    val state = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = result
                    )
                    recordDataState.value = state
                }

                // A failure leaves page unchanged, so the next non-refresh call asks for the same
                // page again.
                override fun onError(code: Int, msg: String) {
                    val state: ListDataUiState<RechargeRecordBean> = ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = msg,
                        listData = mutableListOf()
                    )
                    recordDataState.value = state
                }
            })
    }


    /**
     * Holds the latest channel lookup; on success data is the bean as returned, which may be null.
     */
    var channelDataState = UnPeekLiveData<DataUiState<RechargeChannelBean>>()

    /**
     * 充值渠道
     */
    fun getRechargeChannel() {
        // This call takes no parameters of its own, so null is handed to postRequestMap instead of
        // a map.
        HttpCall.apiService
            .getRechargeChannel(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<RechargeChannelBean>() {
                override fun _OnSuccess(bean: RechargeChannelBean?) {
                    val state = DataUiState(
                        isSuccess = true,
                        data = bean,
                    )
                    channelDataState.value = state
                }

                // On failure data is a freshly built default RechargeChannelBean, so observers get
                // a non-null bean on this path.
                override fun onError(code: Int, msg: String) {
                    val state = DataUiState(
                        isSuccess = false,
                        errorMsg = msg,
                        data = RechargeChannelBean(),
                    )
                    channelDataState.value = state
                }
            })
    }


    /**
     * On success codeStr carries the cancelled id, so the observer can tell which order was
     * cancelled.
     */
    var cancelDataState = UnPeekLiveData<DataUiState<Any>>()

    /**
     * 取消充值订单
     */
    fun cancelAliRecord(id: String?) {
        var requestData: LinkedHashMap<String, Any> = linkedMapOf()
        // A null id is still sent, as an empty string, so the request always carries the id key.
        requestData["id"] = id ?: ""
        HttpCall.apiService
            .cancelAliRecord(ConverterParamUtils.postRequestMap(requestData))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    // codeStr echoes the id that was passed in, which may be null.
                    val state = DataUiState(
                        isSuccess = true,
                        data = bean,
                        errorMsg = "",
                        codeStr = id
                    )
                    cancelDataState.value = state
                }

                // The error state passes no codeStr, unlike the success state.
                override fun onError(code: Int, msg: String) {
                    val state = DataUiState(
                        isSuccess = false,
                        errorMsg = msg,
                        data = Any(),
                    )
                    cancelDataState.value = state
                }
            })
    }

    /**
     * Holds the result of the latest getRechargeResult call; like channelDataState, failures carry
     * a default-constructed bean rather than null.
     */
    var resultDataState = UnPeekLiveData<DataUiState<RechargeResultBean>>()

    /**
     * 获取充值结果
     */
    fun getRechargeResult(id: String?) {
        var requestData: LinkedHashMap<String, Any> = linkedMapOf()
        // Null is handled as in cancelAliRecord: a missing id goes out as an empty string.
        requestData["id"] = id ?: ""
        HttpCall.apiService
            .getRechargeResult(ConverterParamUtils.postRequestMap(requestData))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<RechargeResultBean>() {
                override fun _OnSuccess(bean: RechargeResultBean?) {
                    val state = DataUiState(
                        isSuccess = true,
                        data = bean,
                    )
                    resultDataState.value = state
                }

                override fun onError(code: Int, msg: String) {
                    val state = DataUiState(
                        isSuccess = false,
                        errorMsg = msg,
                        data = RechargeResultBean(),
                    )
                    // Failures are published on the same field as successes, so observers tell the
                    // two apart by isSuccess.
                    resultDataState.value = state
                }
            })
    }
}
