/*
 * Receives the IM profile update result and takes no action on either outcome.
 */
package com.belvito.phonelive.ui.main

import com.tencent.imsdk.v2.V2TIMCallback

class SetSelfInfoCallback : V2TIMCallback {
    override fun onSuccess() {

    }

    override fun onError(code: Int, desc: String) {

    }
}
