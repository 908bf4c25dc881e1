/*
 * Bridges the match notification's two buttons to the home activity: accepting requests match
 * permission for the given user, while rejecting stops its time count.
 */
package com.belvito.phonelive.ui.main

import com.belvito.common.bean.home.MatchUserInfoBean
import com.belvito.common.notice.MatchControlManager

class MatchDialogCallback(private val activity: HomeActivity2,private val bean: MatchUserInfoBean):MatchControlManager.OnNotificationCallback {

    override fun onAccessCallback() {
        activity.requestMatchPermission(bean)
    }

    override fun onRejectCallback() {
        activity.stopTimeCount()
    }
}
