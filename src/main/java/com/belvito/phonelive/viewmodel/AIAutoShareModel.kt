/*
 * Fetches the AI auto-share data with no request parameters, running on the io scheduler and
 * setting the result on aiDataState from the main thread.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AIAutoShareBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AIAutoShareModel : BaseViewModel() {

    var aiDataState: UnPeekLiveData<DataUiState<AIAutoShareBean>>

    init {
        aiDataState = UnPeekLiveData()
    }

    fun getAIAutoShareData() {
        // No parameters are sent; null is handed to postRequestMap.
        HttpCall.getApiService()
            .getAIAutoShareData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<AIAutoShareBean>() {
                override fun _OnSuccess(bean: AIAutoShareBean?) {
                    val uiState = DataUiState(true, bean)
                    aiDataState.setValue(uiState)
                }

                // On failure observers still receive a non-null AIAutoShareBean, a freshly built
                // empty one, with msg attached, while success passes through the bean, which may
                // be null.
                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(false, AIAutoShareBean(), msg)
                    aiDataState.setValue(uiState)
                }
            })
    }
}
