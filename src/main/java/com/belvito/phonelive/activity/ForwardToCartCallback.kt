/*
 * Handles an HTTP reply on the order detail screen. It toasts the server message and opens the
 * cart screen only when code is 0; onFinish hides the loading indicator.
 */
package com.belvito.phonelive.activity

import com.belvito.common.network.httpold.HttpCallback
import com.pelbelia.mall.activity.CarGoodsActivity

class ForwardToCartCallback(private val activity: UserOrderDetailActivity) : HttpCallback() {

    override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
        activity.showToast(msg ?: "")
        if (code == 0) {
            CarGoodsActivity.forward(activity)
        }
    }

    override fun onFinish() {
        activity.dismissLoading()
    }
}
