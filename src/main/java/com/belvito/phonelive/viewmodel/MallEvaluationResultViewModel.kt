/*
 * Fetches the evaluation result package for an optional zone and publishes it to resultDataState.
 * getMallEvaluationResult posts a show-dialog signal and converts the parameters with
 * ConverterParamUtils. It subscribes on the IO scheduler and observes on the main thread. Each
 * callback first dismisses the dialog and then sets a DataUiState holding the success flag and the
 * data.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MallEvaluateResultPackageBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MallEvaluationResultViewModel : BaseViewModel() {

    var resultDataState = UnPeekLiveData<DataUiState<MallEvaluateResultPackageBean>>()

    fun getMallEvaluationResult(zoneId: String? = "") {
        loadingChange.showDialog.postValue("1_Z")
        val params = mutableMapOf<String, Any>()
        // The zone key is added only for a non-empty zoneId; with the default "" the map passed to
        // postRequestMap is empty.
        if (!zoneId.isNullOrEmpty()) {
            params["zhuanqu_id"] = zoneId
        }
        HttpCall.getApiService()
                .getMallEvaluationResult(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : CommonResponse<MallEvaluateResultPackageBean>() {
                            override fun _OnSuccess(bean: MallEvaluateResultPackageBean?) {
                                loadingChange.dismissDialog.postValue(false)
                                val state = DataUiState(true, bean)
                                // This runs on the main thread because of observeOn, which is why
                                // value can be assigned directly here.
                                resultDataState.value = state
                            }

                            override fun onError(code: Int, msg: String) {
                                loadingChange.dismissDialog.postValue(false)
                                // The error state carries an empty MallEvaluateResultPackageBean
                                // rather than null, plus msg; the code argument is not used.
                                val state = DataUiState(false, MallEvaluateResultPackageBean(), msg)
                                resultDataState.value = state
                            }
                        }
                )
    }
}
