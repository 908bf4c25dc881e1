/*
 * After a successful IM login, copies the cached nickname and avatar into a V2TIMUserFullInfo and
 * sets it as the user's IM profile, with the result going to ImSelfInfoCallback. Login errors are
 * ignored.
 */
package com.belvito.phonelive.ui.main

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.belvito.common.util.CacheUtil

class LoginImCallback: TUICallback() {
    override fun onSuccess() {
        val info = V2TIMUserFullInfo()
        info.nickname = CacheUtil.getUserNickname()
        info.faceUrl = CacheUtil.getAvatar()
        V2TIMManager.getInstance().setSelfInfo(info, ImSelfInfoCallback())
    }

    override fun onError(errorCode: Int, errorMessage: String) {

    }
}
