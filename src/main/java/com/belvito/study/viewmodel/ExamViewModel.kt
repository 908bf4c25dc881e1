/*
 * Runs the exam requests for the study screens: loading an exam, sending answers, and submitting a
 * whole paper either normally or on time-out. Each method builds a parameter map and passes it
 * through ConverterParamUtils.postRequest to a studyRequestCoroutine call inside the base class's
 * request helper. It then posts the outcome to its own LiveData field. Success posts
 * DataUiState(true, result), and failure posts DataUiState(false) with the error message and a
 * placeholder data object. Observers tell the calls apart only by which field changes.
 */
package com.belvito.study.viewmodel

import com.alibaba.fastjson.JSONObject
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.study.api.studyRequestCoroutine
import com.belvito.study.bean.ExamDetailBean

class ExamViewModel : BaseViewModel() {

    /**
     * Holds the latest getExamData result; on failure its data is a fresh ExamDetailBean rather
     * than null.
     */
    var examDataState: UnPeekLiveData<DataUiState<ExamDetailBean>> = UnPeekLiveData()
    var answerDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()
    var commitDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()
    var timeoutCommitDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()

    /**
     *  获取考试数据
     *  examType    答题场景
     *  examId  考试ID，为空时不传
     */
    fun getExamData(
        examType: String,
        examId: String? = "",
        isShowLoading: Boolean = true
    ) {
        val map = mutableMapOf<String, Any>()
        // examId is sent only when non-empty: getExamData("mock") with the default "" sends just
        // examType, while examId "42" adds it to the map.
        if (!examId.isNullOrEmpty()) {
            map["examId"] = examId
        }
        map["examType"] = examType
        request<ExamDetailBean>(
            {
                studyRequestCoroutine.getExamData(ConverterParamUtils.postRequest(map))
            },
            {
                examDataState.value = DataUiState(true, it)
            },
            { e ->
                examDataState.value = DataUiState(false, errorMsg = e.errorMsg, data = ExamDetailBean())
            },
            isShowLoading
        )
    }

    fun answer(
        testPaperId: String,
        userAnswers: String,
        isShowLoading: Boolean = false
    ) {
        val map = mutableMapOf<String, Any>()
        map["testPaperId"] = testPaperId
        // The answer string is parsed before request runs, so malformed text throws here in the
        // caller instead of reaching the error branch; the parsed JSON is sent as a nested value,
        // not as a string.
        map["userAnswers"] = JSONObject.parse(userAnswers)
        request<Any?>(
            {
                studyRequestCoroutine.answer(ConverterParamUtils.postRequest(map))
            },
            {
                // Loading is off by default for this call, unlike the exam and paper calls, which
                // default it on.
                answerDataState.value = DataUiState(true, it)
            },
            { e ->
                answerDataState.value =
                    DataUiState(false, errorMsg = e.errorMsg, data = Any())
            },
            isShowLoading
        )
    }

    fun commitTestPaper(
        examId: String,
        userAnswers: String,
        isShowLoading: Boolean = true
    ) {
        val map = mutableMapOf<String, Any>()
        map["examId"] = examId
        map["userAnswers"] = JSONObject.parse(userAnswers)
        request<Any?>(
            {
                studyRequestCoroutine.commitTestPaper(ConverterParamUtils.postRequest(map))
            },
            {
                // Normal submission result; the time-out variant below calls the same endpoint but
                // writes timeoutCommitDataState instead.
                commitDataState.value = DataUiState(true, it)
            },
            { e ->
                commitDataState.value =
                    DataUiState(false, errorMsg = e.errorMsg, data = Any())
            },
            isShowLoading
        )
    }

    /**
     * Same endpoint and body as commitTestPaper, but the result goes to timeoutCommitDataState, so
     * the time-out submission can be observed apart from commitDataState.
     */
    fun commitTestPaperOnTimeout(
        examId: String,
        userAnswers: String,
        isShowLoading: Boolean = true
    ) {
        val map = mutableMapOf<String, Any>()
        map["examId"] = examId
        map["userAnswers"] = JSONObject.parse(userAnswers)
        request<Any?>(
            {
                studyRequestCoroutine.commitTestPaper(ConverterParamUtils.postRequest(map))
            },
            {
                // Both success and failure land in this field only, leaving commitDataState
                // untouched.
                timeoutCommitDataState.value = DataUiState(true, it)
            },
            { e ->
                timeoutCommitDataState.value =
                    DataUiState(false, errorMsg = e.errorMsg, data = Any())
            },
            isShowLoading
        )
    }
}
