/*
 * When the user accepts a party notification, enters the room given by the message's userinfo
 * pt_id. A missing userinfo or pt_id, or a rejection, does nothing.
 */
package com.belvito.phonelive.ui.main

import com.belvito.common.bean.JPushMessage
import com.belvito.common.notice.PartyNotifyControlManager

class PartyNotifyAccessCallback(
    private val bean: JPushMessage,
    private val activity: HomeActivity2
) : PartyNotifyControlManager.OnNotificationCallback {

    override fun onAccessCallback() {
        bean.userinfo?.pt_id?.let {
            activity.realEnterRoom(it)
        }
    }

    override fun onRejectCallback() {

    }
}
