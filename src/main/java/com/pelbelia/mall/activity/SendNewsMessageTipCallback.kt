/*
 * An IM message-send callback that ignores success. On error it passes the error code to
 * ImMessageTipUtils.showTip and swallows any exception that showTip throws.
 */
package com.pelbelia.mall.activity

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.belvito.common.util.ImMessageTipUtils

class SendNewsMessageTipCallback : V2TIMValueCallback<V2TIMMessage?> {
    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
    }

    override fun onError(code: Int, desc: String) {
        try {
            ImMessageTipUtils.showTip(code)
        } catch (e: Exception) {
            // a failing tip must not break the send callback
        }
    }
}
