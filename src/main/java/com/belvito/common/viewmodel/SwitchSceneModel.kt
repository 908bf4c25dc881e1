/*
 * Loads a scene switch record and a list of scene PDF entries through the shared API service, adds
 * or deletes PDF entries, and publishes each result on its own observable state holder. Every
 * request runs on an IO thread and delivers back on the Android main thread. There the callback
 * wraps the outcome in a DataUiState and assigns it to the matching holder. The four calls are
 * independent and share no state beyond these holders, so UI code observes the holder that belongs
 * to the call it made.
 */
package com.belvito.common.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ScenePdfBean
import com.belvito.common.bean.SwitchSceneBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SwitchSceneModel : BaseViewModel() {
    /**
     * Receives the switch-scene result; on failure it holds an empty SwitchSceneBean plus the
     * error message rather than null data.
     */
    var switchDataState = UnPeekLiveData<DataUiState<SwitchSceneBean>>()
    var pdfDataState = UnPeekLiveData<DataUiState<ScenePdfBean>>()
    /**
     * Add and delete both use an untyped Any payload, because their success bodies are only passed
     * through and never read here.
     */
    var addDataState = UnPeekLiveData<DataUiState<Any>>()
    var deleteDataState = UnPeekLiveData<DataUiState<Any>>()

    fun getSwitchSceneData() {
        // Passing null to postRequestMap sends the request with no caller-specific parameters.
        HttpCall.apiService.getSwitchSceneData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<SwitchSceneBean>() {
                override fun _OnSuccess(bean: SwitchSceneBean?) {
                    val uiState = DataUiState(true, bean)
                    switchDataState.value = uiState
                }

                // The error code is dropped; only the message reaches observers.
                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, SwitchSceneBean(), msg)
                    switchDataState.value = uiState
                }
            })
    }

    fun getScenePdfData() {
        HttpCall.apiService.getScenePdfData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ScenePdfBean>() {
                override fun _OnSuccess(bean: ScenePdfBean?) {
                    val uiState = DataUiState(true, bean)
                    pdfDataState.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, ScenePdfBean(), msg)
                    pdfDataState.value = uiState
                }
            })
    }

    fun addScenePdfData(pdfName: String?, pdfUrl: String?) {
        // A null name or URL is sent as an empty string rather than left out, so the request
        // always carries both the title and content keys.
        val parameters = mapOf<String, String>("title" to (pdfName ?: ""), "content" to (pdfUrl ?: ""))
        HttpCall.apiService.addScenePdfData(ConverterParamUtils.postRequestMap(parameters))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    val uiState = DataUiState(true, bean)
                    addDataState.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, Any(), msg)
                    addDataState.value = uiState
                }
            })
    }

    /**
     * position is never sent to the server; it only goes into the success state next to the
     * response body, and the failure state does not carry it.
     */
    fun deleteScenePdfData(pdfId: String?, position: Int) {
        val parameters = mutableMapOf<String, String>("id" to (pdfId ?: ""))
        HttpCall.apiService.deleteScenePdfData(ConverterParamUtils.postRequestMap(parameters))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    val uiState = DataUiState(true, bean, position)
                    deleteDataState.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, Any(), msg)
                    deleteDataState.value = uiState
                }
            })
    }
}
