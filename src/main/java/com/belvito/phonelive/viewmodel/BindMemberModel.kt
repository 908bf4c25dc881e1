/*
 * Makes two independent RxJava calls: one looks up a user by bind code, and one binds an
 * activation code to a user. Each call runs on the io scheduler and delivers its result on the
 * Android main thread. The result is wrapped in DataUiState and assigned to its own
 * UnPeekLiveData. The two methods share no state and need no call order. On error, observers get
 * isSuccess false, a newly built default bean rather than null, and the message.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.BindCodeInfoBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap
import java.util.LinkedHashMap

class BindMemberModel : BaseViewModel() {

    //按绑定码查询的用户信息
    var infoData = UnPeekLiveData<DataUiState<BindCodeInfoBean>>()

    //绑定会员
    var bindCodeDataState = UnPeekLiveData<DataUiState<PhpBaseBean<Any?>?>>()


    fun getCustomerUserInfoByCode(code: String?) {
        val map = HashMap<String, Any>()
        // A null code becomes an empty string, so the xycode key is always present.
        map["xycode"] = code.orEmpty()
        HttpCall.apiService.getCustomerUserInfoByCode(
            ConverterParamUtils.postRequestMap(map)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BindCodeInfoBean>() {
                override fun _OnSuccess(bean: BindCodeInfoBean?) {
                    val uiState = DataUiState(
                        isSuccess = true,
                        data = bean,
                    )
                    infoData.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(
                        isSuccess = false,
                        data = BindCodeInfoBean(),
                        errorMsg = msg
                    )
                    infoData.value = uiState
                }
            })

    }

    fun bindActivationCode(touid: String?, activationCodeId: String?) {
        val map = LinkedHashMap<String, Any>()
        // Null or empty arguments leave their key out. If both are empty, an empty map is sent.
        if (!touid.isNullOrEmpty()) {
            map["touid"] = touid
        }
        if (!activationCodeId.isNullOrEmpty()) {
            map["id"] = activationCodeId
        }
        // This request uses PhpHttpCall, while the code lookup uses HttpCall, and both go through
        // ConverterParamUtils.postRequestMap.
        PhpHttpCall.apiService.bindActivationCode(
            ConverterParamUtils.postRequestMap(map)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<Any?>?>() {
                // The bean may be null here and is passed to observers unchanged.
                override fun _OnSuccess(bean: PhpBaseBean<Any?>?) {
                    val uiState = DataUiState(
                        isSuccess = true,
                        data = bean,
                    )
                    bindCodeDataState.value = uiState
                }

                override fun onError(code: Int, msg: String) {
                    val uiState = DataUiState(
                        isSuccess = false,
                        data = PhpBaseBean<Any?>(),
                        errorMsg = msg
                    )
                    bindCodeDataState.value = uiState
                }
            })
    }
}
