/*
 * Binds usable coupons: amount, name, grant time, validity and a collapsible usage-rule text, then
 * sets up the use and exchange buttons according to status. Two flags shape the buttons. mIssy
 * switches the use label and hides exchange. mIsShowBtn, set through setIsAdmin, hides both
 * buttons after the status branch. Both flags are read only at bind time, so a change reaches only
 * rows bound after it.
 */
package com.pelbelia.mall.adapter

import android.graphics.Typeface
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.CouponBean
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

class CouponAdapter : BaseQuickAdapter<CouponBean.ValidListBean, BaseViewHolderEx>(R.layout.item_coupon) {

    private var mIsShowBtn = false
    private var mIssy = false

    fun setIsAdmin(isShowBtn:Boolean) {
        mIsShowBtn = isShowBtn
    }

    fun setIssy(isSy: Boolean) {
        mIssy = isSy
    }


    override fun convert(holder: BaseViewHolderEx, item: CouponBean.ValidListBean) {
        item?.apply {
            val tvUse = holder.getView<AppCompatTextView>(R.id.tv_use)
            val tvExchange = holder.getView<AppCompatTextView>(R.id.tv_exchange_money)
            val tvMoney = holder.getView<AppCompatTextView>(R.id.tv_coupon_amount)
            // The font is loaded from assets on every bind of a row.
            tvMoney.typeface = Typeface.createFromAsset(context.assets, "font/DIN-Medium.ttf")
            // tv_unit hides for coupon_state "3"; when isExpand is false the rule text hides and
            // the arrow points down; an expiretime of "0" reads as permanent.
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

            // A null status becomes "" and so falls to the else branch, which shows the row as
            // used.
            when (status ?: "") {
                //未使用
                "1" -> {
                    tvUse.visibility = View.VISIBLE
                    tvUse.isEnabled = true
                    // With mIssy set, the exchange button is always gone, whatever type or
                    // is_convert hold.
                    if (mIssy) {
                        tvUse.visibility = View.VISIBLE
                        tvUse.text = "使用"
                        tvExchange.visibility = View.GONE
                    } else {
                        tvUse.visibility = View.VISIBLE
                        tvUse.text = "去使用"
                        //展示点击兑换
                        if (type == "1") {
                            tvExchange.visibility = View.VISIBLE
                        } else {
                            tvExchange.visibility = View.INVISIBLE
                        }
                    }
                    // The exchange button is drawn as selected only when is_convert is exactly
                    // "1".
                    tvExchange.isSelected = is_convert == "1"
                }

                "2" -> {
                    // Status "2" disables the use button; status "1" sets isEnabled back to
                    // true, so a recycled disabled row is enabled again.
                    tvExchange.visibility = View.GONE
                    tvUse.visibility = View.VISIBLE
                    tvUse.text = "不可用"
                    tvUse.isEnabled = false
                }

                else -> {
                    tvExchange.visibility = View.GONE
                    tvUse.visibility = View.VISIBLE
                    tvUse.text = "已使用"
                    tvUse.isEnabled = false
                }

            }

            // Because this check runs after the status branch, it overrides whatever visibility
            // that branch set.
            if (mIsShowBtn) {
                tvExchange.visibility = View.GONE
                tvUse.visibility = View.GONE
            }
        }
    }
}
