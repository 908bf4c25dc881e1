/*
 * Counts down to an order deadline, one tick each second. Each tick writes zero-padded minutes and
 * seconds into the activity's header binding. When time runs out it resets both fields to 00 and
 * reloads the order detail. It reads the activity's binding, view model, mToUid and mOrderId
 * directly.
 */
package com.belvito.phonelive.activity

import android.os.CountDownTimer
import android.widget.TextView
import com.pelbelia.mall.databinding.HeaderUserOrderDetailBinding
import kotlin.jvm.internal.Ref

/**
 * The deadline in milliseconds is read from the Ref once, at construction.
 */
class CountDownStatusTimer(deadline: Ref.LongRef, private val activity: UserOrderDetailActivity) : CountDownTimer(deadline.element, 1000) {

    override fun onTick(deadline: Long) {
        val all = (deadline / 1000).toInt()
        // Hours are dropped from the display. For example, 3725000 ms gives all 3725, hour 1 and
        // result 125, which shows as 02:05.
        val hour = all / 3600
        // seconds left within the current hour
        val result = all - hour * 3600
        val minute = result / 60
        val second = result % 60
        activity.mHeaderBinding?.tvMinute?.text =
            (if (minute.toString().length == 1) "0$minute" else minute).toString()
        activity.mHeaderBinding?.tvSecond?.text =
            (if (second.toString().length == 1) "0$second" else second).toString()
        // This holds only when a tick arrives with under a second left, because all == 0 forces
        // minute to 0; onFinish then reloads the order again.
        if (minute % 5 == 0 && all == 0) {
            activity.mViewModel.getOrderDetail(activity.mToUid, activity.mOrderId)
        }
    }

    override fun onFinish() {
        activity.mHeaderBinding?.tvMinute?.text = "00"
        activity.mHeaderBinding?.tvSecond?.text = "00"
        activity.mViewModel.getOrderDetail(activity.mToUid, activity.mOrderId)
        cancel()
    }
}
