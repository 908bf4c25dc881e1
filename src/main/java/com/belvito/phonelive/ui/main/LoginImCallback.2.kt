/*
 * After a successful IM login, sends the cached nickname and avatar to the IM profile through
 * V2TIMManager.setSelfInfo, whose result goes to SetSelfInfoCallback. Login errors are ignored.
 */
package com.belvito.phonelive.ui.main

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.belvito.common.util.CacheUtil

class ImLoginCallback : TUICallback() {
    override fun onSuccess() {
        val selfInfo = V2TIMUserFullInfo()
        selfInfo.nickname = CacheUtil.getUserNickname()
        selfInfo.faceUrl = CacheUtil.getAvatar()
        V2TIMManager.getInstance().setSelfInfo(selfInfo, SetSelfInfoCallback())
    }

    override fun onError(errorCode: Int, errorMessage: String) {

    }
}
