/*
 * Loads the current user's wallet summary with a request that adds no parameters of its own. The
 * request runs on the IO scheduler, and the result is published on the main thread through
 * walletData as a DataUiState.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MineWalletBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.state.DataUiState
import com.belvito.common.util.ConverterParamUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 我的钱包
 *
 */

class WalletViewModel : BaseViewModel() {

    var walletData: UnPeekLiveData<DataUiState<MineWalletBean>> = UnPeekLiveData()


    /**
     * The request map is built from null, so this call adds no extra fields.
     */
    fun getWalletData_2() {
        HttpCall.getApiService()
            .getWalletData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MineWalletBean>() {
                override fun _OnSuccess(data: MineWalletBean?) {
                    val ui = DataUiState<MineWalletBean>(true, data)
                    walletData.value = ui
                }

                // On failure, a default MineWalletBean is sent instead of null, so observers can
                // read data without a null check and should decide by the success flag.
                override fun onError(code: Int, msg: String) {
                    val ui = DataUiState<MineWalletBean>(
                        false,
                        data = MineWalletBean(),
                        errorMsg = msg
                    )
                    walletData.value = ui

                }
            })

    }
}
