/*
 * After a server action, reloads the order detail with loading shown, but only when code is 0. The
 * message is toasted for any code, and onFinish hides loading.
 */
package com.belvito.phonelive.activity

import com.belvito.common.network.httpold.HttpCallback

class RefreshOrderCallback(private val activity: UserOrderDetailActivity) : HttpCallback() {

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
