/*
 * Loads merchant order lists and submits write-off codes, and each call posts its outcome to its
 * own live data field. getMerchantOrderList pages through results with the shared orderPage
 * counter, which a refresh resets to 1 and each successful load advances. getMerchantOrderList1
 * re-queries page 1 filtered by an order id and tags the result with a caller-supplied position.
 * merchantWriteOff posts a single code. Each request is subscribed on the io scheduler, and its
 * callbacks run on the main thread, so every field update happens there.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MerchantWriteOffBean
import com.belvito.common.bean.UserOrderBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MerchantOrderViewModel : BaseViewModel() {
    /**
     * Page number for the next getMerchantOrderList request. Only a refresh resets it, and only a
     * successful response advances it, so after a failed load the next call asks for the same page
     * again.
     */
    var orderPage = 1
    var orderDataState = UnPeekLiveData<ListDataUiState<UserOrderBean>>()
    /**
     * Filled only by getMerchantOrderList1 and kept separate from orderDataState, so its results
     * never reach observers of the paged list.
     */
    var orderDataState1 = UnPeekLiveData<DataUiState<List<UserOrderBean>>>()
    var writeOffState = UnPeekLiveData<DataUiState<MerchantWriteOffBean>>()

    fun getMerchantOrderList(isRefresh: Boolean, keyword: String? = "", orderStatus: String? = "", orderId: String? = "") {
        if (isRefresh) {
            orderPage = 1
        }
        val paramsMap = LinkedHashMap<String, Any>()
        // LinkedHashMap keeps insertion order, so "p" always comes first, followed by whichever
        // optional filters were given.
        paramsMap["p"] = orderPage//页数
        // Each optional filter is added only when it is non-null and non-empty, so an empty
        // keyword leaves out the "keyword" key entirely instead of sending a blank value.
        if (!keyword.isNullOrEmpty()) {
            paramsMap["keyword"] = keyword
        }
        if (!orderStatus.isNullOrEmpty()) {
            paramsMap["type"] = orderStatus
        }
        if (!orderId.isNullOrEmpty()){
            paramsMap["order_id"] = orderId
        }
        val requestBodyMap = ConverterParamUtils.postRequestMap(paramsMap)
        HttpCall.apiService.getMerchantOrderList(requestBodyMap)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<UserOrderBean>?>() {
                override fun _OnSuccess(data: List<UserOrderBean>?) {
                    try {
                        // The counter advances even when the page comes back empty; for example,
                        // if page 3 returns nothing, the next load-more call still asks for page
                        // 4.
                        orderPage++
                        val list = ArrayList<UserOrderBean>()
                        if (!data.isNullOrEmpty()) {
                            list.addAll(data)
                        }
                        // The flags are derived from data. A refresh that returns nothing sets the
                        // fourth and sixth arguments to true and the fifth to false. A later page
                        // that returns nothing sets only the fourth to true. The list passed is a
                        // new copy, which is empty when data is null.
                        orderDataState.setValue(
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

                // A failure leaves orderPage untouched and sends an empty list with all three
                // derived flags false, so only the leading false and the message mark the error.
                override fun onError(errorCode: Int, message: String) {
                    orderDataState.setValue(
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
    /**
     * position is never sent to the server; it is only echoed into the success state. This call
     * neither reads nor changes orderPage.
     */
    fun getMerchantOrderList1(orderId: String? = "",position: Int) {
        val paramsMap = LinkedHashMap<String, Any>()
        paramsMap["p"] = 1//页数
        paramsMap["type"] = "all "
        if (!orderId.isNullOrEmpty()){
            paramsMap["order_id"] = orderId
        }
        val requestBodyMap = ConverterParamUtils.postRequestMap(paramsMap)
        HttpCall.apiService.getMerchantOrderList(requestBodyMap)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<UserOrderBean>?>() {
                override fun _OnSuccess(data: List<UserOrderBean>?) {
                    try {
                        // The success state holds the raw data, which may be null, plus the
                        // position. The error branch passes an empty list and the message instead
                        // of a position.
                        orderDataState1.setValue(
                            DataUiState(
                                true,
                                data,position
                            )
                        )
                    } catch (_: Exception) {
                    }
                }

                override fun onError(errorCode: Int, message: String) {
                    orderDataState1.setValue(
                        DataUiState(
                            false,
                            ArrayList(),
                            message
                        )
                    )
                }
            })
    }

    /**
     * A null or empty code produces a request with no parameters at all.
     */
    fun merchantWriteOff(writeOffCode: String? = "") {
        val paramsMap = LinkedHashMap<String, Any>()
        if (!writeOffCode.isNullOrEmpty()){
            paramsMap["order_cancel_code"] = writeOffCode
        }
        val requestBodyMap = ConverterParamUtils.postRequestMap(paramsMap)
        HttpCall.apiService.merchantWriteOff(requestBodyMap)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MerchantWriteOffBean>() {
                override fun _OnSuccess(data: MerchantWriteOffBean?) {
                    try {
                        writeOffState.setValue(
                            DataUiState(
                                true,
                                data
                            )
                        )
                    } catch (_: Exception) {
                    }
                }

                // A failure publishes an empty MerchantWriteOffBean, so observers receive a
                // non-null object together with the message.
                override fun onError(errorCode: Int, message: String) {
                    writeOffState.setValue(
                        DataUiState(
                            false,
                            MerchantWriteOffBean(),
                            message
                        )
                    )
                }
            })
    }
}
