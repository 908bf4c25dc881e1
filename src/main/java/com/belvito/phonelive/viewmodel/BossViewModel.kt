/*
 * Sends seller-side after-sales actions (confirming a return, approving, rejecting, reporting
 * goods not received) and loads return or store address lists. Each method builds a fresh
 * parameter map and passes a network lambda to the base class's request helper, with success and
 * failure callbacks. Those callbacks post a DataUiState to the live data field for that call. The
 * action calls wrap the map with ConverterParamUtils.postRequest, while the two address lookups
 * send it unchanged.
 */
package com.belvito.phonelive.viewmodel

import com.alibaba.fastjson.JSONArray
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.BossAddressList
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class  BossViewModel  : BaseViewModel() {

    /**
     * Each Any-typed state field serves one action method and carries a success flag, the server
     * payload or a placeholder Any, and an error message.
     */
    var bossNotReceivedDataState = UnPeekLiveData<DataUiState<Any>>()

    var bossRejectDataState = UnPeekLiveData<DataUiState<Any>>()

    var bossApproveDataState = UnPeekLiveData<DataUiState<Any>>()

    var bossReceiveDataState = UnPeekLiveData<DataUiState<Any>>()

    /**
     * Both bossReturnAddress and getStoreAddressList write here, so an observer sees whichever
     * result arrived last. On failure it gets an empty list rather than null.
     */
    var bossAddressListDataState = UnPeekLiveData<DataUiState<ArrayList<BossAddressList>>>()

    // 卖家确认退货
    fun bossReceive(id: String,  isShowLoading: Boolean = true) {
        val params: MutableMap<String, Any> = mutableMapOf()
        // This call keys the order as id, unlike the other actions, which use afterSalesOrderId.
        params["id"] = id
        request(
            { homeRequestCoroutine.bossReceive(ConverterParamUtils.postRequest(params)) },
            { bossReceiveDataState.value = DataUiState(true, it) },
            {
                // Failure posts a placeholder Any() so the payload stays non-null. The message
                // comes from the error passed back by request.
                bossReceiveDataState.value = DataUiState(false, Any(), it.errorMsg)
            },
            isShowLoading
        )
    }

    // 卖家同意退款退货
    fun bossApprove(id: String, addressList: BossAddressList? = null,isShowLoading: Boolean = true) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["afterSalesOrderId"] = id
        // The return address is sent only when one is given. With null, the request carries just
        // afterSalesOrderId.
        if (addressList!=null) {
            params["returnAddress"] = addressList!!
        }
        request(
            { homeRequestCoroutine.bossApprove(ConverterParamUtils.postRequest(params)) },
            { bossApproveDataState.value = DataUiState(true, it) },
            {
                bossApproveDataState.value = DataUiState(false, Any(), it.errorMsg)
            },
            isShowLoading
        )
    }

    // 获取退货地址列表
    fun bossReturnAddress(shopId: String, isShowLoading: Boolean = false) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["shopId"] = shopId
        request(
            { homeRequestCoroutine.getBossAddressList(params) },
            { bossAddressListDataState.value = DataUiState(true, it) },
            {
                bossAddressListDataState.value =
                    DataUiState(false, ArrayList(), it.errorMsg)
            },
            isShowLoading
        )
    }

    // 获取店铺地址列表
    fun getStoreAddressList(storeId: String, isShowLoading: Boolean = false) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["storeId"] = storeId
        request(
            { homeRequestCoroutine.getStoreAddressList(params) },
            { bossAddressListDataState.value = DataUiState(true, it) },
            {
                bossAddressListDataState.value =
                    DataUiState(false, ArrayList(), it.errorMsg)
            },
            isShowLoading
        )
    }

    // 卖家驳回售后申请（不同意退货）
    fun bossReject(afterSalesOrderId: String, content: String, materials: JSONArray? = null, isShowLoading: Boolean = true) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["afterSalesOrderId"] = afterSalesOrderId
        params["content"] = content
        // An empty array counts as absent. With a JSONArray of size 0, the payload holds only
        // afterSalesOrderId and content.
        if (materials != null && !materials.isEmpty()) {
            params["materials"] = materials
        }
        request(
            { homeRequestCoroutine.bossReject(ConverterParamUtils.postRequest(params)) },
            { bossRejectDataState.value = DataUiState(true, it) },
            {
                bossRejectDataState.value = DataUiState(false, Any(), it.errorMsg)
            },
            isShowLoading
        )
    }


    // 卖家驳回售后申请（未收到货）
    fun bossNotReceived(afterSalesOrderId: String, content: String, materials: JSONArray? = null, isShowLoading: Boolean = true) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["afterSalesOrderId"] = afterSalesOrderId
        params["content"] = content
        // As in bossReject, materials are attached only when at least one entry exists.
        if (materials != null && !materials.isEmpty()) {
            params["materials"] = materials
        }
        request(
            { homeRequestCoroutine.bossNotReceived(ConverterParamUtils.postRequest(params)) },
            { bossNotReceivedDataState.value = DataUiState(true, it) },
            {
                bossNotReceivedDataState.value = DataUiState(false, Any(), it.errorMsg)
            },
            isShowLoading
        )
    }


}
