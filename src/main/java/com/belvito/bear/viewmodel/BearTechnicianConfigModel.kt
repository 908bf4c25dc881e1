/*
 * Loads, re-queries and saves the technician configuration, each through its own UnPeekLiveData of
 * DataUiState, set on the main thread. getTechnicianConfig and queryPayStatus send the same
 * getTechnicianConfig request with no parameters. They differ only in which LiveData receives the
 * result, so observers of each can react separately. saveTechnicianConfig posts a map built by the
 * caller and reports a BearSaveInfoBean through saveDataState.
 */
package com.belvito.bear.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.bear.BearInfoBean
import com.belvito.common.bean.bear.BearSaveInfoBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 维修师配置信息
 */
class BearTechnicianConfigModel : BaseViewModel() {

    /**
     * configDataState and successDataState carry the same bean type from the same endpoint. Which
     * one fires tells observers whether the plain load or queryPayStatus produced the result.
     */
    var configDataState: UnPeekLiveData<DataUiState<BearInfoBean>> = UnPeekLiveData()
    var successDataState: UnPeekLiveData<DataUiState<BearInfoBean>> = UnPeekLiveData()
    var saveDataState: UnPeekLiveData<DataUiState<BearSaveInfoBean>> = UnPeekLiveData()

    /**
     * 维修师配置信息-获取配置信息
     */
    fun getTechnicianConfig() {
        val request = HttpCall.getApiService().getTechnicianConfig(ConverterParamUtils.postRequestMap(null))
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BearInfoBean?>() {
                // On success, the possibly null bean is passed through. On error, a default
                // BearInfoBean carries the message.
                override fun _OnSuccess(bean: BearInfoBean?) {
                    val result = DataUiState(true, bean)
                    configDataState.setValue(result)
                }

                override fun onError(code: Int, msg: String) {
                    val result = DataUiState(false, BearInfoBean(), msg)
                    configDataState.setValue(result)
                }
            })

    }

    /**
     * 维修师配置信息-查询支付结果
     */
    fun queryPayStatus() {
        // Same endpoint and empty parameters as getTechnicianConfig, so the response has the same
        // shape. The result goes to successDataState instead of configDataState.
        val request = HttpCall.getApiService().getTechnicianConfig(ConverterParamUtils.postRequestMap(null))
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BearInfoBean?>() {
                override fun _OnSuccess(bean: BearInfoBean?) {
                    val result = DataUiState(true, bean)
                    successDataState.setValue(result)
                }

                override fun onError(code: Int, msg: String) {
                    val result = DataUiState(false, BearInfoBean(), msg)
                    successDataState.setValue(result)
                }
            })

    }

    /**
     * 维修师配置信息-保存配置
     */
    fun saveTechnicianConfig(map: Map<String, Any?>) {
        // The caller's map is passed to postRequestMap as given; no keys are added, removed or
        // checked here.
        val postRequestMap = ConverterParamUtils.postRequestMap(map)
        val saveRequest = HttpCall.getApiService().saveTechnicianConfig(postRequestMap)
        saveRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BearSaveInfoBean>() {
                override fun _OnSuccess(bean: BearSaveInfoBean?) {
                    val result = DataUiState(true, bean)
                    saveDataState.setValue(result)
                }

                // Failure yields a default BearSaveInfoBean plus the message, so saveDataState
                // never carries null data on error.
                override fun onError(code: Int, msg: String) {
                    val result = DataUiState(false, BearSaveInfoBean(), msg)
                    saveDataState.setValue(result)
                }
            })
    }
}
