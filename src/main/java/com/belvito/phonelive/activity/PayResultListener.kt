/*
 * Reacts to the pay dialog by showing loading and reloading the order detail; paySuccess is
 * ignored, so both outcomes refresh.
 */
package com.belvito.phonelive.activity

import com.pelbelia.mall.dialog.GoodsPayDialogFragment

class PayResultListener(private val activity: UserOrderDetailActivity) : GoodsPayDialogFragment.ActionListener {

    override fun onPayResult(paySuccess: Boolean) {
        activity.showLoading()
        activity.mViewModel.getOrderDetail(activity.mToUid, activity.mOrderId)
    }
}
