/*
 * Fetches the customer info with no request parameters and sets the outcome on customerInfoState,
 * running the request on the io scheduler and delivering it on the main thread.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AiCustomerBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AcquireCustomerModel : BaseViewModel() {

    var customerInfoState: UnPeekLiveData<DataUiState<AiCustomerBean>>

    init {
        customerInfoState = UnPeekLiveData()
    }

    fun getCustomerInfo() {
        HttpCall.getApiService()
            .getCustomerInfo(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<AiCustomerBean>() {
                override fun _OnSuccess(bean: AiCustomerBean?) {
                    val uiState = DataUiState(true, bean)
                    customerInfoState.setValue(uiState)
                }

                // Failure posts a new empty AiCustomerBean with msg so the data is non-null, while
                // success passes on the bean as received, which can be null.
                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, AiCustomerBean(), msg)
                    customerInfoState.setValue(uiState)
                }
            })
    }
}
