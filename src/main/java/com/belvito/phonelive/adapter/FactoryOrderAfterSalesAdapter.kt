/*
 * Binds each after-sales row: store name, one of two service-type labels, store icon, a nested
 * list of returned goods, an optional status description, and a live countdown. Each bind builds a
 * new FactoryOrderGoodsAfterSalesAdapter for the row's goods, and tapping any of its rows opens
 * the after-sales detail for the row's id. Countdown timers are tracked in two places. The holder
 * keeps the timer now driving its view, so a rebind can cancel it. countDownMap keeps every
 * started timer so that cancelAllTimers can stop them together.
 */
package com.belvito.phonelive.adapter

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvito.common.bean.AfterSalesListBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import kotlin.math.floor

class FactoryOrderAfterSalesAdapter : BaseQuickAdapter<AfterSalesListBean,
        FactoryOrderAfterSalesAdapter.BaseViewHolderOrder>(R.layout.item_factory_order_after_sales) {

    /**
     * Keyed by the countdown view's hashCode, so starting a timer for the same view overwrites
     * that view's earlier entry; cancelAllTimers cancels entries but does not remove them.
     */
    private val countDownMap: SparseArray<CountDownTimer?> = SparseArray()

    inner class BaseViewHolderOrder(view: View) : BaseViewHolder(view) {
        // Timer currently updating this holder's countdown view; it survives recycling, which is
        // why convert cancels it before binding a new row.
        var countDownTimer: CountDownTimer? = null

        val itemPosition: Int
            get() = layoutPosition
    }

    override fun convert(holder: BaseViewHolderOrder, item: AfterSalesListBean) {
        var tvCountdown: AppCompatTextView = holder.getView(R.id.tv_countdown)
        if (item != null) {
            var rvOrderGoods: RecyclerView = holder.getView(R.id.rv_order_goods)
            holder.setText(R.id.shop_name, item.storeName)
            // serviceType "1" picks the first label; any other value, including null, picks the
            // second.
            if("1" == item.serviceType){
                holder.setText(R.id.tv_status_tip, "退款")
            }else{
                holder.setText(R.id.tv_status_tip, "退货")
            }
            if(item.showStoreLabel){
                holder.setImageResource(R.id.img_shop, R.mipmap.icon_shop_ordre)
            }else{
                holder.setImageResource(R.id.img_shop, R.mipmap.icon_store)
            }
            var orderGoodsAdapter = FactoryOrderGoodsAfterSalesAdapter(item.items)
            // Vertical scrolling is turned off so the nested goods list lays out in full inside
            // the outer row instead of scrolling on its own.
            rvOrderGoods.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvOrderGoods.adapter = orderGoodsAdapter
            // A null or empty goods list clears the nested adapter and hides the list; otherwise
            // the goods are set and shown.
            if (item.items != null && item.items?.isNotEmpty() == true) {
                orderGoodsAdapter.setList(item.items)
                rvOrderGoods.visibility = View.VISIBLE
            } else {
                orderGoodsAdapter.setNewInstance(null)
                rvOrderGoods.visibility = View.GONE
            }
            // The lambda captures this bind's item, so a tap on any goods row opens the same
            // detail; a null or empty id makes the tap do nothing.
            orderGoodsAdapter.setOnItemClickListener { _, _, _ ->
                if (!item.id.isNullOrEmpty()) {
                    RouteUtil.startAfterSalesDetail(item.id)
                }
            }
            if (item.statusDescription.isNullOrEmpty()) {
                holder.setGone(R.id.tv_desc,true)
            } else {
                holder.setText(R.id.tv_desc, item.statusDescription)
                holder.setGone(R.id.tv_desc,false)
            }
            try {
                // Cancelling first stops a recycled holder from ticking the previous row's
                // countdown into this view, whatever branch follows.
                holder.countDownTimer?.cancel()
                if (!TextUtils.isEmpty(item.countdown)) {
                    tvCountdown.visibility = View.VISIBLE
                    // countdown is taken as seconds and turned into milliseconds, e.g. "90" gives
                    // 90000. Any exception in this block is only printed, leaving the row as
                    // already bound.
                    var time = NumberUtils.string2Long(item.countdown)
                    time *= 1000

                    // 启动倒计时
                    if (time > 0) {
                        // Ticks every 1000 ms; onTick receives the remaining milliseconds, which
                        // timeInterval formats.
                        holder.countDownTimer = object : CountDownTimer(time, 1000) {
                            override fun onTick(l: Long) {
                                tvCountdown.text = timeInterval(l)
                            }

                            override fun onFinish() {
                                tvCountdown.text = "0天00:00:00"
                                tvCountdown.visibility = View.GONE
                                cancel()
                            }
                        }
                        holder.countDownTimer?.start()
                        // Only started timers are recorded, so a zero or negative countdown adds
                        // nothing to the map.
                        countDownMap.put(
                            tvCountdown.hashCode(),
                            holder.countDownTimer
                        )
                    } else {
                        // A zero or negative countdown hides the view and leaves the holder with
                        // no timer.
                        holder.countDownTimer?.cancel()
                        holder.countDownTimer = null
                        tvCountdown.visibility = View.GONE
                    }
                } else {
                    tvCountdown.visibility = View.GONE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    /**
     * 把剩余毫秒数格式化为 X天HH:mm:ss
     */
    private fun timeInterval(time: Long): String {
        // Integer division already drops the remainder for non-negative values. Example: 90061000
        // ms gives 90061 s, so day 1, hour 25 % 24 = 1, minute 1501 % 60 = 1, sec 1, giving
        // "1天01:01:01".
        val second = floor((time / 1000).toDouble()).toInt()
        val day = floor((second / 3600 / 24).toDouble()).toInt()
        val hour = floor((second / 3600 % 24).toDouble()).toInt()
        val minute = floor((second / 60 % 60).toDouble()).toInt()
        val sec = floor((second % 60).toDouble()).toInt()
        // Hours, minutes and seconds are padded to two digits when they have one digit; the day
        // count is never padded.
        return day.toString() + "天" + (if (hour.toString().length == 1) "0$hour" else "" + hour) + ":" + (if (minute.toString().length == 1) "0$minute" else "" + minute) + ":" + if (sec.toString().length == 1) "0$sec" else "" + sec
    }

    /**
     * 清理所有定时器
     */
    fun cancelAllTimers() {
        try {
            // Walks the map by index and cancels each stored timer; null entries are skipped by
            // the safe call.
            for (i in 0 until countDownMap.size()) {
                val countDownTimer = countDownMap[countDownMap.keyAt(i)]
                countDownTimer?.cancel()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
