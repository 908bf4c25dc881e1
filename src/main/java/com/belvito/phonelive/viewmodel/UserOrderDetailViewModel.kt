/*
 * Builds a parameter map for one order, posts it through HttpCall's API service on the io
 * scheduler, and delivers the result on the main thread into detailStatus. A success posts the
 * success flag with the returned bean, which may be null; an error posts the failure flag, an
 * empty UserOrderDetailBean and the message.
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

/**
 * Loads one buyer order's detail (服务订单详情) and publishes the outcome through detailStatus.
 */
class UserOrderDetailViewModel : BaseViewModel() {
    var detailStatus = UnPeekLiveData<DataUiState<UserOrderDetailBean>>()

    /**
     * toUid is sent only when set, i.e. when the order of another user is viewed.
     */
    fun getOrderDetail(toUid: String? = "", orderId: String? = "") {
        val paramsMap = HashMap<String, Any>()
        // A null order id is sent as an empty string.
        paramsMap["orderid"] = orderId ?: ""//订单id
        if (!toUid.isNullOrEmpty()) {
            paramsMap["touid"] = toUid
        }
        // String concatenation turns whatever Global holds into its text form, e.g. 31.23 becomes
        // "31.23".
        paramsMap["latitude"] = "" + Global.instance().latitude//当前位置纬度
        paramsMap["longitude"] = "" + Global.instance().longitude//当前位置经度
        HttpCall.apiService.getOrderDetail(ConverterParamUtils.postRequestMap(paramsMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<UserOrderDetailBean?>() {
                override fun _OnSuccess(bean: UserOrderDetailBean?) {
                    detailStatus.setValue(DataUiState(true, bean))
                }

                override fun onError(code: Int, msg: String) {
                    // The failure state carries a fresh empty bean rather than null, so observers
                    // that read the bean on failure always get an object.
                    detailStatus.setValue(DataUiState(false, UserOrderDetailBean(), msg))
                }
            })
    }
}
