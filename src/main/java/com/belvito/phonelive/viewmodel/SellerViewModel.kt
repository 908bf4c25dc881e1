/*
 * Loads the store list for the seller screen and exposes it through sellerDataState. getStoreData
 * runs the API call on the io scheduler and switches back to the main thread. It then turns the
 * CommonResponse callbacks into a success or failure DataUiState.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.StoreInfoBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SellerViewModel : BaseViewModel() {
    var sellerDataState = UnPeekLiveData<DataUiState<List<StoreInfoBean>>>()


    fun getStoreData() {
        // LiveData value may only be set on the main thread, so the observeOn(mainThread) step
        // must stay ahead of subscribe.
        HttpCall.getApiService()
            .getStoreData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<StoreInfoBean>>() {
                override fun _OnSuccess(bean: List<StoreInfoBean>?) {
                    val result = DataUiState(isSuccess = true, bean)
                    sellerDataState.value = result
                }

                override fun onError(code: Int, msg: String) {
                    // A failure still carries a non-null empty list, so observers can read data
                    // without a null check and show msg.
                    val result =
                        DataUiState(isSuccess = false, data = ArrayList<StoreInfoBean>(), msg)
                    sellerDataState.value = result
                }
            })
    }


}
