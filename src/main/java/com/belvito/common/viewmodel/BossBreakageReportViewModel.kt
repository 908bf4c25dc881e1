/*
 * Requests the boss's address for returning a losses refund order and publishes the result on
 * lossesRefundAddressDataState through the shared request helper. Success wraps the returned
 * LossesRefundAddress; failure posts an empty one with the error message.
 */
package com.belvito.common.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.BossAddressList
import com.belvito.common.bean.LossesRefundAddress
import com.belvito.common.ext.request
import com.belvito.common.network.repository.appRequestCoroutine
import com.belvito.common.state.DataUiState

class BossBreakageReportViewModel : BaseViewModel() {

  var bossNotReceivedDataState: UnPeekLiveData<DataUiState<Any>> =
    UnPeekLiveData()

  var bossRejectDataState: UnPeekLiveData<DataUiState<Any>> =
    UnPeekLiveData()

  var bossApproveDataState: UnPeekLiveData<DataUiState<Any>> =
    UnPeekLiveData()

  var bossReceiveDataState: UnPeekLiveData<DataUiState<Any>> =
    UnPeekLiveData()

  var bossAddressListDataState: UnPeekLiveData<DataUiState<ArrayList<BossAddressList>>> =
    UnPeekLiveData()

  var lossesRefundAddressDataState: UnPeekLiveData<DataUiState<LossesRefundAddress>> =
    UnPeekLiveData()

  //损耗退货老板地址
  fun lossesRefundAddress(storeOrderId: String, isShowLoading: Boolean = false) {
    // isShowLoading defaults to false here, unlike the authentication calls, so no loading
    // indicator appears unless the caller asks; the map is sent without ConverterParamUtils
    // conversion.
    val map = mutableMapOf<String, Any?>()
    map["storeOrderId"] = storeOrderId
    request({
      appRequestCoroutine.lossesRefundAddress(map)
    }, {
      lossesRefundAddressDataState.value = DataUiState(true, it)
    }, {
      // Observers receive a freshly constructed LossesRefundAddress on failure rather than no
      // value.
      lossesRefundAddressDataState.value = DataUiState(false, LossesRefundAddress(), it.errorMsg)
    }, isShowLoading)


  }
}
