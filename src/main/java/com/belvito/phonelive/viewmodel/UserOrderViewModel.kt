/*
 * Loads a user's orders from the order-list endpoint and publishes the results through two
 * LiveData fields. getUserOrderList pages through results using orderPage as a cursor shared
 * across calls: a refresh resets it to 1 and each successful response advances it, so calls must
 * run in order. getUserOrderList1 always asks for the first page, filtered by order or target
 * user, and tags the reply with a position given by the caller. Both run the request on the IO
 * scheduler and deliver on the main thread, which is why the LiveData values can be set directly
 * in the callbacks.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UserOrderBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *订单
 *
 */

class UserOrderViewModel : BaseViewModel() {

    /**
     * Next page number to request. It is reset to 1 on refresh and incremented after each
     * successful page but not on error, so a retry asks for the same page again.
     */
    var orderPage = 1
    /**
     * Paged list results from getUserOrderList, including failures, which carry an empty list.
     */
    var orderDataState: UnPeekLiveData<ListDataUiState<UserOrderBean>> = UnPeekLiveData()
    /**
     * Single-shot results from getUserOrderList1, carrying the caller's position on success.
     */
    var orderDataState1: UnPeekLiveData<DataUiState<List<UserOrderBean>>> = UnPeekLiveData()

    fun getUserOrderList(
        isRefresh: Boolean,
        keyword: String? = "",
        orderStatus: String? = "",
        toUid: String? = "",
        orderId: String? = "",
    ) {
        // For example, a refresh requests p=1 and a success moves orderPage to 2, so the next
        // load-more requests p=2.
        if (isRefresh) {
            orderPage = 1
        }
        val paramMap: MutableMap<String?, Any?> = mutableMapOf()
        paramMap["p"] = orderPage
        // Null or empty filters are left out of the map entirely, so the default "" means no
        // filter is sent.
        if (keyword.isNullOrEmpty().not()) {
            paramMap["keyword"] = keyword
        }
        if (orderStatus.isNullOrEmpty().not()) {
            paramMap["type"] = orderStatus
        }
        if (toUid.isNullOrEmpty().not()) {
            paramMap["touid"] = toUid
        }
        if (orderId.isNullOrEmpty().not()) {
            paramMap["order_id"] = orderId
        }
        HttpCall.getApiService()
            .getUserOrderList(ConverterParamUtils.postRequestMap(paramMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<UserOrderBean>>() {
                override fun _OnSuccess(bean: List<UserOrderBean>?) {
                    try {
                        // This is advanced even when the page is empty, so a further load-more
                        // after an empty page asks for the page after it.
                        orderPage += 1
                        val list = mutableListOf<UserOrderBean>()
                        if (bean.isNullOrEmpty().not()) {
                            list.addAll(bean!!)
                        }
                        // isEmpty and haveData are always opposites. listEmpty is true only when a
                        // refresh comes back empty, so an empty load-more page signals the end of
                        // the data rather than an empty screen.
                        val isEmpty = bean.isNullOrEmpty()
                        val haveData = bean.isNullOrEmpty().not()
                        val listEmpty = isRefresh && bean.isNullOrEmpty()
                        val ui = ListDataUiState<UserOrderBean>(
                            true,
                            null,
                            isRefresh,
                            isEmpty,
                            haveData,
                            listEmpty,
                            list
                        )
                        orderDataState.value = ui
                    } catch (e: Exception) {

                    }
                }

                // The isRefresh flag is kept so the observer can tell whether the first page or a
                // later one failed.
                override fun onError(code: Int, msg: String) {
                    val ui =
                        ListDataUiState<UserOrderBean>(
                            false,
                            errMessage = msg,
                            isRefresh = isRefresh,
                            listData = mutableListOf()
                        )
                    orderDataState.value = ui
                }
            })
    }


    /**
     * position is never sent to the server; it is only handed back in the success state so the
     * caller can match the reply to the item that asked for it.
     */
    fun getUserOrderList1(orderId: String? = "", position: Int, toUid: String? = "") {
        val paramMap: MutableMap<String?, Any?> = mutableMapOf()
        paramMap["p"] = 1
        paramMap["type"] = "all "
        if (orderId.isNullOrEmpty().not()) {
            paramMap["order_id"] = orderId
        }
        if (toUid.isNullOrEmpty().not()) {
            paramMap["touid"] = toUid
        }
        HttpCall.getApiService()
            .getUserOrderList(ConverterParamUtils.postRequestMap(paramMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<UserOrderBean>>() {
                override fun _OnSuccess(bean: List<UserOrderBean>?) {
                    try {

                        // bean is passed on as received, so data can be null here.
                        val ui =
                            DataUiState<List<UserOrderBean>>(true, data = bean, position)
                        orderDataState1.value = ui
                    } catch (e: Exception) {

                    }
                }

                // On failure, data is an empty list and position is not passed, so this reply does
                // not echo the caller's position.
                override fun onError(code: Int, msg: String) {
                    val ui =
                        DataUiState<List<UserOrderBean>>(
                            false,
                            data = mutableListOf(),
                            errorMsg = msg
                        )
                    orderDataState1.value = ui
                }
            })
    }
}
