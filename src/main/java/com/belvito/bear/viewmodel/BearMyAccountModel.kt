/*
 * Loads the account card data and passes the result to observers through accountDataState.
 * getBearMyAccount sends a request with no parameters, built by postRequestMap(null), on the IO
 * scheduler and sets a DataUiState on the main thread for both success and failure.
 */
package com.belvito.bear.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.bear.BearMyAccountCardBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 我的账户
 */
class BearMyAccountModel : BaseViewModel() {

    var accountDataState: UnPeekLiveData<DataUiState<BearMyAccountCardBean>> = UnPeekLiveData()

    fun getBearMyAccount() {
        val request = HttpCall.getApiService().getBearMyAccount(ConverterParamUtils.postRequestMap(null))
        request.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe(object : CommonResponse<BearMyAccountCardBean>() {
                override fun _OnSuccess(bean: BearMyAccountCardBean?) {
                    val result = DataUiState(true, bean)
                    accountDataState.setValue(result)
                }

                // On failure, observers get a default BearMyAccountCardBean with the message
                // instead of null, so they can read fields without null checks. On success, the
                // bean may be null.
                override fun onError(code: Int, msg: String) {
                    val result = DataUiState(false, BearMyAccountCardBean(), msg)
                    accountDataState.setValue(result)
                }
            })
    }

}
