/*
 * Ticks once a second and writes a status line with the remaining time into the after-sales detail
 * screen. When time runs out, it asks the view model to reload that order's detail. The start time
 * is read from the LongRef once, when the timer is built.
 */
package com.belvito.phonelive.activity

import android.os.CountDownTimer
import android.text.Html
import com.belvito.common.bean.AfterSalesDetailBean
import com.belvito.phonelive.databinding.ActivityApplyAfterSalesDetailBinding
import kotlin.jvm.internal.Ref

/**
 * 售后状态倒计时，结束后重新获取售后详情
 */
class ApplyAfterSalesStatusCountDownTimer(
    millisInFuture: Ref.LongRef,
    private val activity: ApplyAfterSalesDetailActivity,
    private val bean: AfterSalesDetailBean
) :
    CountDownTimer(millisInFuture.element,1000) {
    /**
     * The time is wrapped in a red font tag and parsed as HTML, so the two descriptions around it
     * are parsed as HTML too.
     */
    override fun onTick(millisUntilFinished: Long) {
        val time=activity.timeInterval(millisUntilFinished)
        val text = bean.statusDescription + " <font color=#FF2A1D>$time</font> " + bean.expireDescription
        (activity.mDatabind as ActivityApplyAfterSalesDetailBinding).tvStatusDesc.text = Html.fromHtml(text)
    }

    override fun onFinish() {
        activity.mViewModel.getAfterSalesDetail(activity.afterSalesOrderId,false)
        cancel()
    }

}
