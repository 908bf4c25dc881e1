/*
 * Loads one technician's detail and sets whether the user has collected that technician, each
 * through a network request run on an IO thread whose result is handled on the main thread.
 * Neither method returns anything; each posts a UI state into its own live data field, which the
 * screen observes. The two requests share no state and can be made in any order.
 */
package com.belvito.bear.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.bear.BearTechnicianDetailBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.CollectDataUiState
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BearTechnicianDetailModel:BaseViewModel() {

    /**
     * Gets one state per detail request; on failure it holds a new empty bean rather than null,
     * plus the error message.
     */
    var detailDataState = UnPeekLiveData<DataUiState<BearTechnicianDetailBean>>()

    /**
     * Gets one state per collect request, carrying the isCollect value the UI should show
     * afterwards.
     */
    var collectDataState = UnPeekLiveData<CollectDataUiState<Any>>()

    /**
     * Coordinates that are null or empty are left out of the request, so a caller with no location
     * can still load the detail.
     */
    fun getTechnicianDetail(technicianUid:String?,longitude: String? = "",latitude: String? = ""){
        val dataParams: MutableMap<String, Any> = mutableMapOf()
        // A null uid is sent as an empty string, so the key is always present.
        dataParams["technician_uid"] = technicianUid ?: ""
        if(!longitude.isNullOrEmpty()){
            dataParams["longitude"] = longitude
        }
        if(!latitude.isNullOrEmpty()){
            dataParams["latitude"] = latitude
        }
        HttpCall.getApiService().getTechnicianDetail(ConverterParamUtils.postRequestMap(dataParams))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<BearTechnicianDetailBean>(){
                override fun _OnSuccess(bean: BearTechnicianDetailBean?) {
                    // The bean may be null and is passed on as it is, so observers must handle a
                    // successful state with no data.
                    detailDataState.value = DataUiState(isSuccess = true,bean)
                }

                override fun onError(code: Int, msg: String) {
                    detailDataState.value = DataUiState(isSuccess = false, BearTechnicianDetailBean(), errorMsg = msg)
                }

            })
    }

    fun collectTechnician(technicianUid:String?,isCollect:Boolean){
        val dataParams: MutableMap<String, Any> = mutableMapOf()
        dataParams["technician_uid"] = technicianUid ?: ""
        // isCollect is the state being asked for: true sends "1", false sends "0".
        dataParams["is_collect"] = if(isCollect) "1" else "0"
        HttpCall.getApiService().collectTechnician(ConverterParamUtils.postRequestMap(dataParams))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<Any>(){
                override fun _OnSuccess(bean: Any?) {
                    collectDataState.value = CollectDataUiState(isSuccess = true,bean, isCollect = isCollect)
                }

                override fun onError(code: Int, msg: String) {
                    // On failure the reported isCollect is the opposite of the requested one, so
                    // the observer can put the toggle back; asking for true and failing reports
                    // false.
                    collectDataState.value = CollectDataUiState(isSuccess = false, Any(), errorMsg = msg, isCollect = !isCollect)
                }

            })
    }

}
