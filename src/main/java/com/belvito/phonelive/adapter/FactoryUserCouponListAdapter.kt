/*
 * Binds one user coupon card: the amount, validity range, remark, selection mark and a
 * status-specific look. The remark can be expanded with the arrow, and the state is stored in the
 * bean's extend flag, so rebinding a recycled view restores it. Card taps go to the listener
 * registered through setOnItemClickListener. Shortly after binding, the arrow is shown only when
 * the laid-out remark text differs from the full remark.
 */
package com.belvito.phonelive.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.belvito.common.adapter.BaseRecycleViewAdapter
import com.belvito.common.bean.UserCouponVo
import com.belvito.phonelive.AppContext
import com.belvito.phonelive.R
import com.pelbelia.mall.databinding.ItemUserCouponBinding

/**
 * 用户优惠券列表适配器
 */
class FactoryUserCouponListAdapter(
    context: Context
) :
    BaseRecycleViewAdapter<UserCouponVo, ItemUserCouponBinding>(context, R.layout.item_user_coupon) {

    interface OnItemClickListener {
        fun onItemClick(bean: UserCouponVo)
    }

    /**
     * This holds a single listener, and setting a new one replaces the old. Until one is set, card
     * taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(
        binding: ItemUserCouponBinding,
        bean: UserCouponVo?,
        position: Int
    ) {
        bean?.run {
            binding.tvPrice.text = this.amount
            binding.tvExpiryDate.text = "${this.expiryDateStartFormat} - ${this.expiryDateEndFormat}"
            binding.tvRemarkName.text = this.remark
            binding.tvExtendContent.text = this.remark
            // extend is a nullable Boolean, and null is treated as collapsed, the same as false.
            binding.tvExtendContent.visibility = if (this.extend == true) View.VISIBLE else View.GONE
            binding.ivArrow.setImageResource(if (this.extend == true) R.drawable.factory_coupon_up_icon else R.drawable.factory_coupon_down_icon)
            binding.ivSelectCoupon.visibility = if (this.select) View.VISIBLE else View.GONE
            // The arrow toggles the full remark; extend is written back to the bean, and this
            // bind shows the remark and arrow according to the stored extend flag.
            binding.ivArrow.setOnClickListener {
                // The toggle reads the current visibility rather than the stored flag. It then
                // writes the new state back to the bean so that later binds agree with what the
                // user chose.
                if (binding.tvExtendContent.visibility != View.VISIBLE) {
                    this.extend = true
                    binding.tvExtendContent.visibility = View.VISIBLE
                    binding.ivArrow.setImageResource(R.drawable.factory_coupon_up_icon)
                } else {
                    this.extend = false
                    binding.tvExtendContent.visibility = View.GONE
                    binding.ivArrow.setImageResource(R.drawable.factory_coupon_down_icon)
                }
            }
            // Status 1 is available, 9 is expired and 2 is used. Used cards keep the orange
            // artwork but drop to half opacity. Expired cards stay fully opaque but switch to grey
            // artwork and text. Both of these hide the store label and show a stamp image.
            when (this.status) {
                1 -> {
                    //可用
                    binding.clCouponLayout.alpha = 1.0F
                    binding.tvUseStore.visibility = View.VISIBLE
                    binding.ivCouponRemark.visibility = View.GONE
                    binding.ivFrontImage.setImageResource(R.drawable.factory_coupon_bg_front_icon)
                    binding.ivBackImage.setImageResource(R.drawable.factory_coupon_bg_back_icon)
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FC9801))
                    binding.tvGoUse.setTextColor(ContextCompat.getColor(mContext, R.color.color_FC9801))
                }
                9 -> {
                    //已过期
                    binding.clCouponLayout.alpha = 1.0F
                    binding.tvUseStore.visibility = View.GONE
                    binding.ivCouponRemark.visibility = View.VISIBLE
                    binding.ivCouponRemark.setImageResource(R.drawable.factory_coupon_expired_icon)
                    binding.ivFrontImage.setImageResource(R.drawable.factory_coupon_bg_expired_front_icon)
                    binding.ivBackImage.setImageResource(R.drawable.factory_coupon_bg_expired_back_icon)
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_A1A8B3))
                    binding.tvGoUse.setTextColor(ContextCompat.getColor(mContext, R.color.color_A1A8B3))
                }
                2 -> {
                    //已使用
                    binding.clCouponLayout.alpha = 0.5F
                    binding.tvUseStore.visibility = View.GONE
                    binding.ivCouponRemark.visibility = View.VISIBLE
                    binding.ivCouponRemark.setImageResource(R.drawable.factory_coupon_use_icon)
                    binding.ivFrontImage.setImageResource(R.drawable.factory_coupon_bg_front_icon)
                    binding.ivBackImage.setImageResource(R.drawable.factory_coupon_bg_back_icon)
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FC9801))
                    binding.tvGoUse.setTextColor(ContextCompat.getColor(mContext, R.color.color_FC9801))
                }
            }
            // The listener receives the bound bean itself, so any change the caller makes to it,
            // such as select, shows on the next bind.
            binding.clCouponLayout.setOnClickListener { listener?.onItemClick(this) }
            // The check runs 200 ms later so that the remark TextView has had a chance to lay out.
            // The arrow is hidden when the laid-out text equals the whole remark and shown
            // otherwise.
            AppContext.getInstance().postDelayed({
                try {
                    //判断文本高度 有省略号时加下拉箭头
                    if (binding.tvRemarkName.layout.text.toString() == this.remark) {
                        binding.ivArrow.visibility = View.GONE
                    } else {
                        binding.ivArrow.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    // If the view has no layout yet, reading layout throws. The exception is
                    // caught here, and the arrow keeps whatever visibility it had before.
                    e.printStackTrace()
                }
            }, 200)
        }
    }
}
