/*
 * Binds each order row in a list: shop name, a nested non-scrolling list of the order's goods,
 * money and point amounts, status text, and a set of action buttons picked by the after-sale flag
 * and the status code. convert first hides every button and cancels the holder's old timer, then
 * shows only the buttons for the current case, so a recycled row never keeps buttons from an
 * earlier order. Unpaid orders get a countdown timer stored on the holder and also recorded in
 * countDownMap, which cancelAllTimers walks to stop them. Taps on goods rows and tag views go to
 * the ItemClickListener with the order id and the row's position.
 */
package com.belvito.phonelive.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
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
 * Items may be null; for a null item the apply block is skipped, so the row's texts and buttons
 * stay as they were last bound.
 */
class UserOrderAdapter : BaseQuickAdapter<UserOrderBean?, UserOrderAdapter.BaseViewHolderOrder>(R.layout.item_user_order) {

    /**
     * Receives the order id and row position from goods-row taps and tag taps; while unset, these
     * taps do nothing.
     */
    private var onItemClickListener: ItemClickListener? = null
    fun setItemClickListener(onItemClickListener: ItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    private var mType = 0
    fun setType(type: Int) {
        mType = type
    }

    /**
     * When true, the button bar layout_btn stays gone in every branch, because each branch passes
     * mIsAdmin as its gone flag.
     */
    private var mIsAdmin = false
    fun setIsAdmin(isAdmin: Boolean) {
        mIsAdmin = isAdmin
    }

    /**
     * Keyed by the hashCode of the row's countdown layout, so rebinding the same row replaces its
     * own entry instead of adding one; cancelAllTimers reads all entries.
     */
    private var countDownMap= SparseArray<CountDownTimer?>()
    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun convert(holder: BaseViewHolderOrder, item: UserOrderBean?) {
        // Any exception while binding is swallowed by the outer catch, which leaves the row partly
        // bound.
        try {
            val layoutCountDown: LinearLayoutCompat = holder.getView(R.id.layout_count_down)
            val tvMinute: TextView = holder.getView(R.id.tv_minute)
            val tvSecond: TextView = holder.getView(R.id.tv_second)
            item?.apply {
                val rvGoods = holder.getView<RecyclerView>(R.id.rv_order_goods)
                //商家信息
                shop_info?.apply {
                    val shopName = name ?: ""
                    holder.setText(R.id.shop_name, shopName)
                }
                //订单商品
                val orderGoodsAdapter = OrderGoodsAdapter(order_goods)
                // Vertical scrolling is turned off so the nested list lays out every goods item
                // and the outer list does the scrolling.
                rvGoods.layoutManager= object : LinearLayoutManager(context, VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                rvGoods.adapter = orderGoodsAdapter
                // Null or empty goods clear the nested adapter and hide the list instead of
                // showing an empty box.
                if (order_goods.isNullOrEmpty()) {
                    orderGoodsAdapter.setNewInstance(null)
                    rvGoods.isVisible = false
                } else {
                    orderGoodsAdapter.setList(order_goods)
                    rvGoods.isVisible = true
                }
                //点击事件
                orderGoodsAdapter.setOnItemClickListener { _, _, _ ->
                    if (!this.id.isNullOrEmpty()){
                        // this is the order bean from the outer apply, so the id passed on is the
                        // order's whatever goods item was tapped; the position is read at tap
                        // time.
                        onItemClickListener?.onItemClick(this.id ?: "", holder.itemPosition)
                    }
                }
                // Only these two child views trigger the child click listener below.
                orderGoodsAdapter.addChildClickViewIds(R.id.tv_recommender, R.id.layout_tag)
                orderGoodsAdapter.setOnItemChildClickListener { _, view, position ->
                    when(view.id){
                        R.id.tv_recommender->{
                            // Opens the home page of the tapped goods item's live_uid, and only
                            // when that id is not empty.
                            val data = orderGoodsAdapter.data[position]
                            if (!data?.live_uid.isNullOrEmpty()){
                                RouteUtil.forwardUserHome(orderGoodsAdapter.context, orderGoodsAdapter.data[position]?.live_uid)
                            }
                        }
                        R.id.layout_tag->{
                            if (!this.id.isNullOrEmpty()){
                                onItemClickListener?.onItemClick(this.id ?: "", holder.itemPosition)
                            }
                        }
                        else->{}
                    }

                }
                // Null fields fall back to empty strings so setText never receives null.
                val statusTip = status_name ?: ""
                val orderTime = addtime ?: ""
                val orderMoney = total ?: ""
                val orderPoint = order_point ?: ""
                //是否显示加号
                val isHideAdd = !(!(order_point.isNullOrEmpty() || NumberUtils.string2Double(order_point) <= 0) && !(total.isNullOrEmpty() || NumberUtils.string2Double(total) <= 0))

                // isHideAdd shows the plus sign only when both total and order_point parse above
                // zero; e.g. total "12.5" with order_point "0" hides the plus sign and the point
                // views and keeps the money shown.
                holder
                    .setText(R.id.tv_status_tip, statusTip)
                    .setText(R.id.tv_order_time, orderTime)
                // Holders are reused, so the countdown is hidden and any timer from an earlier
                // order is cancelled before this order is bound.
                layoutCountDown.visibility = View.GONE
                holder.countDownTimer?.cancel()
                // Every button and the bar are hidden here and each case below shows only its own;
                // money and its unit are hidden when total is null, empty or not above zero, and
                // points likewise by order_point.
                holder.setGone(R.id.tv_cancel_order, true)
                    .setGone(R.id.tv_again, true)
                    .setGone(R.id.tv_delete_order, true)
                    .setGone(R.id.tv_modify_address, true)
                    .setGone(R.id.tv_remind, true)
                    .setGone(R.id.tv_check_logistics, true)
                    .setGone(R.id.tv_evaluate, true)
                    .setGone(R.id.tv_confirm_receipt, true)
                    .setGone(R.id.tv_pay, true)
                    .setGone(R.id.layout_btn, true)
                    .setGone(R.id.tv_contact_merchant, true)
                    .setGone(R.id.tv_view_progress, true)
                    .setText(R.id.tv_order_money, renderBalanceText(orderMoney ))
                    .setGone(R.id.tv_order_money, (total.isNullOrEmpty() || NumberUtils.string2Double(total) <= 0))
                    .setGone(R.id.tv_unit, (total.isNullOrEmpty() || NumberUtils.string2Double(total) <= 0))
                    .setText(R.id.tv_point, orderPoint )
                    .setGone(R.id.tv_point, (order_point.isNullOrEmpty() || NumberUtils.string2Double(order_point) <= 0))
                    .setGone(R.id.tv_add, isHideAdd)
                    .setGone(R.id.tv_point_unit, (order_point.isNullOrEmpty() || NumberUtils.string2Double(order_point) <= 0))
                    .setTextColor(R.id.tv_status_tip, Color.parseColor("#FC5B01"))
                // An after-sale flag of "1" wins over the status code: it shows again, contact
                // merchant and view progress, then returns before status is read.
                if ("1" == order_is_after) {
                    //退款
                    holder.setGone(R.id.layout_btn, mIsAdmin)
                        .setGone(R.id.tv_again, false)
                        .setGone(R.id.tv_contact_merchant, false)
                        .setGone(R.id.tv_view_progress, false)
                    return
                }
                // A null status returns here, leaving all buttons hidden and the status text
                // orange.
                val orderStatus = status ?: return
                // A code not matched below, or "5" without refund_status "1", also keeps every
                // button hidden.
                when (orderStatus) {
                    "-1" -> {
                        //已取消
                        holder.setGone(R.id.layout_btn, mIsAdmin)
                            .setGone(R.id.tv_again, false)
                            .setTextColor(R.id.tv_status_tip, Color.parseColor("#A1A8B3"))
                        return
                    }
                    "0" -> {
                        //待付款
                        holder.setGone(R.id.layout_btn, mIsAdmin)
                            .setGone(R.id.tv_pay, false)
                            .setGone(R.id.tv_modify_address, "1020" == order_deliver_type)
                            .setGone(R.id.tv_cancel_order, false)
                        // Modify address above is hidden when order_deliver_type is "1020"; the
                        // same value hides check logistics in the later branches.
                        try {
                            holder.countDownTimer?.cancel()
                            // quite_time is a count of seconds; an empty value means no countdown
                            // is shown.
                            if (quite_time.isNullOrEmpty()) {
                                layoutCountDown.visibility = View.GONE
                            } else {
                                layoutCountDown.visibility = View.VISIBLE
                                //倒计时
                                val timeInMillis = NumberUtils.string2Long(quite_time)*1000L
                                // A result of zero or less creates no timer and hides the
                                // countdown.
                                if (timeInMillis > 0) {
                                    // A new timer is made on each bind and ticks once a second
                                    // until the remaining time runs out.
                                    holder.countDownTimer = object : CountDownTimer(timeInMillis, 1000L) {
                                        // Whole hours are dropped and only minutes and seconds
                                        // shown; e.g. 3725000 ms gives 3725 s, minus 3600 leaves
                                        // 125, so 2 minutes and 5 seconds.
                                        override fun onTick(millisUntilFinished: Long) {

                                            //剩余总秒数
                                            val totalSecond = (millisUntilFinished / 1000).toInt()
                                            //计算还剩余多少秒
                                            val diffSecond = totalSecond - (totalSecond / 3600 * 3600)
                                            //计算还剩余多少分钟
                                            val diffMin: Int = diffSecond / 60
                                            //计算还剩余多少秒
                                            val diffSec: Int = diffSecond % 60
                                            // Single-digit values get a leading zero, so 2 and 5
                                            // display as 02 and 05.
                                            tvMinute.text = if (diffMin.toString().length==1) "0$diffMin" else "$diffMin"
                                            tvSecond.text = if (diffSec.toString().length==1)  "0$diffSec" else "$diffSec"
                                        }

                                        // At the end the countdown reads 00:00 and stays visible;
                                        // the row is not rebound.
                                        override fun onFinish() {
                                            tvMinute.text = "00"
                                            tvSecond.text = "00"
                                            cancel()
                                        }
                                    }
                                    holder.countDownTimer?.start()
                                    // The timer writes to this holder's text views, so it must be
                                    // cancelled on rebind (as above) or through cancelAllTimers to
                                    // stop it updating a reused row.
                                    countDownMap.put(layoutCountDown.hashCode(),holder.countDownTimer)
                                } else {
                                    holder.countDownTimer?.cancel()
                                    holder.countDownTimer = null
                                    layoutCountDown.visibility = View.GONE
                                }
                            }
                        } catch (e: Exception) {
                            // Errors are only logged, and the branch still returns with its
                            // buttons already set.
                            e.printStackTrace()
                        }
                        return
                    }
                    "1" -> {
                        //待发货
                        if ("1" == is_cancel) {
                            // A cancel flag of "1" shows only the again button; otherwise remind,
                            // modify address and again are shown.
                            holder.setGone(R.id.layout_btn, mIsAdmin)
                                .setGone(R.id.tv_again, false)
                            return
                        } else {
                            holder.setGone(R.id.layout_btn, mIsAdmin)
                                .setGone(R.id.tv_remind, false)
                                .setGone(R.id.tv_modify_address, false)
                                .setGone(R.id.tv_again, false)
                            return
                        }
                    }

                    "2" -> {
                        //待收货
                        if ("1" == send_status) {
                            // A send_status of "1" shows remind, and any other value shows confirm
                            // receipt, next to logistics and again.
                            holder.setGone(R.id.layout_btn, mIsAdmin)
                                .setGone(R.id.tv_check_logistics, "1020" == order_deliver_type)
                                .setGone(R.id.tv_remind, false)
                                .setGone(R.id.tv_again, false)
                        } else {
                            holder.setGone(R.id.layout_btn, mIsAdmin)
                                .setGone(R.id.tv_confirm_receipt, false)
                                .setGone(R.id.tv_check_logistics, "1020" == order_deliver_type)
                                .setGone(R.id.tv_again, false)
                        }
                        return
                    }
                    "3" -> {
                        //待评价
                        holder.setGone(R.id.layout_btn, mIsAdmin)
                            .setGone(R.id.tv_evaluate, false)
                            .setGone(R.id.tv_check_logistics, "1020" == order_deliver_type)
                            .setGone(R.id.tv_again, false)
                        return
                    }
                    "4" -> {
                        //已完成
                        holder.setGone(R.id.layout_btn, mIsAdmin)
                            .setGone(R.id.tv_again, false)
                            .setTextColor(R.id.tv_status_tip, Color.parseColor("#A1A8B3"))
                        return
                    }
                    "5" -> {
                        //已关闭
                        if ("1" == refund_status) {
                            // A closed order shows the again button and grey status text only when
                            // refund_status is "1".
                            holder.setGone(R.id.layout_btn, mIsAdmin)
                                .setGone(R.id.tv_again, false)
                                .setTextColor(R.id.tv_status_tip, Color.parseColor("#A1A8B3"))
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Cancels every recorded timer but leaves the entries in the map, where later binds replace
     * them by key.
     */
    fun cancelAllTimers(){
        try {
            for (i in 0 until countDownMap.size()) {
                val key: Int = countDownMap.keyAt(i)
                val timer=countDownMap.get(key)
                timer?.cancel()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Keeps one timer per holder so that a rebind can cancel the timer started for the holder's
     * previous order.
     */
    inner class BaseViewHolderOrder(view: View) : BaseViewHolder(view) {
        var countDownTimer: CountDownTimer? = null
        /**
         * Reads layoutPosition each time it is accessed, so taps report the row's current position
         * rather than the position at bind time.
         */
        val itemPosition: Int
            get() = layoutPosition
    }
    /**
     * Gets the order id (never empty when called here) and the row position for a tapped order.
     */
    interface ItemClickListener {
        fun onItemClick(orderId: String, position: Int)
    }
}
