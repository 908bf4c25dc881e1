/*
 * Fetches member info and runs the VIP purchase calls through the shared request helper and a
 * coroutine API, and each one publishes to its own UnPeekLiveData. getMemberData builds its
 * DataUiState by hand, and on error it still carries an empty MemberBean together with the error
 * message. buyVip, queryVipPayStatus and queryVipStatus each hand their result straight to a
 * ResultState holder. buyVip sends an order with the chosen plan and payment options,
 * queryVipPayStatus checks one order by id, and queryVipStatus reads the current VIP status.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.MemberBean
import com.belvito.common.bean.home.PayBean
import com.belvito.common.ext.request
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ResultState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class MemberViewModel : BaseViewModel() {

    var memberDataState: UnPeekLiveData<DataUiState<MemberBean>> = UnPeekLiveData()
    var buyVipDataState: UnPeekLiveData<ResultState<PayBean>> = UnPeekLiveData()
    var vipPayDataState: UnPeekLiveData<ResultState<Boolean>> = UnPeekLiveData()
    var vipDataState: UnPeekLiveData<ResultState<Boolean>> = UnPeekLiveData()

    fun getMemberData(isShowLoading: Boolean = false) {

        request(
            block = { homeRequestCoroutine.getMemberData() },
            success = {
                val data = DataUiState(
                    isSuccess = true,
                    data = it
                )
                memberDataState.value = data

            },
            error = {
                val data = DataUiState(
                    isSuccess = false,
                    data = MemberBean(),
                    errorMsg = it.errorMsg
                )
                memberDataState.value = data
            },
            isShowLoading = isShowLoading
        )
    }

    /**
     * 购买VIP
     */
    fun buyVip(userOrderFrom: String, id: String, paymentType: String, isRenewal: Boolean, isShowLoading: Boolean = false) {

        // isRenewal goes into the map as a Boolean, not as a string.
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        map["paymentType"] = paymentType
        map["isRenewal"] = isRenewal
        map["userOrderFrom"] = userOrderFrom

        request(
            block = { homeRequestCoroutine.buyVip(ConverterParamUtils.postRequest(map)) },
            resultState = buyVipDataState, isShowLoading = isShowLoading
        )
    }

    /**
     * 查询订单状态
     */
    fun queryVipPayStatus(orderId: String, isShowLoading: Boolean = false) {

        val map = mutableMapOf<String, Any>()
        // The key is "Id" with a capital I, and the map reaches the API without conversion.
        map["Id"] = orderId

        request(
            block = { homeRequestCoroutine.queryVipPayStatus(map) },
            resultState = vipPayDataState, isShowLoading = isShowLoading
        )
    }

    fun queryVipStatus(isShowLoading: Boolean = false) {
        request(
            block = { homeRequestCoroutine.queryVipStatus() },
            resultState = vipDataState, isShowLoading = isShowLoading
        )
    }
}
