/*
 * Loads pages of technician records, optionally filtered by keyword, and posts each outcome to
 * listDataState as a ListDataUiState. Calling with isRefresh true restarts at page 1, and each
 * successful response moves the counter forward, so repeated non-refresh calls walk through the
 * later pages. Work runs on the IO scheduler and results are posted on the main thread.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.fang.FangTechRecordBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 技师记录列表
 */
class TechRecordModel : BaseViewModel() {
    /**
     * Page sent as "p". Only a refresh resets it and only success raises it, so a failed load
     * retries the same page.
     */
    private var page = 1
    var listDataState = UnPeekLiveData<ListDataUiState<FangTechRecordBean>>()

    /**
     * Example: refresh (p=1) succeeds, then a load-more sends p=2.
     */
    fun getTechRecordData(isRefresh: Boolean, keyword: String?) {
        if (isRefresh) {
            page = 1
        }
        val map = mutableMapOf<String, Any?>()
        map["p"] = page
        // Keyword is sent only when it is non-empty.
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword
        }
        HttpCall.getApiService()
            .getTechRecordData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<FangTechRecordBean>>() {
                override fun _OnSuccess(bean: List<FangTechRecordBean>?) {
                    try {
                        // Advanced even when the page is empty.
                        page += 1
                        val list = mutableListOf<FangTechRecordBean>().apply {
                            if (!bean.isNullOrEmpty()) this.addAll(bean)
                        }
                        // An empty first page sets both isEmpty and isFirstEmpty; an empty later
                        // page sets isEmpty and clears hasMore without isFirstEmpty.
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

                // Failure posts an empty list with the caller's isRefresh flag and leaves page
                // unchanged.
                override fun onError(code: Int, msg: String) {
                    val state = ListDataUiState(
                        isSuccess = false,
                        errMessage = msg,
                        isRefresh = isRefresh,
                        listData = mutableListOf<FangTechRecordBean>()
                    )
                    listDataState.value = state
                }
            })
    }
}
