/*
 * Submits a reservation for a technician with free-text content and reports the result through
 * tecReserveDataState. The map is converted with ConverterParamUtils.postRequestMap and sent on
 * the io scheduler. The reply is handled on the main thread, where the state is set.
 */
package com.belvito.bear.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.bear.TechnicianReserveBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BearTechnicianReserveModel : BaseViewModel() {

    //预定值更新
    var tecReserveDataState: UnPeekLiveData<DataUiState<TechnicianReserveBean>> =
        UnPeekLiveData<DataUiState<TechnicianReserveBean>>()

    /**
     * 提交技师预定
     *
     * @param technicianUid 技师uid
     * @param content 预定内容
     */
    fun setBearTechnicianReserve(technicianUid: String?, content: String?) {
        val map = mutableMapOf<String, Any?>()
        // Unlike the other models, null arguments are still sent, replaced by an empty string, so
        // both keys are always present in the request.
        map["technician_uid"] = technicianUid ?: ""
        map["content"] = content ?: ""

        HttpCall.apiService.setBearTechnicianReserve(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<TechnicianReserveBean>() {
                override fun _OnSuccess(t: TechnicianReserveBean?) {
                    tecReserveDataState.value = DataUiState(true, t)
                }

                override fun onError(code: Int, msg: String) {
                     // Failure sets a new empty TechnicianReserveBean with the message, while
                     // success passes the reply through as it is, possibly null.
                     tecReserveDataState.value = DataUiState(false, TechnicianReserveBean(), msg)
                }

            })
    }

}
