/*
 * Listens to an IM message send. It ignores the error, the sent message and each progress update.
 */
package com.belvito.phonelive.ui.main

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendMessageCallback: V2TIMSendCallback<V2TIMMessage?> {

    override fun onError(code: Int, desc: String) {

    }

    override fun onSuccess(message: V2TIMMessage?) {

    }

    override fun onProgress(progress: Int) {

    }
}
