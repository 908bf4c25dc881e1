/*
 * Submits a shop application through the shared API service and publishes the outcome as a
 * DataUiState on applyShopDataState for the UI to observe.
 */
package com.pelbelia.mall.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ApplyShopModel: BaseViewModel() {


    /**
     * 申请开店结果
     */
    var applyShopDataState= UnPeekLiveData<DataUiState<Any>>()


    /**
     * The map goes through ConverterParamUtils.postRequestMap before sending. The call runs on the
     * IO scheduler and results arrive on the main thread, which assigning LiveData.value requires.
     */
    fun applyShop(map: MutableMap<String, Any>) {
        HttpCall.apiService
            .applyShop(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :CommonResponse<Any>(){

                /**
                 * 数据请求成功，服务端返回的data
                 * @param bean Any?
                 */
                override fun _OnSuccess(bean: Any?) {

                    applyShopDataState.value=DataUiState(true,bean)

                }

                /**
                 * 服务端返回的异常信息
                 * @param code Int 状态码
                 * @param msg String 异常信息
                 */
                override fun onError(code: Int, msg: String) {

                    // On failure the state carries a fresh Any() as data plus the server's
                    // message, so observers must check the success flag before using the data.
                    applyShopDataState.value=DataUiState(false,Any(),msg)
                }
            })
    }


}
