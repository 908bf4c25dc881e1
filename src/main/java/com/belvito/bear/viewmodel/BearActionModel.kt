/*
 * Sends one action string to the server's bearAction endpoint as a POST parameter map, with the
 * call on the IO scheduler and callbacks on the main thread. Neither callback changes any state,
 * so callers get no success or error signal.
 */
package com.belvito.bear.viewmodel

import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BearActionModel : BaseViewModel() {

    /**
     * The action value goes in under the key "action", and no other parameters are added.
     */
    fun bearAction(action: String) {
        val params = mutableMapOf<String, Any?>()
        params["action"] = action
        val postRequestMap = ConverterParamUtils.postRequestMap(params)
        HttpCall.getApiService().bearAction(postRequestMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                }

                override fun onError(code: Int, msg: String) {
                }
            })
    }
}
