/*
 * Requests the app's API address list and exposes the outcome through appUrlData for the launcher
 * to observe.
 */
package com.belvito.phonelive.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AppUrlBean
import com.belvito.common.ext.request
import com.belvito.common.network.repository.appRequestCoroutine
import com.belvito.common.state.ResultState

class LauncherViewModel : BaseViewModel() {

    var appUrlData = MutableLiveData<ResultState<List<AppUrlBean>>>()

    /**
     * 获取app 的api
     */
    fun getAppApiData() {
        // The repository coroutine call is handed to request together with appUrlData, the place
        // where its ResultState is published.
        request(
                block = { appRequestCoroutine.getAppApiData() },
                resultState = appUrlData
        )
    }
}
