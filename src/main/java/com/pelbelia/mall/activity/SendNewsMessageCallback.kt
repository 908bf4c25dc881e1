/*
 * An IM message-send callback that ignores both success and error.
 */
package com.pelbelia.mall.activity

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class SendNewsMessageCallback : V2TIMValueCallback<V2TIMMessage?> {
    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
    }

    override fun onError(code: Int, desc: String) {
    }
}
