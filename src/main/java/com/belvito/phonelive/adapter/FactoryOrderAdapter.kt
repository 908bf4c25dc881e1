/*
 * Binds one order card per FactoryOrderBean: store name and icon, a nested goods list, the status
 * text, the paid amount and a row of action buttons driven by the bean's flags. Each bind first
 * hides every optional view and cancels the holder's old timer, then reveals what the flags and
 * the orderStatus code call for. That way a recycled holder keeps none of the previous order's
 * state. For status "10" a CountDownTimer shows the time left to pay. The holder keeps that timer,
 * and countDownMap also keeps it so cancelAllTimers can stop them all.
 */
package com.belvito.phonelive.adapter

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
import com.belvito.common.bean.factory.FactoryOrderBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R

class FactoryOrderAdapter : BaseQuickAdapter<FactoryOrderBean, FactoryOrderAdapter.BaseViewHolderOrder>(
    R.layout.item_factory_order,
    null
) {

    private var mType = 0

    fun setType(type: Int) {
        mType = type
    }


    override fun convert(holder: BaseViewHolderOrder, item: FactoryOrderBean) {
        val layoutCountDown = holder.getView<LinearLayoutCompat>(R.id.layout_count_down)
        val tvHouse = holder.getView<TextView>(R.id.tv_house)
        val tvMinute = holder.getView<TextView>(R.id.tv_minute)
        val tvSecond = holder.getView<TextView>(R.id.tv_second)

        if (item != null) {
            val rvOrderGoods = holder.getView<RecyclerView>(R.id.rv_order_goods)
            val layoutBtn = holder.getView<LinearLayoutCompat>(R.id.layout_btn)
            holder.setText(R.id.shop_name, item.storeName)
            if (item.isStoreOrder) {
                holder.setImageResource(R.id.img_shop, R.mipmap.icon_shop_ordre)
            } else {
                holder.setImageResource(R.id.img_shop, R.mipmap.icon_store)
            }
            // A new goods adapter and layout manager are created on every bind, and vertical
            // scrolling is turned off for the nested list.
            val adapter = FactoryOrderGoodsAdapter(item.userOrderItemList)
            rvOrderGoods.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvOrderGoods.adapter = adapter
            // A null or empty goods list clears the adapter and hides the nested view, so no goods
            // from an earlier order stay on screen.
            if (!item.userOrderItemList.isNullOrEmpty()) {
                adapter.setList(item.userOrderItemList)
                rvOrderGoods.visibility = View.VISIBLE
            } else {
                adapter.setNewInstance(null)

                rvOrderGoods.visibility = View.GONE
            }
            // Clicking any goods row opens the detail page for this order's id; a null or empty id
            // makes the click do nothing.
            adapter.setOnItemClickListener { _, _, _ ->
                item.id?.let {
                    if (it.isNotEmpty()) {
                        RouteUtil.startFactoryOrderDetail(it)
                    }
                }
            }
            holder.setText(R.id.tv_status_tip, item.orderStatusName)
            // Everything optional is hidden first. The button row becomes visible when at least
            // one of the nine flags is true, and each button then shows only when its own flag is
            // true.
            layoutCountDown.visibility = View.GONE
            holder.setGone(R.id.tv_apply_after_sales, true)
            holder.setGone(R.id.tv_check_logistics, true)
            holder.setGone(R.id.tv_write_off, true)
            holder.setGone(R.id.tv_pay, true)
            holder.setGone(R.id.tv_cancel_order, true)
            holder.setGone(R.id.tv_delete_order, true)
            holder.setGone(R.id.tv_confirm_receipt, true)
            holder.setGone(R.id.tv_evaluate, true)
            holder.setGone(R.id.tv_additional_evaluate, true)
            holder.setGone(R.id.tv_check_evaluate, true)
            holder.setGone(R.id.layout_btn, true)
            if (item.canCancelOrder || item.canDeleteOrder || item.canReceiveOrder || item.canComment || item.canCommentAppend || item.isDelivery || item.canAfterSale || item.isComment || item.canPay) {
                holder.setGone(R.id.layout_btn, false)
            }
            holder.setGone(R.id.tv_apply_after_sales, !item.canAfterSale)
            holder.setGone(R.id.tv_check_logistics, !item.isDelivery)
            holder.setGone(R.id.tv_cancel_order, !item.canCancelOrder)
            holder.setGone(R.id.tv_delete_order, !item.canDeleteOrder)
            holder.setGone(R.id.tv_confirm_receipt, !item.canReceiveOrder)
            holder.setGone(R.id.tv_evaluate, !item.canComment)
            holder.setGone(R.id.tv_additional_evaluate, !item.canCommentAppend)
            holder.setGone(R.id.tv_check_evaluate, !item.isComment)
            holder.setGone(R.id.tv_pay, !item.canPay)
            holder.setTextColor(R.id.tv_status_tip, Color.parseColor("#A1A8B3"))
            holder.setText(R.id.tv_order_money, renderBalanceText(item.amountPayFormat ?: ""))
            holder.setGone(R.id.tv_order_money, false)
            holder.setGone(R.id.tv_unit, false)
            holder.setGone(R.id.tv_pay_desc, false)
            holder.setText(R.id.tv_pay_desc, "实付款")
            // The holder may come from a recycled order that had a running timer; cancelling it
            // here stops that timer from writing its countdown into this order's views.
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
            when (item.orderStatus) {
                //10=待付款
                "10" -> {
                    holder.setTextColor(R.id.tv_status_tip, Color.parseColor("#FC5B01"))
                    holder.setGone(R.id.layout_btn, false)
                    holder.setText(R.id.tv_pay_desc, "需付款")
                    try {
                        holder.countDownTimer?.cancel()
                        // 倒计时
                        val  remainingMills = if (!item.expireTimeSeconds.isNullOrEmpty()) {
                            layoutCountDown.visibility = View.VISIBLE
                            val seconds = NumberUtils.string2Long(item.expireTimeSeconds)
                            seconds * 1000
                        } else {
                            layoutCountDown.visibility = View.GONE
                            return
                        }
                        // A remaining time of zero or less shows no countdown.
                        if (remainingMills > 0) {
                            holder.countDownTimer = object : CountDownTimer(remainingMills, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // Worked example: millisUntilFinished 3,725,000 gives
                                    // totalSeconds 3725. Hours are 1, shown as "01"; minutes are
                                    // (3725 − 3600) / 60 = 2, shown as "02"; seconds are 125 % 60
                                    // = 5, shown as "05". Single digits get a leading zero, and
                                    // three-digit hours print in full.
                                    val totalSeconds = (millisUntilFinished / 1000).toInt()
                                    val hours = totalSeconds / 3600
                                    tvHouse.text =
                                        if (hours.toString().length == 1) "0$hours" else "$hours"
                                    val minutes = (totalSeconds - hours * 3600) / 60
                                    tvMinute.text =
                                        if (minutes.toString().length == 1) "0$minutes" else "$minutes"
                                    val seconds = (totalSeconds - hours * 3600) % 60
                                    tvSecond.text =
                                        if (seconds.toString().length == 1) "0$seconds" else "$seconds"
                                }

                                override fun onFinish() {
                                    tvHouse.text = "00"
                                    tvMinute.text = "00"
                                    tvSecond.text = "00"
                                    cancel()
                                }
                            }
                            // The timer is also stored under the countdown layout's hash code, so
                            // binding the same view again replaces its entry instead of adding
                            // one.
                            holder.countDownTimer?.start()
                            // 保存到Map中
                            countDownMap.put(layoutCountDown.hashCode(), holder.countDownTimer)
                        } else {
                            holder.countDownTimer?.cancel()
                            holder.countDownTimer = null
                            layoutCountDown.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "20", "30", "40",
                "102", "201", "301" -> {
                    // These codes only turn the status text orange; the buttons stay as the flags
                    // set them.
                    holder.setTextColor(R.id.tv_status_tip, Color.parseColor("#FC5B01"))
                }
                "202" -> {
                    // Status "202" forces the button row visible, shows the write-off button and
                    // hides after-sales even when canAfterSale is true.
                    holder.setTextColor(R.id.tv_status_tip, Color.parseColor("#FC5B01"))
                    holder.setGone(R.id.layout_btn, false)
                    holder.setGone(R.id.tv_write_off, false)
                    holder.setGone(R.id.tv_apply_after_sales, true)
                }
            }
        }
    }


    /**
     * Holds timers keyed by the countdown layout's hash code; convert fills it and cancelAllTimers
     * reads it.
     */
    private val countDownMap = SparseArray<CountDownTimer>()

    // 在适配器的onDestroy或合适的地方取消所有计时器
    fun cancelAllTimers() {
        // Walks the entries by index with keyAt and cancels each timer; entries stay in the map
        // afterwards.
        try {
            // 正确地遍历SparseArray
            for (i in 0 until countDownMap.size()) {
                val key = countDownMap.keyAt(i)
                countDownMap.get(key)?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Keeps the timer started for this holder so the next bind can cancel it; itemPosition returns
     * the current layoutPosition.
     */
    inner class BaseViewHolderOrder(view: View) : BaseViewHolder(view) {
        var countDownTimer: CountDownTimer? = null

        val itemPosition: Int
            get() = layoutPosition
    }

}
