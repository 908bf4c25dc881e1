/*
 * Loads one MerchantDataBean from the API on the IO scheduler and publishes it on the main thread
 * through merchantDataState. Each call to getMerchantData sets a fresh success or failure state,
 * so calling it again reloads.
 */
package com.belvito.factory.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MerchantDataBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MerchantModel : BaseViewModel() {

    var merchantDataState: UnPeekLiveData<DataUiState<MerchantDataBean>> = UnPeekLiveData()

    fun getMerchantData() {
        // The request has no parameters of its own, so null is passed to the converter.
        val paramMap = ConverterParamUtils.postRequestMap(null)
        HttpCall.getApiService().getMerchantData(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MerchantDataBean>() {
                override fun _OnSuccess(bean: MerchantDataBean?) {
                    merchantDataState.value = DataUiState(true, bean)
                }

                override fun onError(code: Int, msg: String) {
                    // Failure still supplies an empty MerchantDataBean, so the state's data is not
                    // null, together with the error message.
                    merchantDataState.value = DataUiState(false, MerchantDataBean(), msg)
                }
            })
    }

}
