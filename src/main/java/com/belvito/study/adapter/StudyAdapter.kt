/*
 * Binds exam list entries, choosing the label, buttons and tip for each examStatus string from "0"
 * to "4". For status "3" it runs a per-row countdown. Every bind first resets the views to shared
 * defaults and cancels the holder's timer, so a recycled row starts clean before its branch
 * applies changes. Started timers are also recorded in countDownMap, so cancelAllTimers can stop
 * them all together.
 */
package com.belvito.study.adapter

import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvito.common.notice.time.NumberUtils
import com.belvito.study.R
import com.belvito.study.bean.StudyExamListBean

import kotlin.math.floor

class StudyAdapter : BaseQuickAdapter<StudyExamListBean, StudyAdapter.BaseViewHolderExam>(R.layout.item_study) {

    /**
     * Keyed by the tip view's hashCode, so rebinding the same row replaces its entry rather than
     * adding one. Entries are only cancelled, never removed.
     */
    private val countDownMap = SparseArray<CountDownTimer>()


    override fun convert(holder: BaseViewHolderExam, item: StudyExamListBean) {
        val tvTip: AppCompatTextView = holder.getView(R.id.tv_tip)
        item?.let {
            holder.setText(R.id.tv_name, it.name ?: "")
            holder.setText(R.id.tv_content, it.description ?: "")
            holder.setText(R.id.tv_num_desc, "共${it.questionNum ?: ""}题")
            holder.setText(R.id.tv_timing, "计时${it.reckonTime ?: ""}分钟")
            holder.setText(R.id.tv_tip, it.passDes ?: "")
            // These defaults are restored on every bind, and each when branch overrides only what
            // differs. An examStatus that matches no branch keeps the defaults.
            tvTip.setTextColor(Color.parseColor("#A1A8B3"))
            holder.setBackgroundResource(R.id.view_point, R.drawable.shape_a1a8b3_cir)
            holder.setGone(R.id.tv_label, false)
            holder.setGone(R.id.tv_timing, true)
            holder.setGone(R.id.tv_start, true)
            holder.setGone(R.id.tv_see_detail, true)
            holder.setGone(R.id.tv_tip, false)
            // Stops the timer started for the item this holder showed before, so its onTick stops
            // writing into the reused tip view.
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
            when (it.examStatus) {
                "0" -> {
                    holder.setBackgroundResource(R.id.tv_label, R.drawable.shape_study_lab_ffb800_fccd01)
                    holder.setText(R.id.tv_label, "未满足条件")
                    holder.setGone(R.id.tv_timing, false)
                }
                "1" -> {
                    holder.setBackgroundResource(R.id.tv_label, R.drawable.shape_study_lab_ff385c_ff8a65)
                    holder.setText(R.id.tv_label, "未通过")
                    // The retake button shows only when isResit is "1"; any other value, including
                    // null, hides it.
                    holder.setGone(R.id.tv_start, !("1" == it.isResit))//重考状态
                    holder.setText(R.id.tv_start, "补考")
                    holder.setGone(R.id.tv_see_detail, false)//重考状态查看详情不消失
                }
                "2" -> {
                    holder.setBackgroundResource(R.id.tv_label, R.drawable.shape_study_lab_33c87a_5cdf45)
                    holder.setText(R.id.tv_label, "已通过")
                    holder.setGone(R.id.tv_see_detail, false)//通过状态查看详情不消失
                }
                "3" -> {
                    holder.setBackgroundResource(R.id.tv_label, R.drawable.shape_study_lab_ffb800_fccd01)
                    holder.setBackgroundResource(R.id.view_point, R.drawable.shape_ff2a1d_cir)
                    holder.setText(R.id.tv_label, "进行中")
                    holder.setGone(R.id.tv_start, false)
                    holder.setText(R.id.tv_start, "继续考试")
                    tvTip.setTextColor(Color.parseColor("#FF2A1D"))
                    try {
                        holder.countDownTimer?.cancel()
                        if (!TextUtils.isEmpty(it.countdown)) {
                            tvTip.visibility = View.VISIBLE
                            // countdown holds seconds and is scaled to milliseconds for
                            // CountDownTimer. For example, "90" becomes 90000 ms, ticking once per
                            // second. Anything this block throws is caught below and only printed.
                            var time = NumberUtils.string2Long(it.countdown)
                            time *= 1000
                            // A zero or negative value hides the tip and leaves the holder with no
                            // timer.
                            if (time > 0) {
                                holder.countDownTimer = object : CountDownTimer(time, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        tvTip.text = timeInterval(millisUntilFinished)
                                    }

                                    // When time runs out the tip is hidden, so the zeroed text is
                                    // set but not shown.
                                    override fun onFinish() {
                                        tvTip.text = "倒计时00:00:00"
                                        tvTip.visibility = View.GONE
                                        cancel()
                                    }
                                }
                                holder.countDownTimer?.start()
                                // Recorded so that cancelAllTimers can reach this timer even after
                                // the holder has moved on.
                                countDownMap.put(tvTip.hashCode(), holder.countDownTimer);
                            } else {
                                holder.countDownTimer?.cancel()
                                holder.countDownTimer = null
                                tvTip.visibility = View.GONE
                            }
                        } else {
                            tvTip.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "4" -> {
                    // Status "4" hides the label and tip and shows only the start button.
                    holder.setGone(R.id.tv_label, true)
                    holder.setGone(R.id.tv_start, false)
                    holder.setGone(R.id.tv_tip, true)
                    holder.setText(R.id.tv_start, "开始考试")
                }
            }

        }
    }

    /**
     * Turns milliseconds into the countdown text in HH:MM:SS form. Fractional seconds are dropped,
     * so 1999 ms gives 00:00:01. For example, 3725000 ms is 3725 s, which gives h=1, m=2, s=5 and
     * the text 01:02:05. Hours wrap at 24, so 25 hours (90000000 ms) shows 01:00:00.
     */
    internal fun timeInterval(timestamp: Long): String {
        val seconds: Double = timestamp / 1000.toDouble()
        val h = floor(floor(seconds) / 3600 % 24)
        val m = floor(floor(seconds) / 60 % 60)
        val s = floor(floor(seconds) % 60)
        val sb = StringBuilder()
        sb.append("倒计时")
        // One-digit values get a leading zero, and two-digit values are appended as they are.
        sb.append(if (h.toInt().toString().length == 1) "0${h.toInt()}" else h.toInt())
        sb.append(":")
        sb.append(if (m.toInt().toString().length == 1) "0${m.toInt()}" else m.toInt())
        sb.append(":")
        sb.append(if (s.toInt().toString().length == 1) "0${s.toInt()}" else s.toInt())
        return sb.toString()
    }

    /**
     * Each holder keeps the timer it started, so a recycled view can cancel that timer before it
     * is rebound.
     */
    inner class BaseViewHolderExam(view: View) : BaseViewHolder(view) {
        val itemPosition: Int
            get() = layoutPosition
        var countDownTimer: CountDownTimer? = null
    }

    /**
     * 取消所有倒计时
     */
    fun cancelAllTimers() {
        // Cancels every recorded timer but leaves the entries in the map. An exception is printed
        // and stops the loop.
        try {
            val cSize: Int = countDownMap.size()
            for (i in 0 until cSize) {
                val key: Int = countDownMap.keyAt(i)
                val cTimer = countDownMap.get(key);
                cTimer?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
