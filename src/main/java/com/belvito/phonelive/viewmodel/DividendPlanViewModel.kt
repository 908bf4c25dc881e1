/*
 * Fetches the dividend plan on each call over RxJava, requesting on the io scheduler with no
 * parameters and posting a DataUiState into planData on the main thread.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.DividendPlanBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DividendPlanViewModel : BaseViewModel() {
    var planData = UnPeekLiveData<DataUiState<DividendPlanBean>>()

    fun getDividendPlan() {

        HttpCall.apiService.getDividendPlan(ConverterParamUtils.postRequestMap(null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<DividendPlanBean>() {
            override fun _OnSuccess(bean: DividendPlanBean?) {
                // let runs for a null body too, giving a success state whose data is null.
                bean.let {
                    val state = DataUiState(true, it)
                    planData.value = state
                }
            }

            override fun onError(code: Int, msg: String) {
                // On failure, observers get a default-constructed DividendPlanBean together with
                // the message, so the data is not null in this case.
                val state = DataUiState(false, DividendPlanBean(), msg)
                planData.value = state
            }
        })
    }
}
