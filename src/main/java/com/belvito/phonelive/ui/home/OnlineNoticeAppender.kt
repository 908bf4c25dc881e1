/*
 * Callback that appends each received list of online notices to the fragment's mOnlineNoticeData;
 * a null or empty list changes nothing.
 */
package com.belvito.phonelive.ui.home

import com.belvito.common.bean.home.OnlineNoticeBean

internal class OnlineNoticeAppender(
    private val fragment: MakingFriendsFragment
) : (List<OnlineNoticeBean>?) -> Unit {
    override fun invoke(data: List<OnlineNoticeBean>?) {
        if (!data.isNullOrEmpty()) {
            fragment.mOnlineNoticeData.addAll(data)
        }
    }
}
