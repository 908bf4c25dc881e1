/*
 * Sends five independent technician-verification requests, and each one posts its result to its
 * own UnPeekLiveData as a DataUiState. The methods share no state, so they can be called in any
 * order. Four use the HttpCall service, and techApplyVerify uses PhpHttpCall. Every request runs
 * on the IO scheduler and posts on the main thread. On failure each posts isSuccess false with the
 * error message and a newly built default object as data instead of null.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.fang.FangTechVerifyBean
import com.belvito.common.bean.fang.TechInfoByCodeBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 技师认证
 */
class TechVerifyModel : BaseViewModel() {
    /**
     * Result of getTechVerifyData.
     */
    var verifyData = UnPeekLiveData<DataUiState<FangTechVerifyBean>>()
    /**
     * Result of applyBindCode.
     */
    var bindData = UnPeekLiveData<DataUiState<Any>>()
    /**
     * Receives only results of getTechUserInfoByCode.
     */
    var infoData = UnPeekLiveData<DataUiState<TechInfoByCodeBean>>()
    /**
     * Receives only results of getTechUserInfoByCode1, so lookups from the two methods never reach
     * each other's observers.
     */
    var infoData1 = UnPeekLiveData<DataUiState<TechInfoByCodeBean>>()
    /**
     * Result of techApplyVerify.
     */
    var applyDataState = UnPeekLiveData<DataUiState<PhpBaseBean<Any?>?>>()

    /**
     * Passes null as the parameter map, so this request adds no fields of its own.
     */
    fun getTechVerifyData() {
        HttpCall.getApiService()
            .getTechVerifyData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FangTechVerifyBean>() {
                // On success, data is the response body as delivered and can be null.
                override fun _OnSuccess(bean: FangTechVerifyBean?) {
                    val state = DataUiState(
                        isSuccess = true,
                        data = bean
                    )
                    verifyData.value = state
                }

                // A fresh empty FangTechVerifyBean is posted so observers reading data on failure
                // get an object rather than null.
                override fun onError(code: Int, msg: String) {
                    val state = DataUiState(
                        isSuccess = false,
                        data = FangTechVerifyBean(),
                        errorMsg = msg
                    )
                    verifyData.value = state
                }
            })
    }

    fun applyBindCode(code: String?) {
        val map = mutableMapOf<String, Any?>()
        // A null code is sent as an empty string rather than left out.
        map["xycode"] = code ?: ""
        HttpCall.getApiService()
            .applyBindCode(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>() {
                override fun _OnSuccess(bean: Any?) {
                    val state = DataUiState(
                        isSuccess = true,
                        data = bean
                    )
                    bindData.value = state
                }

                // Failure data is a bare Any(), not null.
                override fun onError(code: Int, msg: String) {
                    val state = DataUiState(
                        isSuccess = false,
                        data = Any(),
                        errorMsg = msg
                    )
                    bindData.value = state
                }
            })
    }

    /**
     * Sends a lookup for a technician by code and posts the result to infoData.
     */
    fun getTechUserInfoByCode(code: String?) {
        val map = mutableMapOf<String, Any?>()
        // Null becomes "", the same as in applyBindCode.
        map["xycode"] = code ?: ""
        HttpCall.getApiService()
            .getTechUserInfoByCode(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<TechInfoByCodeBean>() {
                override fun _OnSuccess(bean: TechInfoByCodeBean?) {
                    val state = DataUiState(
                        isSuccess = true,
                        data = bean
                    )
                    infoData.value = state
                }

                override fun onError(code: Int, msg: String) {
                    val state = DataUiState(
                        isSuccess = false,
                        data = TechInfoByCodeBean(),
                        errorMsg = msg
                    )
                    infoData.value = state
                }
            })
    }

    /**
     * Calls the same endpoint as getTechUserInfoByCode but posts to infoData1.
     */
    fun getTechUserInfoByCode1(code: String?) {
        val map = mutableMapOf<String, Any?>()
        map["xycode"] = code ?: ""
        HttpCall.getApiService()
            .getTechUserInfoByCode(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<TechInfoByCodeBean>() {
                override fun _OnSuccess(bean: TechInfoByCodeBean?) {
                    val state = DataUiState(
                        isSuccess = true,
                        data = bean
                    )
                    infoData1.value = state
                }

                override fun onError(code: Int, msg: String) {
                    val state = DataUiState(
                        isSuccess = false,
                        data = TechInfoByCodeBean(),
                        errorMsg = msg
                    )
                    infoData1.value = state
                }
            })
    }

    /**
     * Builds the map only from the values given. Example: xycode "A", isAdmin false and
     * user_xycode null send just xycode=A. With isAdmin true, is_admin="1" is added; false sends
     * no is_admin field at all. Unlike the lookup methods, empty codes are left out here rather
     * than sent as "".
     */
    fun techApplyVerify(xycode: String?, isAdmin: Boolean, user_xycode: String?) {
        val map = mutableMapOf<String, Any?>()
        if (!xycode.isNullOrEmpty()) {
            map["xycode"] = xycode
        }
        if (isAdmin) {
            map["is_admin"] = "1"
        }
        if (!user_xycode.isNullOrEmpty()) {
            map["user_xycode"] = user_xycode
        }
        // Goes through PhpHttpCall, unlike the other four requests.
        PhpHttpCall.getApiService()
            .techApplyVerify(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<Any?>?>() {
                // The response type is nullable, so a success state can carry null data.
                override fun _OnSuccess(bean: PhpBaseBean<Any?>?) {
                    val state = DataUiState(
                        isSuccess = true,
                        data = bean
                    )
                    applyDataState.value = state
                }

                // Failure posts an empty PhpBaseBean so data is never null.
                override fun onError(code: Int, msg: String) {
                    val state = DataUiState(
                        isSuccess = false,
                        data = PhpBaseBean<Any?>(),
                        errorMsg = msg
                    )
                    applyDataState.value = state
                }
            })
    }
}
