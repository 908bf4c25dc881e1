/*
 * Binds one order-center record row from OrderCenterRecordBean. The top half shows the user's own
 * avatar, nickname, xycode, phone number, order status and order time. The bottom half is an
 * optional recommender block filled from one_user. Text fields fall back to empty strings, so
 * missing values render as blanks.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OrderCenterRecordBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OrderCenterRecordAdapter : BaseQuickAdapter<OrderCenterRecordBean, BaseViewHolderEx>(R.layout.item_order_center_record) {

    override fun convert(holder: BaseViewHolderEx, item: OrderCenterRecordBean) {
        item ?: return

        //自己的
        ImageUtil.display(context, item.avatar ?: "", holder.getView(R.id.avatar), false)
        holder.setText(R.id.tv_nickname, item.user_nicename ?: "")
            .setText(R.id.tv_code, "秀员号：${item.xycode ?: ""}")
            .setText(R.id.tv_phone_num, "手机号：${item.user_login ?: ""}")
            .setText(R.id.tv_status, if ("1" == item.status) "已下单" else "未下单")
            .setTextColor(R.id.tv_status, Color.parseColor(if ("1" == item.status) "#18e690" else "#FF4B4B"))
            .setText(R.id.tv_order_time, "下单时间：${item.add_time ?: ""}")
            .setGone(R.id.tv_order_time, item.add_time.isNullOrEmpty())

        // The recommender block is hidden when one_user is null or its xycode is empty. Its fields
        // are still bound below, using empty fallbacks.
        holder.setGone(R.id.layout_recommender, item.one_user?.xycode.isNullOrEmpty())
        //推荐人
        ImageUtil.display(context, item.one_user?.avatar ?: "", holder.getView(R.id.img_recommender_avatar), false)
        holder.setText(R.id.tv_recommender_nickname, item.one_user?.user_nicename ?: "")
            .setText(R.id.tv_recommender_code, "秀员号：${item.one_user?.xycode ?: ""}")
            .setText(R.id.tv_recommender_phone_num, "手机号：${item.one_user?.user_login ?: ""}")
    }
}
