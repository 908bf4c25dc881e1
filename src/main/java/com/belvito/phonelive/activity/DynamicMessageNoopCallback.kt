package com.belvito.phonelive.activity

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Send callback that ignores both success and failure.
 */
class DynamicMessageNoopCallback : V2TIMValueCallback<V2TIMMessage> {
    /**
     * The send result is ignored. A failure gives the user no feedback.
     */
    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {}
    override fun onError(i: Int, s: String) {}
}
