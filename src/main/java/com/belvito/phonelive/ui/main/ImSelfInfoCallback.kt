/*
 * Receives the result of updating the IM profile and ignores both success and error.
 */
package com.belvito.phonelive.ui.main

import com.tencent.imsdk.v2.V2TIMCallback

class ImSelfInfoCallback: V2TIMCallback {
    override fun onError(code: Int, desc: String) {

    }

    override fun onSuccess() {

    }
}
