/*
 * Fetches and saves the user's tool configuration through RxJava calls and publishes each result
 * on the main thread: toolsData for the fetch and saveToolsData for the save. Both requests send
 * user_shop as "2" when CacheUtil.mineIsShopVersion is true and "1" otherwise. That flag is read
 * at the moment each call is made.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MineToolsBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ToolsViewModel : BaseViewModel() {

    var toolsData = UnPeekLiveData<DataUiState<MineToolsBean>>()

    var saveToolsData = UnPeekLiveData<DataUiState<Any>>()
    fun getMyToolsData() {
        val params = HashMap<String, Any>()
        // Decided per call, so a change to CacheUtil.mineIsShopVersion affects the next request
        // only.
        params["user_shop"] = if (CacheUtil.mineIsShopVersion) "2" else "1"
        HttpCall.getApiService().getMyToolsData(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MineToolsBean>() {
                override fun _OnSuccess(bean: MineToolsBean?) {
                    // The bean is passed through as received and may be null.
                    toolsData.setValue(
                        DataUiState(
                            isSuccess = true,
                            data = bean
                        )
                    )
                }

                override fun onError(code: Int, msg: String) {
                    // On failure, observers get a non-null empty MineToolsBean plus the error
                    // message instead of null data.
                    toolsData.setValue(
                        DataUiState(
                            isSuccess = false,
                            data = MineToolsBean(),
                            errorMsg = msg
                        )
                    )
                }
            })
    }


    fun saveMyTools(content: String?) {
        val params = HashMap<String, Any>()
        params["user_shop"] = if (CacheUtil.mineIsShopVersion) "2" else "1"
        // A null content is sent as an empty string, so the content key is always present.
        params["content"] = content ?: ""
        HttpCall.getApiService().saveMyTools(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any?>() {
                override fun _OnSuccess(bean: Any?) {
                    // Whatever the save returns, possibly null, is published as data.
                    saveToolsData.setValue(
                        DataUiState(
                            isSuccess = true,
                            data = bean
                        )
                    )
                }

                override fun onError(code: Int, msg: String) {
                    // On failure, data is a plain Any() so it is never null. Observers should
                    // check isSuccess and errorMsg.
                    saveToolsData.setValue(
                        DataUiState(
                            isSuccess = false,
                            data = Any(),
                            errorMsg = msg
                        )
                    )
                }
            })
    }


}
