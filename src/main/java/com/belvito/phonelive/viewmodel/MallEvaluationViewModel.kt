/*
 * Drives a question-by-question evaluation: it loads the evaluation detail, reloads it for a given
 * question and answer, and submits the answers. Each of the three calls uses the same flow: an
 * optional loading dialog, a POST map built only from non-empty arguments, the request on the IO
 * scheduler and the callback on the main thread. The two detail calls use the same API method but
 * publish to separate LiveData, so the observers of the first load and of the per-answer reloads
 * receive their own results. Submission outcomes go to commitDataState, and every callback
 * dismisses the dialog before setting its state.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MallEvaluateBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MallEvaluationViewModel : BaseViewModel() {

    /**
     * Receives only the results of getMallEvaluationDetail.
     */
    var detailDataState = UnPeekLiveData<DataUiState<MallEvaluateBean>>()
    /**
     * Receives only the results of getMallEvaluationDetail1, although both calls use the same API
     * method.
     */
    var detailDataState1 = UnPeekLiveData<DataUiState<MallEvaluateBean>>()

    /**
     * Typed as Any because the commit reply is not read as a specific bean; on error it carries a
     * plain Any().
     */
    var commitDataState = UnPeekLiveData<DataUiState<Any>>()

    /**
     * 获取测评详情
     */
    fun getMallEvaluationDetail(evaluateId: String? = "", isShowLoading: Boolean = true) {
        // When isShowLoading is false, no dialog is shown, yet both callbacks below still post a
        // dismiss.
        if (isShowLoading)
            loadingChange.showDialog.postValue("1_Z")

        val params = mutableMapOf<String, Any>()
        if (!evaluateId.isNullOrEmpty()) {
            // evaluateId is sent under the zhuanqu_id key, the same key that the zone id uses in
            // the other requests.
            params["zhuanqu_id"] = evaluateId
        }
        HttpCall.getApiService()
                .getMallEvaluationDetail(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : CommonResponse<MallEvaluateBean>() {
                            override fun _OnSuccess(bean: MallEvaluateBean?) {
                                loadingChange.dismissDialog.postValue(false)
                                val state = DataUiState(true, bean)
                                // Assigned on the main thread because of observeOn; a success may
                                // carry a null bean.
                                detailDataState.value = state
                            }

                            override fun onError(code: Int, msg: String) {
                                loadingChange.dismissDialog.postValue(false)
                                // A failure still delivers a non-null, new MallEvaluateBean with
                                // the false flag and the message.
                                val state = DataUiState(false, MallEvaluateBean(), msg)
                                detailDataState.value = state
                            }
                        }
                )
    }

    /**
     * 按题目和答案获取测评详情
     */
    fun getMallEvaluationDetail1(
        evaluateId: String? = "",
        currentQuestionId: String? = "",
        answer: String? = "",
        isShowLoading: Boolean = true
    ) {
        if (isShowLoading)
            loadingChange.showDialog.postValue("1_Z")

        val params = mutableMapOf<String, Any>()
        if (!evaluateId.isNullOrEmpty()) {
            params["zhuanqu_id"] = evaluateId
        }
        // Each of the three fields is added only when it is non-null and non-empty; for example,
        // evaluateId "5", currentQuestionId "" and answer "A" send {zhuanqu_id=5, answer=A}
        // without topic_id.
        if (!currentQuestionId.isNullOrEmpty()) {
            params["topic_id"] = currentQuestionId
        }
        if (!answer.isNullOrEmpty()) {
            params["answer"] = answer
        }
        // Same API method as getMallEvaluationDetail; only the LiveData that receives the result
        // differs.
        HttpCall.getApiService()
                .getMallEvaluationDetail(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : CommonResponse<MallEvaluateBean>() {
                            override fun _OnSuccess(bean: MallEvaluateBean?) {
                                loadingChange.dismissDialog.postValue(false)
                                val state = DataUiState(true, bean)
                                // Observers of detailDataState are not notified by this reload.
                                detailDataState1.value = state
                            }

                            override fun onError(code: Int, msg: String) {
                                loadingChange.dismissDialog.postValue(false)
                                val state = DataUiState(false, MallEvaluateBean(), msg)
                                detailDataState1.value = state
                            }
                        }
                )
    }

    /**
     * 提交答案
     */
    fun commitMallEvaluateResult(zoneId: String? = "", answer: String? = "", isShowLoading: Boolean = true) {
        if (isShowLoading)
            loadingChange.showDialog.postValue("1_Z")

        val params = mutableMapOf<String, Any>()
        if (!zoneId.isNullOrEmpty()) {
            params["zhuanqu_id"] = zoneId
        }
        // With an empty answer, only zhuanqu_id is sent, or an empty map if zoneId is empty too.
        if (!answer.isNullOrEmpty()) {
            params["answer"] = answer
        }
        // Uses commitMallEvaluation, so the reply goes through CommonResponse<Any?> and its body
        // is passed through unparsed.
        HttpCall.getApiService()
                .commitMallEvaluation(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : CommonResponse<Any?>() {
                            override fun _OnSuccess(bean: Any?) {
                                loadingChange.dismissDialog.postValue(false)
                                // bean may be null here and is wrapped as it is.
                                val state = DataUiState(true, bean)
                                commitDataState.value = state
                            }

                            override fun onError(code: Int, msg: String) {
                                loadingChange.dismissDialog.postValue(false)
                                // A new Any() keeps the data slot non-null on failure, next to the
                                // false flag and msg.
                                val state = DataUiState(false, Any(), msg)
                                commitDataState.value = state
                            }
                        }
                )
    }

}
