/*
 * Loads the home page's live data with a request built from a null parameter map and publishes the
 * result on liveData from the main thread.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.LiveBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HomeLiveModel : BaseViewModel(){

    var liveData: UnPeekLiveData<DataUiState<LiveBean>> = UnPeekLiveData()

    /**
     * Success wraps the body as returned, which may be null. Failure publishes an empty LiveBean
     * with the server message, so observers always get a non-null data object on error.
     */
    fun getHomeLiveData() {
        HttpCall.getApiService()
            .getHomeLiveData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<LiveBean?>() {
                override fun _OnSuccess(bean: LiveBean?) {
                    val uiState = DataUiState(
                        true,
                        data = bean
                    )
                    liveData.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(
                        false, data = LiveBean(),
                        errorMsg = msg
                    )
                    liveData.value = uiState
                }
            })
    }
}
