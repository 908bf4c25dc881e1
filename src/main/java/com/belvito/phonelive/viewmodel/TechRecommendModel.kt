/*
 * Loads pages of recommended technician entries filtered by type and an optional keyword, and
 * posts each outcome to listDataState as a ListDataUiState. A refresh call resets the page counter
 * to 1, and each successful response moves it forward by one, so later non-refresh calls ask for
 * the following pages. The request runs on the IO scheduler and its result is handled on the main
 * thread, where both the success path and the error path post a state.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.fang.FangRecommendTechBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 推荐技师列表
 */
class TechRecommendModel : BaseViewModel() {
    /**
     * Page number sent as "p". It is reset only by a refresh and raised only on success, so a
     * failed load-more asks for the same page again.
     */
    private var page = 1
    var listDataState = UnPeekLiveData<ListDataUiState<FangRecommendTechBean>>()

    /**
     * Example: a refresh and then two successful load-mores send p=1, then p=2, then p=3.
     */
    fun getRecommendTechData(isRefresh: Boolean, type: String, keyword: String?) {
        if (isRefresh) {
            page = 1
        }
        val map = mutableMapOf<String, Any?>()
        map["p"] = page
        map["type"] = type
        // A null or empty keyword leaves the field out of the request instead of sending it blank.
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        HttpCall.getApiService()
            .getRecommendTechData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FangRecommendTechBean>>() {
                override fun _OnSuccess(bean: List<FangRecommendTechBean>?) {
                    try {
                        // The counter advances even when the returned page is empty.
                        page += 1
                        val list = mutableListOf<FangRecommendTechBean>().apply {
                            // Null and empty responses both give an empty list, so listData is
                            // never null.
                            if (!bean.isNullOrEmpty()) this.addAll(bean)
                        }
                        // isFirstEmpty is set only on a refresh that returned nothing; an empty
                        // load-more page reports isEmpty and hasMore false but leaves isFirstEmpty
                        // false.
                        val state = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = bean == null || bean.isEmpty(),
                            hasMore = bean != null && bean.isNotEmpty(),
                            isFirstEmpty = isRefresh && (bean == null || bean.isEmpty()),
                            listData = list,
                        )
                        listDataState.value = state
                    } catch (e: Exception) {
                    }
                }

                // The error state carries an empty list and the caller's isRefresh flag, so an
                // observer can tell a failed refresh from a failed load-more; page stays
                // unchanged.
                override fun onError(code: Int, msg: String) {
                    val state = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = mutableListOf<FangRecommendTechBean>()
                    )
                    listDataState.value = state
                }
            })
    }
}
