/*
 * Binds performance detail entries into rows. Each row shows a masked order number, the time, the
 * user name and code, the price, the performance total and the avatar, plus a settlement badge
 * chosen by status.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PerformanceDetailList
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class PerformanceDetailListAdapter :
    BaseQuickAdapter<PerformanceDetailList.PerformanceVo, BaseViewHolderEx>(R.layout.item_performance_detail_list) {
    override fun convert(holder: BaseViewHolderEx, item: PerformanceDetailList.PerformanceVo) {
        item?.let {
            // The first and last four characters are kept with five asterisks between them, so
            // "ABCD12345678" becomes "ABCD*****5678".
            val orderNo =
                "${it.orderno.substring(0, 4)}*****${it.orderno.substring(it.orderno.length - 4, it.orderno.length)}"
            holder.setText(R.id.tv_order_num, "订单号：$orderNo")
            holder.setText(R.id.tv_order_time, it.addtime)
            holder.setText(R.id.tv_user_name, it.user_nicename)
            holder.setText(R.id.tv_show_num, "秀员号：${it.xycode}")
            holder.setText(R.id.tv_order_price, "+${it.money}")
            holder.setText(R.id.tv_performance_total, "绩效：${it.total}")
            // DiskCacheStrategy.ALL makes Glide keep both the source image and the transformed
            // image on disk.
            Glide.with(context)
                .load(it.avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_user_avatar))

            // The badge is shown again first, because a recycled holder may have been hidden by
            // the else branch for an earlier item.
            holder.setGone(R.id.tv_state_btn, false)
            // Each known status sets both the text and the background, so no earlier badge style
            // carries over.
            when (it.status) {
                //0待结算，1已结算，其余隐藏
                0 -> {
                    holder.setText(R.id.tv_state_btn, "待结算")
                    holder.setBackgroundResource(R.id.tv_state_btn, R.drawable.shape_ff2a1d_10dp_)
                }

                1 -> {
                    holder.setText(R.id.tv_state_btn, "已结算")
                    holder.setBackgroundResource(
                        R.id.tv_state_btn,
                        R.drawable.shape_ffb800_fccd01_100
                    )
                }

                else -> {
                    holder.setGone(R.id.tv_state_btn, true)
                }
            }
        }
    }
}
