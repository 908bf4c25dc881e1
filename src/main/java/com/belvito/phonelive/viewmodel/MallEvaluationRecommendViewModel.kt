/*
 * Loads evaluation recommendations, optionally for one zone, and publishes each outcome to
 * recommendDataState. getMallEvaluationRecommend shows a loading dialog and builds a POST
 * parameter map. It runs the API call on the IO scheduler and handles the reply on the main
 * thread. Both the success and error callbacks close the dialog before setting the state, so the
 * dialog is closed whichever way the call ends.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MallEvaluateRecommendBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MallEvaluationRecommendViewModel : BaseViewModel() {

    var recommendDataState = UnPeekLiveData<DataUiState<MallEvaluateRecommendBean>>()

    fun getMallEvaluationRecommend(zoneId: String? = "") {
        loadingChange.showDialog.postValue("1_Z")
        val params = mutableMapOf<String, Any>()
        // A null or empty zoneId leaves the map empty, so the request goes out without zhuanqu_id;
        // for example, "12" yields {zhuanqu_id=12}.
        if (!zoneId.isNullOrEmpty()) {
            params["zhuanqu_id"] = zoneId
        }
        HttpCall.getApiService()
                .getMallEvaluationRecommend(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : CommonResponse<MallEvaluateRecommendBean>() {
                            override fun _OnSuccess(bean: MallEvaluateRecommendBean?) {
                                loadingChange.dismissDialog.postValue(false)
                                val state = DataUiState(true, bean)
                                // Setting value directly, rather than posting it, relies on
                                // observeOn above delivering this callback on the main thread.
                                recommendDataState.value = state
                            }

                            override fun onError(code: Int, msg: String) {
                                loadingChange.dismissDialog.postValue(false)
                                // On error, observers still receive a non-null, freshly built bean
                                // along with the false flag and the server message, whereas
                                // success may pass a null bean.
                                val state = DataUiState(false, MallEvaluateRecommendBean(), msg)
                                recommendDataState.value = state
                            }
                        }
                )
    }
}
