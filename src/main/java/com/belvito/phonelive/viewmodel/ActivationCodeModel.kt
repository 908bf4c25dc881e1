/*
 * Fetches paged activation-code goods and asks the server to price a chosen goods selection, then
 * publishes each result to LiveData fields that the screen observes. Each request runs on the IO
 * scheduler, and its callback runs on the Android main thread, where the matching state field is
 * set. The goods list shares one page counter across calls, so a refresh call must come before a
 * run of load-more calls. Both pricing methods call the same endpoint but post to different
 * fields, each tagged with values the caller passes in.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ActivationCodeGoodsBean
import com.belvito.common.bean.CountPackMoneyBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ExchangeDataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ActivationCodeModel : BaseViewModel() {
    /**
     * Holds the whole response bean on success, so the screen can read fields outside the item
     * list.
     */
    var tipDataState = UnPeekLiveData<DataUiState<ActivationCodeGoodsBean>>()
    var listDataState = UnPeekLiveData<ListDataUiState<ActivationCodeGoodsBean.ItemBean>>()
    var moneyDataState = UnPeekLiveData<DataUiState<CountPackMoneyBean>>()
    /**
     * Gets results from getCountGoodsMoney1 only, so its callers never see results from
     * getCountGoodsMoney.
     */
    var money1DataState = UnPeekLiveData<ExchangeDataUiState<CountPackMoneyBean>>()

    /**
     * Next page to request; it starts at 1 and grows by one after each successful list response.
     */
    private var page = 1
    private var homePage = 1

    /**
     * A refresh resets paging to the first page, and any other call asks for the page after the
     * last one loaded. For example, refresh sends p=1 and page becomes 2, so the next non-refresh
     * call sends p=2.
     */
    fun getActivationCodeGoodsList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        val params = HashMap<String, Any?>()
        params["p"] = page

        HttpCall.apiService
            .getActivationCodeGoodsList(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ActivationCodeGoodsBean>() {
                override fun _OnSuccess(bean: ActivationCodeGoodsBean?) {
                    try {
                        // Page advances only on success, so after an error the next call asks for
                        // the same page again.
                        page += 1
                        bean?.let {
                            tipDataState.value = DataUiState(isSuccess = true, data = it)
                            // An empty or null item list marks the list empty with no more pages.
                            // It is marked first-empty only when this was a refresh.
                            listDataState.value = ListDataUiState(
                                isSuccess = true,
                                isRefresh = isRefresh,
                                isEmpty = it.item.isNullOrEmpty(),
                                hasMore = !it.item.isNullOrEmpty(),
                                isFirstEmpty = isRefresh && it.item.isNullOrEmpty(),
                                listData = ArrayList<ActivationCodeGoodsBean.ItemBean>().apply {
                                    // Copies the items into a new list, which stays empty when
                                    // item is null or empty.
                                    if (!it.item.isNullOrEmpty()) {
                                        addAll(it.item)
                                    }
                                }
                            )
                        }
                    } catch (e: Exception) {
                    }
                }

                // Still publishes to both fields, with an empty bean and an empty list, so
                // observers leave their loading state and can show msg.
                override fun onError(code: Int, msg: String) {
                    tipDataState.value =
                        DataUiState(isSuccess = false, data = ActivationCodeGoodsBean(), errorMsg =  msg)
                    listDataState.value = ListDataUiState<ActivationCodeGoodsBean.ItemBean>(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = ArrayList()
                    )
                }
            })
    }

    /**
     * Sends the goods selection as goodscontent, with null sent as an empty string. Success and
     * failure both carry back position and isAdd, so the observer knows which row changed and in
     * which direction.
     */
    fun getCountGoodsMoney(goodsStr: String?, position: Int, isAdd: Boolean) {

        val params = LinkedHashMap<String?, Any?>()
        params["goodscontent"] = goodsStr ?: ""

        HttpCall.apiService
            .getActivationCodeGoodsMoney(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CountPackMoneyBean>() {
                override fun _OnSuccess(bean: CountPackMoneyBean?) {
                    moneyDataState.value = DataUiState(
                        isSuccess = true,
                        data = bean,
                        position = position,
                        isScan = isAdd
                    )
                }

                // Passes the error code along with the same position and isAdd, so the failed row
                // can be rolled back.
                override fun onError(code: Int, msg: String) {
                    moneyDataState.value = DataUiState(
                        false,
                        CountPackMoneyBean(),
                        msg,
                        code,
                        position,
                        isAdd
                    )
                }
            })
    }

    /**
     * Prices the selection like getCountGoodsMoney but echoes numStr back through money1DataState,
     * which lets the caller apply the entered quantity once the price returns.
     */
    fun getCountGoodsMoney1(goodsStr: String?, position: Int, numStr: String?) {

        val params = LinkedHashMap<String?, Any?>()
        params["goodscontent"] = goodsStr ?: ""

        HttpCall.apiService
            .getActivationCodeGoodsMoney(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CountPackMoneyBean>() {
                override fun _OnSuccess(bean: CountPackMoneyBean?) {
                    money1DataState.value = ExchangeDataUiState(
                        isSuccess = true,
                        data = bean,
                        position = position,
                        numStr = numStr
                    )
                }

                override fun onError(code: Int, msg: String) {
                    money1DataState.value = ExchangeDataUiState(
                        false,
                        CountPackMoneyBean(),
                        msg,
                        code,
                        position,
                        numStr
                    )
                }
            })
    }
}
