/*
 * Binds merchant order rows. Each row shows the order number, status, time, money and point
 * totals, and a nested goods list, plus action buttons chosen from the after-sale flag and the
 * status code. Because holders are recycled, convert first hides every button and cancels any
 * running countdown, then reveals only what the current order's state needs. A pending order
 * (status "0") runs a per-row CountDownTimer. That timer is stored on its holder and recorded in
 * countDownMap so cancelAllTimers can stop them all. Taps on goods or their tag go to
 * ItemClickListener, and recommender taps open that user's home.
 */
package com.belvito.phonelive.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvito.common.bean.UserOrderBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R

/**
 * Items are nullable. A null item skips all binding inside convert.
 */
class MerchantOrderAdapter :
    BaseQuickAdapter<UserOrderBean?, MerchantOrderAdapter.BaseViewHolderOrder>(R.layout.item_merchant_order) {

    /**
     * Called with the order id and the holder's current layout position, and only when the order
     * id is non-empty.
     */
    interface ItemClickListener {
        fun onItemClick(orderId: String, position: Int)
    }

    /**
     * While this is null, goods and tag taps do nothing.
     */
    private var onItemClickListener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener?) {
        this.onItemClickListener = listener
    }

    /**
     * Any exception thrown while binding is swallowed, so a bad field leaves the row partly bound
     * instead of crashing the list.
     */
    override fun convert(holder: BaseViewHolderOrder, item: UserOrderBean?) {
        try {
            // These views are looked up once and captured by the timer callbacks below, which
            // write the remaining minutes and seconds into them.
            val layoutCountDown = holder.getView<LinearLayoutCompat>(R.id.layout_count_down)
            val tvMinute = holder.getView<TextView>(R.id.tv_minute)
            val tvSecond = holder.getView<TextView>(R.id.tv_second)

            item?.let {
                val goodslist = holder.getView<RecyclerView>(R.id.rv_order_goods)

                holder.setText(R.id.tv_order_no, item.orderno ?: "")

                // A new nested adapter is built on every bind, so listeners set on the previous
                // one go away with it.
                val orderGoodsAdapter = MerchantOrderGoodsAdapter(item.order_goods)
                // Vertical scrolling is turned off so the goods list does not scroll on its own
                // inside the outer list.
                val layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean = false
                }
                goodslist.layoutManager = layoutManager
                goodslist.adapter = orderGoodsAdapter

                // A null or empty goods list clears the nested adapter and hides the list.
                if (item.order_goods?.isNotEmpty() == true) {
                    orderGoodsAdapter.setList(item.order_goods)
                    goodslist.visibility = View.VISIBLE
                } else {
                    orderGoodsAdapter.setNewInstance(null)
                    goodslist.visibility = View.GONE
                }

                // Tapping any goods item opens the whole order, not the single product.
                orderGoodsAdapter.setOnItemClickListener { _, _, _ ->
                    if (!item.id.isNullOrEmpty()) {
                        // itemPosition is read when the tap happens, so it gives the holder's
                        // current position rather than the one at bind time.
                        onItemClickListener?.onItemClick(item.id ?: "", holder.itemPosition)
                    }
                }

                orderGoodsAdapter.addChildClickViewIds(R.id.tv_recommender, R.id.layout_tag)
                orderGoodsAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tv_recommender -> {
                            // Here position indexes the nested goods adapter. The recommender's
                            // live_uid must be non-empty before routing.
                            if (!orderGoodsAdapter.data[position]?.live_uid.isNullOrEmpty()) {
                                RouteUtil.forwardUserHome(orderGoodsAdapter.context, orderGoodsAdapter.data[position]?.live_uid)
                            }
                        }
                        R.id.layout_tag -> {
                            if (!item.id.isNullOrEmpty()) {
                                onItemClickListener?.onItemClick(item.id ?: "", holder.itemPosition)
                            }
                        }
                    }
                }

                holder.setText(R.id.tv_status_tip, item.status_name ?: "")
                holder.setText(R.id.tv_order_time, item.addtime ?: "")

                // A recycled holder may still carry a timer from another order, so it is cancelled
                // and the countdown hidden before the state is chosen.
                layoutCountDown.visibility = View.GONE
                holder.countDownTimer?.cancel()

                // Resets every action button and the button bar to gone. The branches below
                // re-show only what applies.
                holder.setGone(R.id.tv_contact_customer, true)
                    .setGone(R.id.tv_view_sales, true)
                    .setGone(R.id.tv_modify_address, true)
                    .setGone(R.id.tv_check_logistics, true)
                    .setGone(R.id.tv_to_ship, true)
                    .setGone(R.id.tv_to_write, true)
                    .setGone(R.id.layout_btn, true)

                // Money and its unit are hidden unless total parses above zero. For example,
                // "0.00" hides them and "12.5" shows them.
                holder.setText(R.id.tv_order_money, (item.total ?: "").renderBalanceText())
                holder.setGone(R.id.tv_order_money, item.total.isNullOrEmpty() || NumberUtils.string2Double(item.total) <= 0)
                holder.setGone(R.id.tv_unit, item.total.isNullOrEmpty() || NumberUtils.string2Double(item.total) <= 0)

                holder.setText(R.id.tv_point, item.order_point ?: "")
                holder.setGone(R.id.tv_point, item.order_point.isNullOrEmpty() || NumberUtils.string2Double(item.order_point) <= 0)
                // The joining view shows only when both points and total are positive. With total
                // "10" and point "0" it stays hidden.
                holder.setGone(R.id.tv_add, !(!item.order_point.isNullOrEmpty() && NumberUtils.string2Double(item.order_point) > 0
                        && !item.total.isNullOrEmpty() && NumberUtils.string2Double(item.total) > 0))
                holder.setGone(R.id.tv_point_unit, item.order_point.isNullOrEmpty() || NumberUtils.string2Double(item.order_point) <= 0)

                // Orange is the default status colour. Grey replaces it for after-sale, settled
                // status 4, refunded status 5 and status -1.
                holder.setTextColor(R.id.tv_status_tip, Color.parseColor("#FC5B01"))

                // An after-sale flag of "1" takes priority over every status code below.
                if (("1" == item.order_is_after)) {
                    holder.setGone(R.id.tv_contact_customer, false)
                        .setGone(R.id.layout_btn, false)
                        .setGone(R.id.tv_view_sales, false)
                        .setTextColor(R.id.tv_status_tip, Color.parseColor("#A1A8B3"))
                } else {
                    // Status codes are compared as strings. An unlisted code keeps the reset state
                    // with no buttons.
                    when (item.status) {
                        "0" -> {
                            holder.setGone(R.id.tv_contact_customer, false)
                                .setGone(R.id.layout_btn, false)
                            val countDownTimer = holder.countDownTimer
                            if (countDownTimer != null) {
                                countDownTimer.cancel()
                            }
                            try {
                                var time = 0L
                                // quite_time holds remaining seconds. It is scaled to
                                // milliseconds, so "125" becomes 125000 ms ticking once a second.
                                if (!item.quite_time.isNullOrEmpty()) {
                                    layoutCountDown.visibility = View.VISIBLE
                                    time = NumberUtils.string2Long(item.quite_time)
                                    time *= 1000

                                    if (time > 0) {
                                        holder.countDownTimer = object : CountDownTimer(time, 1000) {
                                            @SuppressLint("SetTextI18n")
                                            override fun onTick(millisUntilFinished: Long) {
                                                // Minutes are counted after whole hours are removed.
                                                // 125000 ms gives 125 s, hours 0, minutes 2, seconds
                                                // 5, shown as "02" and "05". 3725 s gives hours 1
                                                // and shows "02" and "05".
                                                val allSeconds = (millisUntilFinished / 1000).toInt()
                                                val hours = allSeconds / 3600
                                                val minutes = (allSeconds - hours * 3600) / 60
                                                val seconds = (allSeconds - hours * 3600) % 60

                                                var minuteStr = minutes.toString()
                                                // Pads single digits to two places, so 5 becomes
                                                // "05".
                                                if (minuteStr.length == 1) {
                                                    minuteStr = "0$minutes"
                                                }
                                                var secondsStr = seconds.toString()
                                                if (secondsStr.length == 1) {
                                                    secondsStr = "0$seconds"
                                                }

                                                tvMinute.text = minuteStr
                                                tvSecond.text = secondsStr
                                            }

                                            // Clamps the display to zero when the countdown ends.
                                            override fun onFinish() {
                                                tvMinute.text = "00"
                                                tvSecond.text = "00"
                                                cancel()
                                            }
                                        }

                                        holder.countDownTimer?.start()
                                        // The key is the countdown layout's hash. A holder keeps
                                        // the same layout view, so rebinding it replaces its entry
                                        // instead of adding one.
                                        countDownMap.put(layoutCountDown.hashCode(), holder.countDownTimer)
                                    } else {
                                        // A zero or negative remaining time, or one that fails to
                                        // parse as positive, hides the countdown with no timer.
                                        holder.countDownTimer?.cancel()
                                        holder.countDownTimer = null
                                        layoutCountDown.visibility = View.GONE
                                    }
                                } else {
                                    layoutCountDown.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "1" -> {
                            // Status "1": is_cancel "1" shows tv_to_write, and any other value
                            // shows tv_to_ship, each with the contact button.
                            if (("1" == item.is_cancel)) {
                                holder.setGone(R.id.tv_contact_customer, false)
                                    .setGone(R.id.layout_btn, false)
                                    .setGone(R.id.tv_to_write, false)
                            } else {
                                holder.setGone(R.id.tv_contact_customer, false)
                                    .setGone(R.id.layout_btn, false)
                                    .setGone(R.id.tv_to_ship, false)
                            }
                        }
                        "2" -> {
                            // Status "2": logistics is always offered, and send_status "1" adds
                            // tv_to_ship.
                            if ("1" == item.send_status) {
                                holder.setGone(R.id.tv_contact_customer, false)
                                    .setGone(R.id.layout_btn, false)
                                    .setGone(R.id.tv_check_logistics, false)
                                    .setGone(R.id.tv_to_ship, false)
                            } else {
                                holder.setGone(R.id.tv_contact_customer, false)
                                    .setGone(R.id.layout_btn, false)
                                    .setGone(R.id.tv_check_logistics, false)
                            }
                        }
                        "3" -> {
                            // Status "3" shows buttons only once settlement_time is set. Otherwise
                            // the row stays without buttons.
                            if (!item.settlement_time.isNullOrEmpty()) { // 已结算
                                holder.setGone(R.id.tv_contact_customer, false)
                                    .setGone(R.id.layout_btn, false)
                                    .setGone(R.id.tv_check_logistics, false)
                            }
                        }
                        "4" -> {
                            // Status "4" always shows contact. Once settlement_time is set the
                            // status text also turns grey.
                            if (item.settlement_time.isNullOrEmpty()) { // 未结算
                                holder.setGone(R.id.tv_contact_customer, false)
                                    .setGone(R.id.layout_btn, false)
                            } else {
                                holder.setGone(R.id.tv_contact_customer, false)
                                    .setGone(R.id.layout_btn, false)
                                    .setTextColor(R.id.tv_status_tip, Color.parseColor("#A1A8B3"))
                            }
                        }
                        "5" -> {
                            // Status "5" shows the after-sales button only when refund_status is
                            // "1".
                            if ("1" == item.refund_status) {
                                holder.setGone(R.id.tv_view_sales, false)
                                    .setGone(R.id.layout_btn, false)
                                    .setTextColor(R.id.tv_status_tip, Color.parseColor("#A1A8B3"))
                            }
                        }
                        "-1" -> {
                            holder.setTextColor(R.id.tv_status_tip, Color.parseColor("#A1A8B3"))
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Cancels every timer recorded in countDownMap by walking the SparseArray by index. Entries
     * are not removed, so cancelled timers stay in the map.
     */
    fun cancelAllTimers() {
        try {
            for (i in 0 until countDownMap.size()) {
                countDownMap[countDownMap.keyAt(i)]?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a countdown layout's hash to the timer last started for it. Only pending orders with
     * positive time add entries.
     */
    private var countDownMap = SparseArray<CountDownTimer>()

    /**
     * Holds its own timer so the next bind of this holder can cancel it before reuse.
     */
    inner class BaseViewHolderOrder(view: View) : BaseViewHolder(view) {
        var countDownTimer: CountDownTimer? = null

        // Reads layoutPosition each time it is accessed, so it follows moves made after binding.
        val itemPosition: Int
            get() {
                return layoutPosition
            }
    }
}
