/*
 * Fetches a user's status by id through a coroutine call and exposes the outcome as a ResultState
 * in userStatusDataState.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.UserStatusBean
import com.belvito.common.ext.request
import com.belvito.common.state.ResultState
import com.belvito.phonelive.api.homeRequestCoroutine

class UserStatusViewModel : BaseViewModel() {

    var userStatusDataState: UnPeekLiveData<ResultState<UserStatusBean?>> = UnPeekLiveData()

    /**
     * userId is passed through unchanged, and each call writes its outcome into the same LiveData.
     */
    fun getUserStatus(userId: String) {
        request(
            { homeRequestCoroutine.getUserStatus(userId) },
            userStatusDataState
        )
    }
}
