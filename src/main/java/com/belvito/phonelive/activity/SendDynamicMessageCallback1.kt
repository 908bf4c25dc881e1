/*
 * Receives the outcome of sending a V2TIM message; its success, progress and error callbacks all
 * return without doing anything.
 */
package com.belvito.phonelive.activity

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendDynamicMessageCallback1 : V2TIMSendCallback<V2TIMMessage> {
    override fun onSuccess(p0: V2TIMMessage?) {

    }

    override fun onProgress(p0: Int) {

    }

    override fun onError(p0: Int, p1: String?) {

    }

}
