/*
 * Binds the item_coupon layout for coupons that can no longer be used. It fills the same text
 * fields as a usable coupon, then always hides exchange, disables the use button, and applies the
 * used background and grey text. No branch restores the normal styling, so recycled rows stay
 * consistent.
 */
package com.pelbelia.mall.adapter

import android.graphics.Typeface

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.CouponBean
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

class CouponUsedAdapter : BaseQuickAdapter<CouponBean.ValidListBean, BaseViewHolderEx>(R.layout.item_coupon) {

    override fun convert(holder: BaseViewHolderEx, item: CouponBean.ValidListBean) {
        item?.apply {
            val tvMoney = holder.getView<AppCompatTextView>(R.id.tv_coupon_amount)
            // The font is loaded from assets on every bind.
            tvMoney.typeface = Typeface.createFromAsset(context.assets, "font/DIN-Medium.ttf")
            // The label reads "不可用" only for status "2"; any other status, null included, reads
            // "已使用"; the button is disabled in every case.
            holder.setGone(R.id.tv_unit, coupon_state == "3")
                .setGone(R.id.tv_rule,!isExpand)
                .setImageResource(R.id.img_use_rule, if (isExpand) R.mipmap.icon_arrow_evaluate_up else R.mipmap.icon_arrow_evaluate_down)
                .setText(R.id.tv_coupon_amount, price ?: "")
                .setText(
                    R.id.tv_validity_period,
                    if (!expiretime.isNullOrEmpty() && expiretime == "0") "有效期:永久" else "有效期:$expiretime"
                )
                .setText(
                    R.id.tv_coupon_name,
                    name ?: ""
                )
                .setText(
                    R.id.tv_grand_time,
                    "发放时间:${createtime ?: ""}"
                )
                .setText(
                    R.id.tv_rule,
                    "使用规则:\n${description ?: ""}"
                )
                .setGone(R.id.tv_exchange_money, true)
                .setText(R.id.tv_use, if (status == "2") "不可用" else "已使用")
                .setEnabled(R.id.tv_use, false)
                .setImageResource(R.id.img_money_bg, R.mipmap.img_coupon_money_used)
                .setTextColorRes(R.id.tv_validity_period, R.color.color_A1A8B3)
                .setTextColorRes(R.id.tv_coupon_name, R.color.color_A1A8B3)
                .setTextColorRes(R.id.tv_grand_time, R.color.color_A1A8B3)
        }
    }
}
