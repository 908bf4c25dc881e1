/*
 * Counts down an order's remaining time and writes zero-padded minutes and seconds into
 * MerchantOrderDetailActivity's header binding. When the countdown ends it sets "00:00" and
 * reloads the order detail.
 */
package com.belvito.phonelive.activity

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/**
 * Starts at ref.element milliseconds and ticks once per second.
 */
class MerchantOrderCountDownTimer(
    ref: Ref.LongRef,
    private val activity: MerchantOrderDetailActivity
) : CountDownTimer(
    ref.element, 1000
) {
    override fun onTick(millisUntilFinished: Long) {
        val time = (millisUntilFinished / 1000).toInt() //秒
        // The minute is taken from the seconds left within the current hour. For 125000 ms, time
        // is 125, the minute is 2 and the second is 5, which shows "02" and "05".
        val minute = ((time - time / 3600 * 3600)) / 60
        activity.mHeaderBinding?.let {
            it.tvMinute.text = if (minute.toString().length == 1) {
                "0$minute"
            } else {
                minute.toString()
            }
            val second = ((time - time / 3600 * 3600))
            val sec = second % 60
            it.tvSecond.text = if (sec.toString().length == 1) "0$sec" else sec.toString()
        }
        // This holds only when whole seconds reach 0, because the minute is then 0 as well.
        if (minute % 5 == 0 && time == 0) {
            activity.mViewModel.getMerchantOrderDetail(activity.mOrderId)
        }
    }

    override fun onFinish() {
        activity.mHeaderBinding?.let {
            it.tvMinute.text = "00"
            it.tvSecond.text = "00"
        }
        activity.mViewModel.getMerchantOrderDetail(activity.mOrderId)
        cancel()
    }
}
