/*
 * Loads banner ads for a banner type and an optional class, filtered by the province, city and
 * district held in Global. One request is made on the IO scheduler, and its result is posted on
 * the main thread to adDataState, the only state field.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CommonAdBean
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AdViewModel : BaseViewModel() {
    var adDataState = UnPeekLiveData<DataUiState<List<CommonAdBean>>>()

    fun getAdCommonData(banner_type:String, classid:String? = ""){
        val params = LinkedHashMap<String?, Any?>()
        params["banner_type"] = banner_type
        // Leaves classid out of the request when it is null or empty, including the default.
        if (!classid.isNullOrEmpty()){
            params["classid"] = classid
        }
        // Each location field is sent as an empty string when Global has no value, so the request
        // always carries all three keys.
        params["p_name"] = if (Global.instance()?.getProvince().isNullOrEmpty()) "" else Global.instance().getProvince()
        params["c_name"] = if (Global.instance()?.city.isNullOrEmpty()) "" else Global.instance().city
        params["a_name"] = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district

        HttpCall.apiService
            .getAdCommonData(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<CommonAdBean>>() {
                override fun _OnSuccess(bean: List<CommonAdBean>?) {
                    adDataState.value = DataUiState(isSuccess = true, data = bean)
                }

                override fun onError(code: Int, msg: String) {
                    // On failure it posts an empty list, so observers get a non-null list together
                    // with the error message.
                    adDataState.value = DataUiState(isSuccess = false, data = ArrayList(), errorMsg = msg)
                }
            })
    }
}
