/*
 * Loads the technician home data and hands the outcome to observers through homeDataState.
 * getBearHome sends a request with no parameters, built by postRequestMap(null), runs it on the IO
 * scheduler and sets a DataUiState on the main thread.
 */
package com.belvito.bear.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.bear.BearHomeBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 维修师首页
 */
class BearHomeModel : BaseViewModel() {

    var homeDataState: UnPeekLiveData<DataUiState<BearHomeBean>> = UnPeekLiveData()

    fun getBearHome() {
        val request = HttpCall.getApiService().getBearHome(ConverterParamUtils.postRequestMap(null))
        request.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe(object : CommonResponse<BearHomeBean>() {
                override fun _OnSuccess(bean: BearHomeBean?) {
                    val result = DataUiState(true, bean)
                    // The LiveData setValue call runs on the main thread because of
                    // observeOn(AndroidSchedulers.mainThread()) above.
                    homeDataState.setValue(result)
                }

                // On failure, observers still get a non-null default BearHomeBean along with the
                // message. On success, the bean passed through may itself be null.
                override fun onError(code: Int, msg: String) {
                    val result = DataUiState(false, BearHomeBean(), msg)
                    homeDataState.setValue(result)
                }
            })
    }

}
