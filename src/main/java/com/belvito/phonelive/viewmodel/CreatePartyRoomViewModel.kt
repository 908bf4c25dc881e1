/*
 * Sends after-sales requests for orders and publishes each outcome for observers. Each public
 * method builds a parameter map, runs one homeRequestCoroutine call through request, and sets its
 * own LiveData field. That value is a DataUiState holding a success flag, the data and, on
 * failure, the error message. getCheckoutGoodsDetail and getAfterSalesDetail pass their map
 * directly. The other methods first turn it into a body with ConverterParamUtils.postRequest. The
 * methods share no state except the coordinates that getAfterSalesDetail reads from Global, and
 * they need no call order.
 */
package com.belvito.phonelive.viewmodel

import com.alibaba.fastjson.JSONArray
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AfterSalesDetailBean
import com.belvito.common.bean.AfterSalesGoodsBean
import com.belvito.common.ext.request
import com.belvito.common.global.Global
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class CreatePartyRoomViewModel : BaseViewModel() {

    /**
     * Set only by getCheckoutGoodsDetail. A failure stores an empty list rather than null, so
     * observers read a list and check the flag.
     */
    var goodsInfoDataState: UnPeekLiveData<DataUiState<List<AfterSalesGoodsBean>>> =
        UnPeekLiveData();

    var applyDataState: UnPeekLiveData<DataUiState<String>> =
        UnPeekLiveData();

    var detailDataState: UnPeekLiveData<DataUiState<AfterSalesDetailBean>> =
        UnPeekLiveData();


    var returnMethodDataState: UnPeekLiveData<DataUiState<Any>> =
        UnPeekLiveData();

    var recordDataState: UnPeekLiveData<DataUiState<Any>> =
        UnPeekLiveData();

    var cancelApplyDataState: UnPeekLiveData<DataUiState<Any>> =
        UnPeekLiveData();

    /**
     * The map goes to the call unconverted, unlike the methods that post a body.
     */
    fun getCheckoutGoodsDetail(orderId: String, isShowLoading: Boolean = true) {
        val map = mutableMapOf<String, Any>()
        map["orderId"] = orderId
        request({
            homeRequestCoroutine.getAfterSalesOrderGoodsList(
                map
            )
        }, {
            goodsInfoDataState.value = DataUiState(true, it)
        }, {
            goodsInfoDataState.value = DataUiState(false, arrayListOf(), it.errorMsg)
        }, isShowLoading = isShowLoading)
    }

    /**
     * params may hold null values, since its type is Map<String, Any?>. It is converted to a body
     * inside the request lambda without filtering.
     */
    fun applyAfterSales(params: Map<String, Any?>, isShowLoading: Boolean = true) {
        request({
            val body = ConverterParamUtils.postRequest(params)
            homeRequestCoroutine.applyAfterSales(
                body
            )
        }, {
            applyDataState.value = DataUiState(true, it)
        }, {
            // A failure stores an empty string, so observers must tell success from failure by the
            // flag, not by the text.
            applyDataState.value = DataUiState(false, "", it.errorMsg)
        }, isShowLoading = isShowLoading)
    }

    fun getAfterSalesDetail(afterSalesOrderId: String, isShowLoading: Boolean = true) {
        val map = mutableMapOf<String, Any>()
        // This key starts with a capital letter, while the other methods use lowercase keys. Keys
        // are sent exactly as written.
        map["AfterSalesOrderId"] = afterSalesOrderId
        // A coordinate of 0.0 means the location is unknown and is not sent
        if (Global.instance().longitude != 0.0) {
            map["Longitude"] = Global.instance().longitude
        }
        if (Global.instance().latitude != 0.0) {
            map["Latitude"] = Global.instance().latitude
        }
        request({
            homeRequestCoroutine.getAfterSalesDetail(
                map
            )
        }, {
            detailDataState.value = DataUiState(true, it)
        }, {
            detailDataState.value = DataUiState(false, AfterSalesDetailBean(), it.errorMsg)
        }, isShowLoading = isShowLoading)
    }

    /**
     * Express fields that are null or empty are left out of the map. For example, expressName ""
     * and expressNo null with expressCode "ABC" send only afterSalesOrderId, returnMethod and
     * expressCode.
     */
    fun setReturnMethod(
        afterSalesOrderId: String,
        returnMethod: String,
        expressName: String? = "",
        expressCode: String? = "",
        expressNo: String? = "",
        isShowLoading: Boolean = true
    ) {
        val map = mutableMapOf<String, Any>()
        map["afterSalesOrderId"] = afterSalesOrderId
        map["returnMethod"] = returnMethod
        // isNullOrEmpty smart-casts the value to a non-null String, which lets it go into the
        // Map<String, Any>.
        if (!expressName.isNullOrEmpty()) map["expressName"] = expressName
        if (!expressCode.isNullOrEmpty()) map["expressCode"] = expressCode
        if (!expressNo.isNullOrEmpty()) map["expressNo"] = expressNo

        request({
            val body = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.setReturnMethod(
                body
            )
        }, {
            returnMethodDataState.value = DataUiState(true, it)
        }, {
            // Failure data is a bare Any(), so observers can rely only on the flag and the error
            // message.
            returnMethodDataState.value = DataUiState(false, Any(), it.errorMsg)
        }, isShowLoading = isShowLoading)
    }

    fun appendNegotiationRecord(
        afterSalesOrderId: String,
        content: String,
        materials: JSONArray? = null,
        isShowLoading: Boolean = true
    ) {
        val map = mutableMapOf<String, Any>()
        map["afterSalesOrderId"] = afterSalesOrderId
        map["content"] = content
        // A JSONArray with no elements is omitted just like null, so the key appears only when at
        // least one material is given.
        if (!materials.isNullOrEmpty()) map["materials"] = materials
        request({
            val body = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.appendNegotiationRecord(
                body
            )
        }, {
            recordDataState.value = DataUiState(true, it)
        }, {
            recordDataState.value = DataUiState(false, Any(), it.errorMsg)
        }, isShowLoading = isShowLoading)
    }

    fun cancelApply(
        afterSalesOrderId: String,
        isShowLoading: Boolean = true
    ) {
        val map = mutableMapOf<String, Any>()
        // Here the after-sales order id is sent under the key "id", not afterSalesOrderId.
        map["id"] = afterSalesOrderId
        request({
            val body = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.cancelApply(
                body
            )
        }, {
            cancelApplyDataState.value = DataUiState(true, it)
        }, {
            cancelApplyDataState.value = DataUiState(false, Any(), it.errorMsg)
        }, isShowLoading = isShowLoading)
    }
}
