/*
 * Counts down the deadline on the after-sales detail screen once per second. Each tick writes the
 * remaining time, in red, between the bean's status and expiry descriptions. When the count ends,
 * the timer reloads the detail.
 */
package com.belvito.phonelive.activity

import android.os.CountDownTimer
import android.text.Html
import com.belvito.common.bean.AfterSalesDetailBean
import kotlin.jvm.internal.Ref

/**
 * goingSec.element is used as the total duration in milliseconds, and ticks come every 1000 ms.
 */
internal class BossAfterSalesDetailCountDownTimer(goingSec: Ref.LongRef, private val activity: BossAfterSalesDetailActivity, private val bean: AfterSalesDetailBean) : CountDownTimer(goingSec.element, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val interval = activity.timeInterval(millisUntilFinished)
        // The text is built from the bean passed in at construction, so it changes only when a new
        // timer is created.
        activity.mDatabind.tvStatusDesc.text = Html.fromHtml(bean.statusDescription + " <font color=#FF2A1D>" + interval.toString() + "</font> " + bean.expireDescription)
    }

    override fun onFinish() {
        // Passing false reloads the current order when the time runs out.
        activity.mViewModel.getAfterSalesDetail(activity.afterSalesOrderId, false)
        cancel()
    }
}
