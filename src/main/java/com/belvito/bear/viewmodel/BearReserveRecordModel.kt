/*
 * Drives the reservation record screens: a paged list with its summary bean, a detail view, and
 * cancel and delete actions. Each publishes a DataUiState or ListDataUiState to its own
 * UnPeekLiveData on the main thread. getBearReserveRecord owns the page counter: a refresh resets
 * it to 1 and each successful response advances it, so load-more calls build on the last
 * successful page. Detail, cancel and delete each take an optional order id and share no state.
 */
package com.belvito.bear.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.bear.BearReserveRecordBean
import com.belvito.common.bean.bear.BearReserveRecordDetailBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 订单
 */
class BearReserveRecordModel : BaseViewModel() {

    /**
     * Next page to request. It starts at 1, is reset by a refresh, and advances only in the
     * success callback, so after a failure the same page number is requested again.
     */
    private var page = 1
    /**
     * Receives the whole list response bean alongside listDataState, or an empty bean with the
     * message on error.
     */
    var numDataState: UnPeekLiveData<DataUiState<BearReserveRecordBean>> = UnPeekLiveData()
    var listDataState: UnPeekLiveData<ListDataUiState<BearReserveRecordBean.ItemBean>> = UnPeekLiveData()
    var detailDataState: UnPeekLiveData<DataUiState<BearReserveRecordDetailBean>> = UnPeekLiveData()
    var cancelDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()
    var deleteDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()

    /**
     * 预约记录_列表
     */
    fun getBearReserveRecord(isRefresh: Boolean, type: String, keyword: String?) {
        // Example: a refresh after two loaded pages sets page back from 3 to 1 and sends p=1.
        if (isRefresh) {
            page = 1
        }
        val params = mutableMapOf<String, Any?>()
        params["p"] = page
        params["type"] = type
        // A null or empty keyword is left out of the request rather than sent as an empty string.
        if (!keyword.isNullOrEmpty()) {
            params["keyword"] = keyword
        }
        val postRequestMap = ConverterParamUtils.postRequestMap(params)
        HttpCall.getApiService().getBearReserveRecord(postRequestMap).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : CommonResponse<BearReserveRecordBean?>() {
            override fun _OnSuccess(bean: BearReserveRecordBean?) {
                // The counter advances even when bean is null, though then neither LiveData is
                // updated. After p=1 succeeds, the next non-refresh call sends p=2.
                page++
                bean?.let {
                    val result = DataUiState(true, it)
                    numDataState.setValue(result)
                    // Holds only this page's items; earlier pages are not kept in this class.
                    val itemList = mutableListOf<BearReserveRecordBean.ItemBean>()
                    it.item?.let { items ->
                        if (items.isNotEmpty()) {
                            itemList.addAll(items)
                        }
                    }
                    // An empty or missing item list marks the list complete. If this happens on
                    // refresh it also flags an empty screen. Example: page 1 refresh with zero
                    // items gives isEmpty true, hasMore false, and isFirstEmpty
                    // true.
                    val listResult = ListDataUiState(
                        isSuccess = true,
                        listData = itemList,
                        isRefresh = isRefresh,
                        isEmpty = it.item.isNullOrEmpty(),
                        hasMore = !it.item.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && it.item.isNullOrEmpty()
                    )
                    listDataState.setValue(listResult)
                }
            }

            override fun onError(code: Int, msg: String) {
                // On error both streams fire: the summary gets an empty bean plus the message, and
                // the list gets an empty list with isEmpty false, so loading more stays
                // possible.
                val result = DataUiState(false, BearReserveRecordBean(), msg)
                numDataState.setValue(result)
                val listResult = ListDataUiState(
                    isSuccess = false,
                    errMessage = msg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = mutableListOf<BearReserveRecordBean.ItemBean>()
                )
                listDataState.setValue(listResult)
            }
        })
    }

    /**
     * 预约记录_详情
     */
    fun getBearReserveRecordDetail(orderId: String?) {
        val params = mutableMapOf<String, Any?>()
        // Without a non-empty orderId, the key is omitted and the request is still sent without
        // order_id.
        if (!orderId.isNullOrEmpty()) {
            params["order_id"] = orderId
        }
        val postRequestMap = ConverterParamUtils.postRequestMap(params)
        HttpCall.getApiService().getBearReserveRecordDetail(postRequestMap)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BearReserveRecordDetailBean>() {
                override fun _OnSuccess(bean: BearReserveRecordDetailBean?) {
                    val result = DataUiState(true, bean)
                    detailDataState.setValue(result)
                }

                override fun onError(code: Int, msg: String) {
                    // On failure, a default BearReserveRecordDetailBean fills the data slot, so
                    // observers receive a non-null object with the message.
                    val result = DataUiState(false, BearReserveRecordDetailBean(), msg)
                    detailDataState.setValue(result)
                }
            })
    }

    /**
     * 预约-取消预约
     */
    fun cancelReserve(orderId: String?) {
        val params = mutableMapOf<String, Any?>()
        // Same parameter rule as the detail request: order_id is present only when orderId is
        // non-empty.
        if (!orderId.isNullOrEmpty()) {
            params["order_id"] = orderId
        }
        val postRequestMap = ConverterParamUtils.postRequestMap(params)
        HttpCall.getApiService().cancelReserve(postRequestMap)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                // The response body is not inspected; whatever arrives, possibly null, is passed
                // on, so the success flag is what distinguishes the outcome.
                override fun _OnSuccess(bean: Any?) {
                    val result = DataUiState(true, bean)
                    cancelDataState.setValue(result)
                }

                override fun onError(code: Int, msg: String) {
                    // A plain Any() fills the data slot on error, so this state never carries null
                    // data in that case.
                    val result = DataUiState(false, Any(), msg)
                    cancelDataState.setValue(result)
                }
            })
    }

    /**
     * 预约-删除预约
     */
    fun deleteReserveOrder(orderId: String?) {
        // Parameters are built exactly as in cancelReserve; only the endpoint and the target
        // LiveData differ.
        val params = mutableMapOf<String, Any?>()
        if (!orderId.isNullOrEmpty()) {
            params["order_id"] = orderId
        }
        val postRequestMap = ConverterParamUtils.postRequestMap(params)
        HttpCall.getApiService().deleteReserveOrder(postRequestMap)
            .subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    val result = DataUiState(true, bean)
                    deleteDataState.setValue(result)
                }

                override fun onError(code: Int, msg: String) {
                    val result = DataUiState(false, Any(), msg)
                    deleteDataState.setValue(result)
                }
            })
    }

}
