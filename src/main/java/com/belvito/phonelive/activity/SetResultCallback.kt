/*
 * Toasts the server message and calls the activity's setResultData only when code is 0; onFinish
 * hides the loading indicator.
 */
package com.belvito.phonelive.activity

import com.belvito.common.network.httpold.HttpCallback

class SetResultCallback(private val activity: UserOrderDetailActivity) : HttpCallback() {

    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
        activity.showToast(msg ?: "")
        if (code == 0) {
            activity.setResultData()
        }
    }

    override fun onFinish() {
        activity.dismissLoading()
    }
}
