/*
 * When the user accepts a fate recommendation, opens a one-to-one chat with the recommended IM id,
 * passing the nickname or an empty string when it is null. A rejection does nothing.
 */
package com.belvito.phonelive.ui.main

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.bean.RecommendFateBean
import com.belvito.common.notice.FateControlManager
import com.tencent.imsdk.v2.V2TIMConversation

class RecommendFateAccessCallback(
    private val bean: RecommendFateBean
) : FateControlManager.OnNotificationCallback {

    override fun onAccessCallback() {
        ContactUtils.startChatActivity(
            bean.imId,
            V2TIMConversation.V2TIM_C2C,
            bean.nickName ?: "",
            ""
        )
    }

    override fun onRejectCallback() {

    }
}
