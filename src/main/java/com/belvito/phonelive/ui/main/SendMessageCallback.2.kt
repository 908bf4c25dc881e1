/*
 * Send callback for an IM message that ignores success, failure and progress, so sending is
 * fire-and-forget.
 */
package com.belvito.phonelive.ui.main

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendMessageCallback2 :V2TIMSendCallback<V2TIMMessage> {
    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {}
    override fun onError(code: Int, desc: String) {}
    override fun onProgress(progress: Int) {}
}
