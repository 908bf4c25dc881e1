/*
 * Loads the study list page by page through the shared request helper and publishes every outcome
 * as a ListDataUiState on studyDataState; page is the only state kept between calls.
 */
package com.belvito.study.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ListResponseBean
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.study.api.studyRequestCoroutine
import com.belvito.study.bean.StudyListBean

class StudyListViewModel : BaseViewModel() {
    /**
     * Next page to request; a refresh resets it to 1.
     */
    private var page = 1
    var studyDataState = UnPeekLiveData<ListDataUiState<StudyListBean>>()

    fun getStudyList(isRefresh: Boolean, isShowLoading : Boolean = true) {
        if (isRefresh) {
            page = 1
        }
        val paramMap = mutableMapOf<String,Any>()
        paramMap["page"] = page
        paramMap["size"] = 20 //每页20条数据
        request(
            { studyRequestCoroutine.getStudyList(paramMap) },
            {
                // Advanced only on success, so after a failed load page is unchanged and the next
                // call retries the same page.
                page++
                studyDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
            },
            {
                // Failure keeps isRefresh and an empty listData, so observers can tell a failed
                // refresh from a failed load-more.
                studyDataState.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            },
            isShowLoading
        )
    }

}
