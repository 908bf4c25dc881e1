/*
 * When the user accepts a party recommendation, enters the room with the recommendation's id. A
 * null bean or id, or a rejection, does nothing.
 */
package com.belvito.phonelive.ui.main

import com.belvito.common.bean.PartyRecommend
import com.belvito.common.notice.PartyRecommendControlManager

class PartyRecommendAccessCallback(
    private val bean: PartyRecommend?,
    private val activity: HomeActivity2
) : PartyRecommendControlManager.OnNotificationCallback {

    override fun onAccessCallback() {
        bean?.id?.let {
            activity.realEnterRoom(it)
        }
    }

    override fun onRejectCallback() {

    }
}
