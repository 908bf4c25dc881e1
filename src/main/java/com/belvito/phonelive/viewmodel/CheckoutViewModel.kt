/*
 * Backs a checkout screen. Each of four methods runs one call on homeRequestCoroutine through the
 * shared request helper and publishes the outcome on its own UnPeekLiveData field. Listing and
 * order creation hand that field straight to request as a ResultState. Scan-add and delete build a
 * body from a barCode map and wrap success or failure into DataUiState themselves.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.factory.CheckoutGoodsBean
import com.belvito.common.bean.factory.MerchantCreateOrderBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ResultState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class CheckoutViewModel : BaseViewModel() {

    /**
     * The request overload that takes this field publishes the listing call's ResultState into it.
     */
    var checkoutGoodsDataState: UnPeekLiveData<ResultState<CheckoutGoodsBean>> =
        UnPeekLiveData()

    /**
     * 收银台-商品列表
     */
    fun getCheckoutGoodsDetail(isShowLoading: Boolean = true) {
        request({ homeRequestCoroutine.getCheckoutGoodsDetail() }, checkoutGoodsDataState, isShowLoading)
    }

    var checkoutAddGoodsDataState: UnPeekLiveData<DataUiState<CheckoutGoodsBean>> =
        UnPeekLiveData()

    /**
     * 收银台-商品扫码
     */
    fun addCheckoutGoods(barCode: String, isShowLoading: Boolean = true) {
        // The barCode is the only field sent. ConverterParamUtils turns this map into the request
        // body inside the request block.
        val map = mutableMapOf<String, Any>()
        map["barCode"] = barCode
        request({
            val requestBody = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.addCheckoutGoods(requestBody)
        }, {
            val dataState = DataUiState(
                isSuccess = true, data = it
            )
            checkoutAddGoodsDataState.value = dataState
        }, {
            // On failure an empty CheckoutGoodsBean is published with the error message, so
            // observers still get a non-null bean.
            val dataState = DataUiState(
                isSuccess = false, data = CheckoutGoodsBean(), errorMsg = it.errorMsg
            )
            checkoutAddGoodsDataState.value = dataState
        }, isShowLoading)
    }

    var checkoutDeleteGoodsDataState: UnPeekLiveData<DataUiState<CheckoutGoodsBean>> =
        UnPeekLiveData()

    /**
     * 收银台-商品删除
     */
    fun deleteCheckoutGoods(barCode: String, isShowLoading: Boolean = true) {
        val map = mutableMapOf<String, Any>()
        map["barCode"] = barCode
        request({
            val requestBody = ConverterParamUtils.postRequest(map)
            homeRequestCoroutine.deleteCheckoutGoods(requestBody)
        }, {
            val dataState = DataUiState(
                isSuccess = true, data = it
            )
            checkoutDeleteGoodsDataState.value = dataState
        }, {
            // The failure shape matches the scan path but goes to a separate field, so delete
            // results never reach scan observers.
            val dataState = DataUiState(
                isSuccess = false, data = CheckoutGoodsBean(), errorMsg = it.errorMsg
            )
            checkoutDeleteGoodsDataState.value = dataState
        }, isShowLoading)
    }

    var createOrderDataState: UnPeekLiveData<ResultState<MerchantCreateOrderBean>> =
        UnPeekLiveData()

    /**
     * 收银台-创建订单
     */
    fun merchantCreateOrder(isShowLoading: Boolean = true) {
        // No arguments are passed, so this class sends no cart contents with the order request.
        request({ homeRequestCoroutine.merchantCreateOrder() }, createOrderDataState, isShowLoading)
    }
}
