/*
 * When an activity result succeeds, this shows the detail activity's loading state and requests
 * the order detail again.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import com.belvito.common.util.photo.ActivityResultCallback

/**
 * 刷新回调
 */
class MerchantOrderDetailRefreshCallback(
    private val activity: MerchantOrderDetailActivity
) : ActivityResultCallback() {
    override fun onSuccess(intent: Intent?) {
        activity.showLoading()
        // A null order id is sent as an empty string.
        activity.mViewModel.getMerchantOrderDetail(activity.mOrderId ?: "")
    }
}
