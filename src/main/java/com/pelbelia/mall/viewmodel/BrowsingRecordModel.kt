/*
 * Loads the buyer's goods browsing history one page at a time and posts each page to
 * recordDataState as a ListDataUiState. A refresh resets the page counter to 1, and a later call
 * with isRefresh false requests the next page. The counter advances only on success, so a failed
 * load-more repeats the same page on the next call.
 */
package com.pelbelia.mall.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.BrowsingRecordBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BrowsingRecordModel : BaseViewModel() {

    /**
     * Page number sent as "p" in the next request. It starts at 1 and is shared by refresh and
     * load-more calls, so overlapping calls read and advance the same counter.
     */
    private var page = 1

    /**
     * 商品浏览足迹
     */
    var recordDataState: UnPeekLiveData<ListDataUiState<BrowsingRecordBean>> = UnPeekLiveData()


    /**
     *
     * @param isRefresh Boolean
     */
    fun getBuyerGoodsRecord(
        isRefresh: Boolean = true
    ) {

        if (isRefresh) {
            page = 1
        }

        val map = mutableMapOf<String, Any>()
        map["p"] = page

        HttpCall.apiService
            .getBuyerGoodsRecord(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<BrowsingRecordBean>>() {

                /**
                 * 数据请求成功，服务端返回的data
                 * @param bean List<BrowsingRecordBean>?
                 */
                override fun _OnSuccess(bean: List<BrowsingRecordBean>?) {
                    // Advanced even when the page comes back empty. A refresh sends p=1 and leaves
                    // page at 2, so the following load-more sends p=2.
                    page++

                    val resultList: MutableList<BrowsingRecordBean> = ArrayList()

                    if (!bean.isNullOrEmpty()) {
                        resultList.addAll(bean)
                    }

                    // hasMore is true whenever this page returned anything. isFirstEmpty is true only
                    // when a refresh comes back empty.
                    recordDataState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = (bean.isNullOrEmpty()),
                        hasMore = (!bean.isNullOrEmpty()),
                        isFirstEmpty = isRefresh && (bean.isNullOrEmpty()),
                        listData = resultList
                    )

                }

                /**
                 * 服务端返回的异常信息
                 * @param code Int 状态码
                 * @param msg String 异常信息
                 */
                override fun onError(code: Int, msg: String) {
                    // The error state keeps isRefresh so observers can tell a failed refresh from
                    // a failed load-more. listData is an empty list rather than null.
                    recordDataState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = ArrayList()
                    )
                }
            })
    }


}
