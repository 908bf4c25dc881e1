/*
 * Loads the user's certificates in pages of 30 and posts each result or failure as list UI state
 * to certificateDataState. Calling getCertificateList with isRefresh true resets paging to page
 * one; a later call with false continues from the stored page. Because page only increments inside
 * the success callback, an error leaves the next request on the same page.
 */
package com.belvito.study.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.request
import com.belvito.common.state.ListDataUiState
import com.belvito.study.api.studyRequestCoroutine
import com.belvito.study.bean.CertificateBean

class CertificateViewModel : BaseViewModel() {

    /**
     * Page to request next, shared by refresh and load-more calls.
     */
    private var page = 1
    var certificateDataState = UnPeekLiveData<ListDataUiState<CertificateBean>>()

    /**
     * 获取用户证书
     */
    fun getCertificateList(isRefresh: Boolean, isShowLoading: Boolean = false) {
        // For example, if page has reached 4, a refresh resets it and the request carries page 1.
        if (isRefresh) {
            page = 1
        }
        val requestData = mutableMapOf<String, Any>()
        requestData["page"] = page
        requestData["size"] = 30

        request(
            { studyRequestCoroutine.getCertificateList(requestData) },
            {
                // The increment happens only here, so after loading page 1 the next load-more asks
                // for page 2; an empty result on a refresh sets isFirstEmpty.
                page++
                certificateDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
            },
            {
                //网络请求失败
                certificateDataState.value = ListDataUiState(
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
