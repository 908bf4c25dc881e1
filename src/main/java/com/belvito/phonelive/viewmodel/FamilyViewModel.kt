/*
 * Fetches the family tab data with no request parameters and posts the result to tabData. The
 * request runs on the io scheduler and its result is delivered on the main thread, so both
 * callbacks may set the LiveData value directly.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.FamilyTabBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FamilyViewModel : BaseViewModel() {

    var tabData = UnPeekLiveData<DataUiState<FamilyTabBean>>()

    fun getFamilyTabData() {
        HttpCall.apiService.getFamilyTabData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<FamilyTabBean>() {
                override fun _OnSuccess(bean: FamilyTabBean?) {
                    // The bean is passed through as received and may be null.
                    tabData.value = DataUiState(
                        true,
                        bean
                    )
                }

                override fun onError(code: Int, msg: String) {
                    // On error a fresh FamilyTabBean is used instead of null, so observers get a
                    // non-null bean along with the message.
                    tabData.value = DataUiState(
                        false,
                        FamilyTabBean(),
                        msg
                    )
                }
            })
    }

}
