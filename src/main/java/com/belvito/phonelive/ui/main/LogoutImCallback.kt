/*
 * Receives the IM logout result and takes no action on either success or error.
 */
package com.belvito.phonelive.ui.main

import com.tencent.imsdk.v2.V2TIMCallback

class LogoutImCallback: V2TIMCallback {
    override fun onSuccess() {

    }

    override fun onError(code: Int, desc: String) {

    }
}
