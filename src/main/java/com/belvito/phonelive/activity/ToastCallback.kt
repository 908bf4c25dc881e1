/*
 * Toasts whatever message the server returns, whatever the code, and hides loading in onFinish.
 */
package com.belvito.phonelive.activity

import com.belvito.common.network.httpold.HttpCallback

class ToastCallback(private val activity: UserOrderDetailActivity) : HttpCallback() {

    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
        activity.showToast(msg ?: "")
    }

    override fun onFinish() {
        activity.dismissLoading()
    }
}
