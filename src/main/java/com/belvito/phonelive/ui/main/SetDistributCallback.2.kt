/*
 * Clears the clipboard on a response with code zero. Other codes and the info array are ignored.
 */
package com.belvito.phonelive.ui.main

import com.blankj.utilcode.util.ClipboardUtils
import com.belvito.common.network.httpold.HttpCallback

class SetDistributCallback2 : HttpCallback() {
    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
        if (code == 0) {
            ClipboardUtils.clear()
        }
    }

}
