/*
 * Holds observable profile fields (nickname, avatar, birthday defaulting to 2000-01-01, sex
 * defaulting to 0) and sends two coroutine requests through the shared request helper, whose
 * outcomes are posted as ResultState to userInfoResult and nickAvatarResult.
 */
package com.belvito.phonelive.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.UserInfo
import com.belvito.common.bean.home.NickAvatar
import com.belvito.common.event.databind.IntObservableField
import com.belvito.common.event.databind.StringObservableField
import com.belvito.common.ext.request
import com.belvito.common.state.ResultState
import com.belvito.common.util.ConverterParamUtils
import com.belvito.phonelive.api.homeRequestCoroutine

class FrontPageViewModel : BaseViewModel() {

    var nickname = StringObservableField()

    var avatar = StringObservableField()

    var birthday = StringObservableField("2000-01-01")

    var sex = IntObservableField(0)

    var userInfoResult = UnPeekLiveData<ResultState<UserInfo>>()

    var nickAvatarResult = UnPeekLiveData<ResultState<NickAvatar>>()


    /**
     * Sends the arguments, not the observable fields, so the caller must pass in their current
     * values; the trailing true sits where GiftDetailViewModel passes isShowLoading.
     */
    fun updateUserInfo(nickName: String, avatar: String, birthday: String, sex: Int) {
        val params = mutableMapOf<String, Any>()
        params["nickName"] = nickName
        params["avatar"] = avatar
        params["birthday"] = birthday
        params["sex"] = sex

        request({
            homeRequestCoroutine.updateUserInfo(ConverterParamUtils.postRequest(params))
        },userInfoResult, true)
    }

    /**
     * Uses request's default for the third argument, unlike updateUserInfo.
     */
    fun getDefaultNick() {
        request({
            homeRequestCoroutine.getDefaultNick()
        },nickAvatarResult)
    }

}
