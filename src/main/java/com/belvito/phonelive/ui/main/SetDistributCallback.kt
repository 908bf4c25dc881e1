/*
 * When the server answers with code 0, clears the system clipboard; any other code leaves the
 * clipboard untouched.
 */
package com.belvito.phonelive.ui.main

import com.blankj.utilcode.util.ClipboardUtils
import com.belvito.common.network.httpold.HttpCallback

class SetDistributCallback: HttpCallback() {
    override fun onSuccess(
        code: Int,
        msg: String,
        info: Array<String>
    ) {
        if (code == 0) {
            ClipboardUtils.clear()
        }
    }
}
