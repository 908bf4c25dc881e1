/*
 * Sends store barcode scans and return submissions through homeRequestCoroutine, and publishes
 * each outcome as a DataUiState in one of two LiveData fields. Each method builds a parameter map
 * and passes request a suspend block plus success and error callbacks. Both callbacks write to the
 * same field, so observers get one state per call whether it succeeded or failed.
 */
package com.belvito.phonelive.viewmodel

import com.alibaba.fastjson.JSONArray
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.ScanAtStore
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class ScanReturnGoodsModel() : BaseViewModel() {

    /**
     * Holds the scan result list; on failure it receives an empty list and the error message
     * instead of null.
     */
    var scanAtStoreDataState =
        UnPeekLiveData<DataUiState<ArrayList<ScanAtStore>>>()

    var returnAtStoreDataState =
        UnPeekLiveData<DataUiState<ArrayList<String>>>()


    fun scanAtStore(barCode: String, isShowLoading: Boolean = true) {
        val map = mutableMapOf<String, Any>()
        map["code"] = barCode
        request({
            homeRequestCoroutine.scanAtStore(map)
        }, {
            val result = DataUiState(true, it)
            scanAtStoreDataState.value = result
        }, {
            val result = DataUiState(false, ArrayList<ScanAtStore>(), it.errorMsg)
            scanAtStoreDataState.value = result
        }, isShowLoading)
    }

    /**
     * items 为空时不提交该字段
     */
    fun returnAtStore(items: JSONArray? = null, isShowLoading: Boolean = true) {
        val map = mutableMapOf<String, Any>()
        // A null or empty array leaves the map empty, so returnAtStore() with no arguments still
        // posts a request, just without an items key.
        items?.let{
            if(!it.isEmpty()){
                map["items"] = it
            }
        }
        request({
            val body = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.returnAtStore(body)
        }, {
            val result = DataUiState(true, it)
            returnAtStoreDataState.value = result
        }, {
            // Failure publishes an empty list rather than null, so observers can read data
            // directly and show the error message.
            val result = DataUiState(false, ArrayList<String>(), it.errorMsg)
            returnAtStoreDataState.value = result
        }, isShowLoading)
    }


}
