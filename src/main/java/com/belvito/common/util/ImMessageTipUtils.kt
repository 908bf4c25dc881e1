/*
 * Maps an IM send error code to a fixed Chinese toast through GlobalToastUtils. A null or unlisted
 * code shows the generic send-failed message.
 */
package com.belvito.common.util

/**
 * IM消息发送不成功提示消息
 */
object ImMessageTipUtils {

    fun showTip(errorCode: Int?){
        try {
            // Codes 20009 to 20011 separate the mutual, own and peer non-friend cases. 20012 is a
            // mute and 22006 a rate limit.
            when (errorCode) {
                20007 -> {
                    GlobalToastUtils.showToast("被对方拉黑，禁止发送")
                }
                20009 -> {
                    GlobalToastUtils.showToast("消息发送双方互相不是好友，禁止发送")
                }
                20010 -> {
                    GlobalToastUtils.showToast("自己不是对方的好友，禁止发送")
                }
                20011 -> {
                    GlobalToastUtils.showToast("对方不是自己的好友，禁止发送")
                }
                20012 -> {
                    GlobalToastUtils.showToast("被禁言，该条消息被禁止发送")
                }
                22006 -> {
                    GlobalToastUtils.showToast("请求超频")
                }
                else -> {
                    GlobalToastUtils.showToast("发送失败")
                }
            }
        }
        catch (e:Exception){

        }

    }

}
