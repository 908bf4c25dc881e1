/*
 * Runs three account requests through the shared request helper and publishes each outcome on its
 * own UnPeekLiveData. Each method builds a parameter map and calls appRequestCoroutine. It then
 * posts a DataUiState with a success flag, the result or a fallback value, and the error message
 * on failure. isShowLoading is passed straight through to request.
 */
package com.belvito.common.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.VerifyCode
import com.belvito.common.ext.request
import com.belvito.common.network.repository.appRequestCoroutine
import com.belvito.common.state.DataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils

class AuthenticationViewModel : BaseViewModel() {

  var sendSmsDataState: UnPeekLiveData<DataUiState<VerifyCode>> =
    UnPeekLiveData()

  var balancePayDataState: UnPeekLiveData<DataUiState<Boolean>> =
    UnPeekLiveData()

  var setPasswordDataState: UnPeekLiveData<DataUiState<Boolean>> =
    UnPeekLiveData()

  /**
   * This map goes to the API unchanged, while balancePay and setPassword first wrap theirs with
   * ConverterParamUtils.postRequest; UserId is read from CacheUtil.
   */
  fun sendVerifyCode(phone: String, isShowLoading: Boolean = true) {
    val map = mutableMapOf<String, Any?>()
    map["ActionType"] = 4
    map["Mobile"] = phone
    map["UserId"] = CacheUtil.getUserId()
    request({
      appRequestCoroutine.sendVerifyCode(map)
    }, {
      sendSmsDataState.value = DataUiState(true, it)
    }, {
      // On failure it still posts a newly built VerifyCode alongside the error message.
      sendSmsDataState.value = DataUiState(false, VerifyCode(), it.errorMsg)
    }, isShowLoading)

  }

  fun balancePay(orderType: String, orderId: String, password: String, isShowLoading: Boolean = true) {
    val map = mutableMapOf<String, Any?>()
    map["orderType"] = orderType
    map["orderId"] = orderId
    map["password"] = password
    request({
      appRequestCoroutine.balancePay(
        ConverterParamUtils.postRequest(map)
      )
    }, {
      balancePayDataState.value = DataUiState(true, it)
    }, {
      // On failure false serves as both the success flag and the data value, with the server's
      // error text.
      balancePayDataState.value = DataUiState(false, false, it.errorMsg)
    }, isShowLoading)

  }


  fun setPassword(verifyCode: String, newPassword: String, isShowLoading: Boolean = true) {
    val map = mutableMapOf<String, Any?>()
    map["verifyCode"] = verifyCode
    map["newPassword"] = newPassword
    request({
      appRequestCoroutine.setPassword(
        ConverterParamUtils.postRequest(map)
      )
    }, {
      setPasswordDataState.value = DataUiState(true, it)
    }, {
      setPasswordDataState.value = DataUiState(false, false, it.errorMsg)
    }, isShowLoading)

  }
}
