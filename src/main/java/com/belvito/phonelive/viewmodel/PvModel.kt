/*
 * Loads two independently paged lists, card packs and cards, from the API and publishes each page
 * as a ListDataUiState on its own observable field. Each loader keeps its own page counter. A
 * refresh resets it to 1, every successful response advances it, and a failure leaves it
 * unchanged, so the same page is requested again. Requests run on the IO scheduler and results are
 * delivered on the Android main thread, where the state fields are set.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.PvGoodsBean
import com.belvito.common.bean.PvPackBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 卡包、卡片列表ViewModel
 */
class PvModel : BaseViewModel() {

    //静态card 卡池 卡包页码
    private var packPage = 1
    /**
     * Receives one state per getPackList response; listData holds only that page's items, and
     * isRefresh tells whether it is the first page.
     */
    var packDataState = UnPeekLiveData<ListDataUiState<PvPackBean>>()

    //静态card 卡池 卡池页码
    private var goodsPage = 1
    /**
     * Works the same way as packDataState, but is fed by getGoodsList with its own counter
     * goodsPage.
     */
    var goodsDataState = UnPeekLiveData<ListDataUiState<PvGoodsBean>>()


    /**
     * 获取卡包列表
     */
    fun getPackList(isRefresh: Boolean, keyword: String? = "") {
        if (isRefresh) {
            packPage = 1
        }
        var requestData: LinkedHashMap<String, Any> = linkedMapOf()
        requestData["p"] = packPage
        // A null or empty keyword leaves out the keywords key entirely, so the default call sends
        // only the page number.
        if (!keyword.isNullOrEmpty()) {
            requestData["keywords"] = keyword
        }
        HttpCall.apiService
            .getPvPackList(ConverterParamUtils.postRequestMap(requestData))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<PvPackBean>>() {
                override fun _OnSuccess(bean: List<PvPackBean>?) {
                    // The counter advances before the data is examined, so an empty page also
                    // moves it: page 1 with 10 items leaves packPage at 2, and a following empty
                    // page 2 leaves it at 3.
                    packPage++
                    var result = mutableListOf<PvPackBean>()
                    bean?.apply {
                        if (this.isNotEmpty()) {
                            result.addAll(this)
                        }
                    }
                    // hasMore is true whenever this page had any item, so paging ends only after a
                    // request returns an empty page; isFirstEmpty is set only when that empty
                    // result came from a refresh.
                    val state = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = result
                    )
                    packDataState.value = state
                }

                // The page counter is not touched here, so the next non-refresh call retries the
                // same page.
                override fun onError(code: Int, msg: String) {
                    val state: ListDataUiState<PvPackBean> = ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = msg,
                        listData = mutableListOf()
                    )
                    packDataState.value = state
                }
            })
    }


    /**
     * 获取卡片列表
     */
    fun getGoodsList(isRefresh: Boolean, keyword: String? = "") {
        if (isRefresh) {
            goodsPage = 1
        }
        var requestData: LinkedHashMap<String, Any> = linkedMapOf()
        requestData["p"] = goodsPage
        if (!keyword.isNullOrEmpty()) {
            requestData["keywords"] = keyword
        }
        HttpCall.apiService
            .getPvGoodsList(ConverterParamUtils.postRequestMap(requestData))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<PvGoodsBean>>() {
                override fun _OnSuccess(bean: List<PvGoodsBean>?) {
                    // Counts the same way as packPage: the counter moves on every success,
                    // including an empty or null list.
                    goodsPage++
                    var result = mutableListOf<PvGoodsBean>()
                    bean?.apply {
                        if (this.isNotEmpty()) {
                            result.addAll(this)
                        }
                    }
                    val state = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = result
                    )
                    goodsDataState.value = state
                }

                override fun onError(code: Int, msg: String) {
                    val state: ListDataUiState<PvGoodsBean> = ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = msg,
                        listData = mutableListOf()
                    )
                    goodsDataState.value = state
                }
            })
    }
}
