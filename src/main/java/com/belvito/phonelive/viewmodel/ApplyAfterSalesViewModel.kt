/*
 * A ViewModel that sends after-sales requests: loading an order's goods, applying, fetching
 * details, merchant approval, setting the return method, adding negotiation replies and
 * cancelling. Each public method builds a parameter map, runs the call on homeRequestCoroutine
 * through request, and posts a DataUiState to the UnPeekLiveData field for that operation. On
 * success the response is wrapped with isSuccess true. On failure a placeholder is posted with the
 * server's errorMsg, so observers check isSuccess instead of testing data for null. Only
 * getAfterSalesDetail reads outside state, the location held in Global.
 */
package com.belvito.phonelive.viewmodel

import com.alibaba.fastjson.JSONArray
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AfterSalesDetailBean
import com.belvito.common.bean.AfterSalesGoodsBean
import com.belvito.common.bean.BossAddressList
import com.belvito.common.ext.request
import com.belvito.common.global.Global
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

/**
 * 申请售后商品信息
 */
class ApplyAfterSalesViewModel : BaseViewModel() {


    /**
     * Each of these fields is written by exactly one method below, so an observer of one field
     * sees only the result of its matching call.
     */
    var goodsInfoDataState = UnPeekLiveData<DataUiState<List<AfterSalesGoodsBean>>>()
    var applyDataState = UnPeekLiveData<DataUiState<String>>()
    var detailDataState = UnPeekLiveData<DataUiState<AfterSalesDetailBean>>()
    var returnMethodDataState = UnPeekLiveData<DataUiState<Any?>>()
    var recordDataState = UnPeekLiveData<DataUiState<Any?>>()
    var cancelApplyDataState = UnPeekLiveData<DataUiState<Any?>>()
    var bossApproveDataState = UnPeekLiveData<DataUiState<Any?>>()
    /**
     * 查询售后申请页商品信息
     */
    fun getCheckoutGoodsDetail(orderId: String, afterSalesOrderId: String? = "", isShowLoading: Boolean=true) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        // The order id is always sent, but afterSalesOrderId is sent only when it is neither null
        // nor empty, so the default "" leaves it out.
        if (!afterSalesOrderId.isNullOrEmpty()) {
            map["afterSalesOrderId"] = afterSalesOrderId
        }
        request({ homeRequestCoroutine.getAfterSalesOrderGoodsList(map) }, {
            val data = DataUiState(isSuccess = true, data = it)
            goodsInfoDataState.value = data
        }, {
            // On failure the list is empty, not null, so observers can read the data without a
            // null check.
            val data: DataUiState<List<AfterSalesGoodsBean>> = DataUiState(
                isSuccess = false,
                data = mutableListOf(),
                errorMsg = it.errorMsg
            )
            goodsInfoDataState.value = data
        }, isShowLoading)
    }

    /**
     * 提交售后申请
     */
    fun applyAfterSales(params: Map<String, Any?>, isShowLoading: Boolean=true) {
        request({
            // The params map is turned into a POST body inside the block passed to request, which
            // is the same pattern the other POST methods here use.
            val body = ConverterParamUtils.postRequest(params)
            homeRequestCoroutine.applyAfterSales(body)
        }, {
            val data = DataUiState(isSuccess = true, data = it)
            applyDataState.value = data
        }, {
            val data = DataUiState(
                isSuccess = false,
                data = "",
                errorMsg = it.errorMsg
            )
            applyDataState.value = data
        }, isShowLoading)
    }

    /**
     * 查询售后详情
     */
    fun getAfterSalesDetail(afterSalesOrderId: String, isShowLoading: Boolean=true){
        val map: MutableMap<String, Any> = mutableMapOf()
        // The keys here start with a capital letter, unlike the camelCase keys that the other
        // methods send.
        map["AfterSalesOrderId"] = afterSalesOrderId
        // A coordinate of 0.0 is treated as unknown and is not sent. For example, longitude 0.0
        // with latitude 31.2 sends only Latitude.
        if (Global.instance().longitude != 0.0) {
            map["Longitude"] = Global.instance().longitude
        }
        if (Global.instance().latitude != 0.0) {
            map["Latitude"] = Global.instance().latitude
        }
        request({ homeRequestCoroutine.getAfterSalesDetail(map) }, {
            val data = DataUiState(isSuccess = true, data = it)
            detailDataState.value = data
        }, {
            val data = DataUiState(
                isSuccess = false,
                data = AfterSalesDetailBean(),
                errorMsg = it.errorMsg
            )
            detailDataState.value = data
        }, isShowLoading)
    }

    /**
     * 商家同意售后申请，可附带退货地址
     */
    fun bossApprove(id: String,addressList: BossAddressList? = null,isShowLoading: Boolean=true){
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["afterSalesOrderId"] = id
        // returnAddress is added only when an address list is given; with null the approval is
        // sent with just the order id.
        addressList?.let { map["returnAddress"] = addressList }
        request({
            val body = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.bossApprove(body)
        }, {
            val data = DataUiState(isSuccess = true, data = it)
            bossApproveDataState.value = data
        }, {
            // Any() is only a non-null placeholder; the failure is signalled by isSuccess and
            // errorMsg.
            val data = DataUiState(
                isSuccess = false,
                data = Any(),
                errorMsg = it.errorMsg,
            )
            bossApproveDataState.value = data
        }, isShowLoading)
    }

    /**
     * 设置退货方式，快递信息为空时不提交
     */
    fun setReturnMethod(
        afterSalesOrderId: String,
        returnMethod: String,
        expressName: String? = "",
        expressCode: String? = "",
        expressNo: String? = "",
        isShowLoading: Boolean=true
    ){
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["afterSalesOrderId"] = afterSalesOrderId
        map["returnMethod"] = returnMethod
        // Each express field is added only when it is non-empty. For example, expressName "SF"
        // with expressCode "" and expressNo null sends only afterSalesOrderId, returnMethod and
        // expressName.
        if(!expressName.isNullOrEmpty()){
            map["expressName"] = expressName
        }
        if(!expressCode.isNullOrEmpty()){
            map["expressCode"] = expressCode
        }
        if(!expressNo.isNullOrEmpty()){
            map["expressNo"] = expressNo
        }
        request({
            val body = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.setReturnMethod(body)
        }, {
            val data = DataUiState(isSuccess = true, data = it)
            returnMethodDataState.value = data
        }, {
            val data = DataUiState(
                isSuccess = false,
                data = Any(),
                errorMsg = it.errorMsg,
            )
            returnMethodDataState.value = data
        }, isShowLoading)
    }

    /**
     * 协商详情回复提交
     */
    fun appendNegotiationRecord(
        afterSalesOrderId: String,
        content: String,
        materials: JSONArray? = null,
        isShowLoading: Boolean=true
    ){
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["afterSalesOrderId"] = afterSalesOrderId
        map["content"] = content
        // materials is added only when the array is neither null nor empty, so a text-only reply
        // sends just the order id and content.
        if(!materials.isNullOrEmpty()){
            map["materials"] = materials
        }
        request({
            val body = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.appendNegotiationRecord(body)
        }, {
            val data = DataUiState(isSuccess = true, data = it)
            recordDataState.value = data
        }, {
            val data = DataUiState(
                isSuccess = false,
                data = Any(),
                errorMsg = it.errorMsg,
            )
            recordDataState.value = data
        }, isShowLoading)
    }

    /**
     * 撤销申请
     */
    fun cancelApply(
        afterSalesOrderId: String,
        isShowLoading: Boolean=true
    ){
        val map: MutableMap<String, Any?> = mutableMapOf()
        // This request sends the after-sales order id under the key "id", not "afterSalesOrderId".
        map["id"] = afterSalesOrderId
        request({
            val body = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.cancelApply(body)
        }, {
            val data = DataUiState(isSuccess = true, data = it)
            cancelApplyDataState.value = data
        }, {
            // The failure state has the same shape as in the other Any?-typed calls, so observers
            // can handle all of them the same way.
            val data = DataUiState(
                isSuccess = false,
                data = Any(),
                errorMsg = it.errorMsg,
            )
            cancelApplyDataState.value = data
        }, isShowLoading)
    }
}
