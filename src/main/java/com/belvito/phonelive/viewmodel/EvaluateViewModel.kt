/*
 * Backs the order evaluation screens. Each public method builds a parameter map from only its
 * non-empty arguments, makes one homeRequestCoroutine call through the shared request helper, and
 * publishes a success or failure state on its own UnPeekLiveData. The two submit calls wrap their
 * map with ConverterParamUtils.postRequest, while the read calls pass the map directly. Only the
 * evaluation list keeps state between calls: a page counter that refresh resets and each
 * successful load advances. Failure states carry an empty placeholder value together with the
 * error message.
 */
package com.belvito.phonelive.viewmodel

import com.alibaba.fastjson.JSONArray
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.EvaluateDetailBean
import com.belvito.common.bean.EvaluateGoodsBean
import com.belvito.common.bean.EvaluateListBean
import com.belvito.common.bean.EvaluateListSummaryBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class EvaluateViewModel : BaseViewModel() {

    var evaluateDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()
    var additionalEvaluateDataState: UnPeekLiveData<DataUiState<Any>> = UnPeekLiveData()
    var evaluateDetailDataState: UnPeekLiveData<DataUiState<EvaluateDetailBean>> = UnPeekLiveData()
    var goodsDataState: UnPeekLiveData<DataUiState<List<EvaluateGoodsBean>>> = UnPeekLiveData()
    var summaryDataState: UnPeekLiveData<DataUiState<EvaluateListSummaryBean>> = UnPeekLiveData()
    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh, and rises only after a
     * successful list load.
     */
    private var page = 1
    var evaluateListDataState: UnPeekLiveData<ListDataUiState<EvaluateListBean>> =
        UnPeekLiveData()

    fun addEvaluate(
        orderId: String? = "",
        servicePoints: String? = "",
        expressPoints: String? = "",
        contents: JSONArray? = null,
        isShowLoading: Boolean = true
    ) {
        // Keys are added only for non-empty values, so an omitted argument is left out of the body
        // rather than sent as an empty string or null.
        val jsonMap = mutableMapOf<String, Any>().apply {
            if (!contents.isNullOrEmpty()) {
                put("contents", contents)
            }
            if (!expressPoints.isNullOrEmpty()) {
                put("expressPoints", expressPoints)
            }
            if (!servicePoints.isNullOrEmpty()) {
                put("servicePoints", servicePoints)
            }
            if (!orderId.isNullOrEmpty()) {
                put("orderId", orderId)
            }
        }

        // On success the response is stored as it is. On failure a bare Any() fills the data slot,
        // so observers still get a non-null value next to errorMsg.
        request(
            { homeRequestCoroutine.addEvaluate(ConverterParamUtils.postRequest(jsonMap)) },
            { evaluateDataState.value = DataUiState(true, it) },
            { evaluateDataState.value = DataUiState(false, Any(), it.errorMsg) },
            isShowLoading
        )
    }

    fun getEvaluateDetail(
        orderId: String? = "",
        isShowLoading: Boolean = true
    ) {
        val jsonMap = mutableMapOf<String, Any>().apply {
            if (!orderId.isNullOrEmpty()) {
                // The read calls use capitalised keys (OrderId, Id, GoodsId, Type), while the
                // submit bodies use orderId, so changing the casing changes the request that is
                // sent.
                put("OrderId", orderId)
            }
        }

        request(
            { homeRequestCoroutine.getEvaluateDetail(jsonMap) },
            { evaluateDetailDataState.value = DataUiState(true, it) },
            {
                evaluateDetailDataState.value =
                    DataUiState(false, EvaluateDetailBean(), it.errorMsg)
            },
            isShowLoading
        )
    }

    fun getEvaluateGoods(
        orderId: String? = "",
        isShowLoading: Boolean = true
    ) {
        val jsonMap = mutableMapOf<String, Any>().apply {
            if (!orderId.isNullOrEmpty()) {
                put("OrderId", orderId)
            }
        }

        request(
            { homeRequestCoroutine.getEvaluateGoods(jsonMap) },
            { goodsDataState.value = DataUiState(true, it) },
            {
                // Failure publishes an empty list, so the data slot is never null even when the
                // load fails.
                goodsDataState.value = DataUiState(false, mutableListOf(), it.errorMsg)
            },
            isShowLoading
        )
    }

    fun additionalEvaluate(
        orderId: String? = "",
        contents: JSONArray? = null,
        isShowLoading: Boolean = true
    ) {
        val jsonMap = mutableMapOf<String, Any>().apply {
            // An empty JSONArray counts as empty here, so a supplement with no contents sends no
            // contents key at all.
            if (!contents.isNullOrEmpty()) {
                put("contents", contents)
            }
            if (!orderId.isNullOrEmpty()) {
                put("orderId", orderId)
            }
        }

        request(
            { homeRequestCoroutine.additionalEvaluate(ConverterParamUtils.postRequest(jsonMap)) },
            { additionalEvaluateDataState.value = DataUiState(true, it) },
            { additionalEvaluateDataState.value = DataUiState(false, Any(), it.errorMsg) },
            isShowLoading
        )
    }

    fun getEvaluateSummary(
        id: String? = "",
        isShowLoading: Boolean = false
    ) {
        val jsonMap = mutableMapOf<String, Any>().apply {
            if (!id.isNullOrEmpty()) {
                put("Id", id)
            }
        }

        request(
            { homeRequestCoroutine.getEvaluateSummary(jsonMap) },
            { summaryDataState.value = DataUiState(true, it) },
            {
                summaryDataState.value = DataUiState(false, EvaluateListSummaryBean(), it.errorMsg)
            },
            isShowLoading
        )
    }

    fun getEvaluateList(
        isRefresh: Boolean,
        goodsId: String? = "",
        type: String? = "",
        isShowLoading: Boolean = true
    ) {
        // The rewind happens before pageMap is built, so the request reads the reset value. For
        // example, after two successful loads page is 3; a refresh sends page 1, and its success
        // leaves page at 2.
        if (isRefresh) page = 1
        val pageMap = mutableMapOf<String, Any>().apply {
            put("page", page)
            put("size", 20)
        }

        val jsonMap = mutableMapOf<String, Any>().apply {
            if (!goodsId.isNullOrEmpty()) {
                put("GoodsId", goodsId)
            }
            if (!type.isNullOrEmpty()) {
                put("Type", type)
            }
        }

        request(
            { homeRequestCoroutine.getEvaluateList(pageMap, jsonMap) },
            {
                // The counter advances before the state is published. isFirstEmpty is true only
                // when a refresh returns nothing, which separates an empty result from simply
                // running out of further pages.
                page++
                evaluateListDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.list
                )
            },
            {
                // page is not touched on failure, so the next non-refresh call asks for the same
                // page again.
                evaluateListDataState.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = mutableListOf(),
                    errMessage = it.errorMsg
                )
            },
            isShowLoading
        )
    }
}
