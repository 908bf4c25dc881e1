/*
 * Fetches the study home data and the home exam list through two independent request calls, each
 * writing its success or failure into its own DataUiState LiveData; loading indicators are off
 * unless the caller asks for them.
 */
package com.belvito.study.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.study.api.studyRequestCoroutine
import com.belvito.study.bean.StudyExamListBean
import com.belvito.study.bean.StudyHomeBean

class StudyViewModel : BaseViewModel() {
    var studyHomeDataState = UnPeekLiveData<DataUiState<StudyHomeBean>>()
    var examDataState = UnPeekLiveData<DataUiState<List<StudyExamListBean>>>()

    fun getStudyHomeData(isShowLoading: Boolean = false) {
        request(
            { studyRequestCoroutine.getHomeStudyData() },
            {
                studyHomeDataState.value = DataUiState(true, it)
            },
            {
                // On failure an empty StudyHomeBean is sent with the error message, so observers
                // still receive a non-null value.
                studyHomeDataState.value = DataUiState(false, StudyHomeBean(), it.errorMsg)
            },
            isShowLoading
        )
    }

    fun getHomeExamList(isShowLoading: Boolean = false) {
        request(
            { studyRequestCoroutine.getHomeExamList() },
            {
                examDataState.value = DataUiState(true,it)
            },
            {
                // Same pattern as the home data: an empty list plus the error message.
                examDataState.value = DataUiState(false, arrayListOf(), it.errorMsg)
            },
            isShowLoading
        )
    }
}
