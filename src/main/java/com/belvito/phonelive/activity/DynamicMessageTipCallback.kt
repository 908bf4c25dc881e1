package com.belvito.phonelive.activity

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.belvito.common.util.ImMessageTipUtils

/**
 * Send callback that shows a tip for the error code on failure.
 */
class DynamicMessageTipCallback : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {}
    override fun onError(i: Int, s: String) {
        // Any exception thrown while showing the tip is swallowed, so a failing tip never escapes
        // the callback.
        try {
            ImMessageTipUtils.showTip(i)
        } catch (throwable: Exception) {
        }
    }
}
