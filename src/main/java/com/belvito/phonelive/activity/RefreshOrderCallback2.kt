/*
 * Behaves like RefreshOrderCallback: on code 0 it shows loading and reloads the order detail. It
 * toasts the message in every case and hides loading in onFinish.
 */
package com.belvito.phonelive.activity

import com.belvito.common.network.httpold.HttpCallback

class RefreshOrderCallback2(private val activity: UserOrderDetailActivity) : HttpCallback() {

    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
        if (code == 0) {
            activity.showLoading()
            activity.mViewModel.getOrderDetail(activity.mToUid, activity.mOrderId)
        }
        activity.showToast(msg ?: "")
    }

    override fun onFinish() {
        activity.dismissLoading()
    }
}
