/*
 * Receives the IM logout result and takes no action on either outcome.
 */
package com.belvito.phonelive.ui.main

import com.tencent.imsdk.v2.V2TIMCallback

class TXIMLogoutCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String) {

    }

    override fun onSuccess() {

    }
}
