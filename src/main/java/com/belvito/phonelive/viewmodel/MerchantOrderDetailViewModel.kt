/*
 * Fetches the detail of one merchant order, sending the device's current coordinates with it, and
 * publishes the outcome through detailStatus. getMerchantOrderDetail converts the parameter map
 * with ConverterParamUtils and runs the request on the io scheduler. The callbacks run on the main
 * thread, where one of them sets the live data.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UserOrderDetailBean
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MerchantOrderDetailViewModel : BaseViewModel() {
    var detailStatus = UnPeekLiveData<DataUiState<UserOrderDetailBean>>()
    fun getMerchantOrderDetail(orderId: String? = "") {
        val paramsMap = HashMap<String, Any>()
        // A null orderId is sent as an empty string rather than left out, so the "orderid" key is
        // present in every request.
        paramsMap["orderid"] = orderId?:""//订单id
        // Prepending an empty string turns each coordinate into its text form, e.g. a latitude of
        // 31.2 is sent as "31.2".
        paramsMap["latitude"] = "" + Global.instance().latitude//当前位置纬度    必填
        paramsMap["longitude"] = "" + Global.instance().longitude//当前位置经度    必填
        val requestBodyMap = ConverterParamUtils.postRequestMap(paramsMap)
        HttpCall.apiService.getMerchantOrderDetail(requestBodyMap)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<UserOrderDetailBean?>() {
                override fun _OnSuccess(data: UserOrderDetailBean?) {
                    detailStatus.setValue(
                        DataUiState(
                            true,
                            data
                        )
                    )
                }

                // On failure, observers still get a freshly built, non-null UserOrderDetailBean
                // alongside the false flag and the message.
                override fun onError(errorCode: Int, message: String) {
                    detailStatus.setValue(
                        DataUiState(
                            false,
                            UserOrderDetailBean(),
                            message
                        )
                    )
                }
            })
    }

}
