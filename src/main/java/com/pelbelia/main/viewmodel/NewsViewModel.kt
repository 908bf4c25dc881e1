/*
 * Loads news lists page by page, filtered by an optional keyword and type. page starts at 1 and is
 * reset by a refresh call. It moves forward only after a successful response, so the next call
 * asks for the following page. An error leaves it unchanged, so a retry asks for the same page
 * again. Each result reaches listState on the main thread, carrying the isRefresh value of the
 * call that made it.
 */
package com.pelbelia.main.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.NewsListBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NewsViewModel : BaseViewModel() {

    var listState: UnPeekLiveData<ListDataUiState<NewsListBean>> = UnPeekLiveData()

    /**
     * The next page to request, shared by all calls; two load-more calls made before either
     * succeeds send the same page.
     */
    private var page = 1

    fun getNewsList(isRefresh: Boolean, keyword: String?, type: String?) {
        if (isRefresh) {
            page = 1
        }
        val params = LinkedHashMap<String, Any>()
        params["p"] = page
        // A null or empty keyword or type is left out of the request rather than sent blank.
        if (!keyword.isNullOrEmpty()) {
            params["keyword"] = keyword
        }
        if (!type.isNullOrEmpty()) {
            params["type"] = type
        }
        HttpCall.getApiService()
            .getNewsList(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<NewsListBean>>() {
                override fun _OnSuccess(bean: List<NewsListBean>?) {
                    // Example: a refresh requests p=1 and leaves page at 2 for the next load-more.
                    page++

                    val list = ArrayList<NewsListBean>()
                    if (!bean.isNullOrEmpty()) {
                        list.addAll(bean)
                    }

                    // hasMore only reflects whether this page had items, so paging ends after one
                    // request that comes back empty. isFirstEmpty is true only when a refresh
                    // comes back empty.
                    val status = ListDataUiState(
                        isSuccess = true,
                        listData = list,
                        isRefresh = isRefresh,
                        isEmpty = bean.isNullOrEmpty(),
                        hasMore = !bean.isNullOrEmpty(),
                        isFirstEmpty = (isRefresh && bean.isNullOrEmpty()),
                    )

                    listState.value = status
                }

                // page is not advanced here, so the same page is requested again on the next call.
                override fun onError(code: Int, msg: String) {
                    val status = ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = msg,
                        listData = ArrayList<NewsListBean>()
                    )

                    listState.value = status
                }
            })
    }


}
