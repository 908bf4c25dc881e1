/*
 * Handles the two buttons of the quit-to-stay dialog. Accepting opens a one-to-one chat with the
 * user named in the bean. Rejecting reports the process exit to analytics and closes the home
 * activity.
 */
package com.belvito.phonelive.ui.main

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.umeng.analytics.MobclickAgent
import com.belvito.common.bean.QuitToStayBean
import com.belvito.common.dialog.QuitToStayDialog
import com.tencent.imsdk.v2.V2TIMConversation

class QuitToStayClickListener(private val bean: QuitToStayBean,private var activity: HomeActivity2): QuitToStayDialog.OnNotificationClick {
    override fun onAccessClick() {
        val imId = bean.imId
        // 1 = 单聊
        ContactUtils.startChatActivity(imId, V2TIMConversation.V2TIM_C2C, bean.nickName ?: "","")
    }
    override fun onRejectClick() {
        MobclickAgent.onKillProcess(activity)
        activity.finish()
    }

}
