/*
 * Message-send callback: success does nothing, and an error code is passed to
 * ImMessageTipUtils.showTip, with any exception it throws swallowed.
 */
package com.belvito.phonelive.activity

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.belvito.common.util.ImMessageTipUtils

class PersonCenterActivity1sendMessage1 : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
    }

    override fun onError(i: Int, s: String) {
        try {
            ImMessageTipUtils.showTip(i)
        } catch (_: Exception) {
        }
    }
}
