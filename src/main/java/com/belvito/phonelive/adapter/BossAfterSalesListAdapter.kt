/*
 * Binds after-sales refund and return records into list rows: order number, refund amount,
 * applicant name and avatar, a nested goods list, an optional status description and a live
 * countdown. Each row's running CountDownTimer is kept on its view holder, so rebinding a recycled
 * holder can cancel the old timer before starting a new one. Every started timer is also stored in
 * countDownMap, keyed by the countdown view's hash code, so that cancelAllTimers can stop all of
 * them; the owner has to call it, because nothing in the adapter stops the timers on its own.
 * Tapping any goods item opens the after-sales detail page for the whole record.
 */
package com.belvito.phonelive.adapter

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvito.common.bean.AfterSalesListBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R

class BossAfterSalesListAdapter :
    BaseQuickAdapter<AfterSalesListBean, BossAfterSalesListAdapter.BaseViewHolderOrder>(
        R.layout.item_boss_after_sales
    ) {

    //store Timer
    private val countDownMap = SparseArray<CountDownTimer>()

    /**
     * The countdown view is fetched before the null check so the timer callbacks below can capture
     * it and write into this row.
     */
    override fun convert(holder: BaseViewHolderOrder, item: AfterSalesListBean) {
        val tvCountDown = holder.getView<AppCompatTextView>(R.id.tv_countdown)
        item?.let {
            val orderGoodsRecyclerView = holder.getView<RecyclerView>(R.id.rv_order_goods)
            holder.setText(R.id.tv_sale_sn, "退款单号 ${item.sn}")
            holder.setText(R.id.tv_refund_amount, item.refundAmount)
            holder.setText(R.id.tv_user_name, "${item.applicantNickName}(${item.applicantShowNumber})")
            Glide.with(context).load(item.applicantAvatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_user_avatar))

            // Only the string "1" gives the refund label; any other serviceType, including null,
            // gives the return label.
            if ("1" == item.serviceType) {
                holder.setText(R.id.tv_status_tip, "退款")
            } else {
                holder.setText(R.id.tv_status_tip, "退货")
            }

            // A fresh goods adapter is built on every bind, and its layout manager refuses
            // vertical scrolling, so the inner list never scrolls by itself and the outer list
            // handles all scrolling.
            val goodsAdapter = BossOrderGoodsAfterSalesAdapter(it.items)
            orderGoodsRecyclerView.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
            }
            orderGoodsRecyclerView.adapter = goodsAdapter
            // A null or empty items list clears the inner adapter and hides the view, so a
            // recycled row shows no goods from an earlier record.
            if (it.items?.isNotEmpty() == true) {
                goodsAdapter.setList(it.items)
                orderGoodsRecyclerView.visibility = View.VISIBLE
            } else {
                goodsAdapter.setNewInstance(null)
                orderGoodsRecyclerView.visibility = View.GONE
            }
            // Every goods item opens the same detail page, the one for the record id rather than
            // for that item; a blank id does nothing.
            goodsAdapter.setOnItemClickListener { _, _, _ ->
                if (!TextUtils.isEmpty(it.id)) {
                    //售后详情
                    RouteUtil.jumpBossAfterSalesDetailPage(it.id)
                }
            }

            // The description view is hidden when there is no text, so the row takes no space for
            // it.
            if (it.statusDescription.isNullOrEmpty()) {
                holder.setGone(R.id.tv_desc, true)
            } else {
                holder.setText(R.id.tv_desc, it.statusDescription)
                holder.setGone(R.id.tv_desc, false)
            }

            try {
                // Holders are recycled, so without this cancel the earlier timer would keep
                // writing another record's time into this row's countdown view.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer?.cancel()
                }
                if (!TextUtils.isEmpty(item.countdown)) {
                    tvCountDown.visibility = View.VISIBLE
                    // countdown holds the remaining seconds, for example "90061" becomes
                    // 90,061,000 ms, and the first tick shows "1天01:01:01"; a result of zero or
                    // less hides the view.
                    val endListTime = NumberUtils.string2Long(item.countdown)
                    val endTime = endListTime * 1000
                    if (endTime > 0) {
                        holder.countDownTimer = object : CountDownTimer(endTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                tvCountDown.text = timeInterval(millisUntilFinished)
                            }

                            // The zero text is set just before the view is hidden, so it is not
                            // seen for long.
                            override fun onFinish() {
                                tvCountDown.text = "0天00:00:00"
                                tvCountDown.visibility = View.GONE
                                this.cancel()
                            }
                        }
                        holder.countDownTimer?.start()
                        // The key is the view's hash code, so a recycled view replaces its own
                        // earlier entry instead of adding a new one.
                        countDownMap.put(tvCountDown.hashCode(), holder.countDownTimer)
                    } else {
                        holder.countDownTimer?.cancel()
                        holder.countDownTimer = null
                        tvCountDown.visibility = View.GONE
                    }
                } else {
                    tvCountDown.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns milliseconds into whole seconds, then splits them with integer division into days,
     * hours (0 to 23), minutes and seconds. Hours, minutes and seconds are padded to two digits
     * and days are not, so 90,061,000 ms gives 90,061 s, which is 1 day, 1 hour, 1 minute and 1
     * second, or "1天01:01:01". Math.floor does not change these values, because they are already
     * whole numbers.
     */
    internal fun timeInterval(time: Long): String {
        var tempTime = time
        tempTime /= 1000
        val second = Math.floor((tempTime % 60).toDouble())
        val minute = Math.floor((tempTime / 60 % 60).toDouble())
        val hour = Math.floor((tempTime / 3600 % 24).toDouble())
        val day = Math.floor((tempTime / 3600 / 24).toDouble())
        return day.toInt().toString() + "天" + (if (hour.toInt().toString().length == 1) "0" + hour.toInt() else hour.toInt()) +
                ":" + (if (minute.toInt().toString().length == 1) "0" + minute.toInt() else minute.toInt()) +
                ":" + if (second.toInt().toString().length == 1) "0" + second.toInt() else second.toInt()
    }

    /**
     * Cancels every stored timer but leaves the entries in the map, so the map does not shrink
     * after this call.
     */
    fun cancelAllTimers() {
        try {
            countDownMap?.let {
                for (i in 0 until it.size()) {
                    val cdt: CountDownTimer? = it.get(it.keyAt(i))
                    cdt?.cancel()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the row's current timer so that the next convert on this holder can cancel it;
     * itemPosition returns the layout position.
     */
    inner class BaseViewHolderOrder(view: View) : BaseViewHolder(view) {
        var countDownTimer: CountDownTimer? = null

        val itemPosition: Int
            get() = layoutPosition
    }
}
