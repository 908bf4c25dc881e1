/*
 * Pages a goods list through HttpCall's API service using RxJava, with the request on the io
 * scheduler and the result delivered on the main thread into listDataState. Each call snapshots
 * page and generation. A response whose generation no longer matches the current one is dropped,
 * and a success sets page to the snapshot plus one.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 通用推荐商品列表（首页、商城、我的、订单详情等页面底部的商品流），type 见 UniversalGoodsType
 */
class UniversalGoodsModel : BaseViewModel() {
    /**
     * 下一次请求的页码；刷新时回到 1，请求成功后加一
     */
    private var page = 1

    /**
     * 每次刷新加一，用于丢弃刷新前发出的请求的返回
     */
    private var generation = 0

    var listDataState = UnPeekLiveData<ListDataUiState<UniversalGoodsBean>>()

    /**
     * 获取推荐商品
     * @param isRefresh true 从第一页重新加载，false 加载下一页
     * @param type 商品流类型
     */
    fun getRecommendShopList(isRefresh: Boolean, type: String) {
        if (isRefresh) {
            page = 1
            generation++
        }
        // E.g. a load-more is sent at generation 3 for page 4, then a refresh raises generation to
        // 4 and resets page to 1; when the old reply arrives, 3 differs from 4 and it is ignored,
        // so page 4 is never appended to the refreshed list.
        val requestGeneration = generation
        val requestPage = page
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["type"] = type
        // The page number is sent under the key "p", next to the feed type.
        params["p"] = requestPage
        HttpCall.getApiService().getUniversalGoodsList(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MutableList<UniversalGoodsBean>>() {
                override fun _OnSuccess(bean: MutableList<UniversalGoodsBean>?) {
                    if (requestGeneration != generation) return
                    // Computed from the snapshot, not by incrementing, so two overlapping requests
                    // for the same page both leave page at that page plus one instead of skipping
                    // a page.
                    page = requestPage + 1
                    val dataList = ArrayList<UniversalGoodsBean>()
                    // A null body is treated like an empty page.
                    if (!bean.isNullOrEmpty()) {
                        dataList.addAll(bean)
                    }
                    // 没有数据的一页视为最后一页；第一页就没有数据时为空列表
                    listDataState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = isRefresh && bean.isNullOrEmpty(),
                        listData = dataList
                    )
                }

                override fun onError(code: Int, msg: String) {
                    // Stale errors are dropped for the same reason as stale successes, so a
                    // failure from before a refresh cannot overwrite the refreshed list's state.
                    if (requestGeneration != generation) return
                    // 失败时页码不变，再次加载更多时请求同一页
                    listDataState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = ArrayList()
                    )
                }
            })
    }
}
