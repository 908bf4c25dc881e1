/*
 * Fetches the factory inventory count and the factory sold count through homeRequestCoroutine.
 * Each result goes to its own UnPeekLiveData as a DataUiState. Both methods build the same
 * optional filter map, run the call through request, and post either a success state with the
 * returned string or a failure state with the error message. The two queries share no state and
 * can be called in any order.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.phonelive.api.homeRequestCoroutine

class FactoryInventorySoldViewModel : BaseViewModel() {

    var inventoryNumDataState = UnPeekLiveData<DataUiState<String>>()
    var soleNumDataState = UnPeekLiveData<DataUiState<String>>()

    /**
     * 查询工厂库存数量
     */
    fun getFactoryInventoryNum(keyword: String? = "", storeId: String? = "") {
        val map = mutableMapOf<String, Any>()
        // A null or empty argument leaves its key out, so calling with no arguments sends an empty
        // map.
        if (!keyword.isNullOrEmpty()) {
            map["Keyword"] = keyword
        }
        if (!storeId.isNullOrEmpty()) {
            map["StoreId"] = storeId
        }
        request(
            { homeRequestCoroutine.getFactoryInventoryNum(map) },
            {
                val uiState = DataUiState(true, it)
                inventoryNumDataState.value = uiState
            },
            {
                // On failure the value is an empty string, so observers should check the success
                // flag, not the value.
                val uiState = DataUiState(false, "", it.errorMsg)
                inventoryNumDataState.value = uiState
            }
        )
    }

    /**
     * 查询工厂售出数量
     */
    fun getFactorySoleNum(keyword: String? = "", storeId: String? = "") {
        // Uses the same filter rules as the inventory query: keyword "abc" with a null storeId
        // gives {Keyword=abc}.
        val map = mutableMapOf<String, Any>()
        if (!keyword.isNullOrEmpty()) {
            map["Keyword"] = keyword
        }
        if (!storeId.isNullOrEmpty()) {
            map["StoreId"] = storeId
        }
        request(
            { homeRequestCoroutine.getFactorySoleNum(map) },
            {
                val uiState = DataUiState(true, it)
                soleNumDataState.value = uiState
            },
            {
                val uiState = DataUiState(false, "", it.errorMsg)
                soleNumDataState.value = uiState
            }
        )
    }
}
