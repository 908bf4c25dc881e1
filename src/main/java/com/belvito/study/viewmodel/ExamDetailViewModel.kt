/*
 * Fetches the details of one exam by its id and publishes the outcome as data UI state. On failure
 * the state carries the error message with a fresh ExamDetailBean, so observers receive a bean in
 * both cases.
 */
package com.belvito.study.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.study.api.studyRequestCoroutine
import com.belvito.study.bean.ExamDetailBean

class ExamDetailViewModel : BaseViewModel() {
    var detailDataState = UnPeekLiveData<DataUiState<ExamDetailBean>>()

    /**
     * 获取考试详情
     */
    fun getExamDetail(examId: String,isShowLoading: Boolean = true) {
        val requestData = mutableMapOf<String, Any>()
        requestData["examId"] = examId
        // isShowLoading defaults to true here and is handed straight to request.
        request(
            { studyRequestCoroutine.getExamDetail(requestData) },
            { detailDataState.value = DataUiState(isSuccess = true, data = it) },
            { detailDataState.value = DataUiState(isSuccess = false, errorMsg = it.errorMsg, data = ExamDetailBean()) },
            isShowLoading
        )
    }

}
