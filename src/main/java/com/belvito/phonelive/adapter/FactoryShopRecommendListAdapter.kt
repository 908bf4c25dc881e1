/*
 * Binds recommended goods cards through a data-binding layout: cover image, title, an optional
 * pension line, price, sale count and a free-postage tag. Card taps are routed to an optional
 * listener. On every bind with a non-null bean, each field is either filled or explicitly cleared
 * or hidden, so nothing from a previously bound bean remains.
 */
package com.belvito.phonelive.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.belvito.common.ImgLoader
import com.belvito.common.adapter.BaseRecycleViewAdapter
import com.belvito.common.bean.factory.SpecialShopList
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.setDrawableText
import com.belvito.phonelive.R
import com.pelbelia.mall.databinding.ItemUserRecommendGoodsBinding

class FactoryShopRecommendListAdapter(context: Context) : BaseRecycleViewAdapter<SpecialShopList.ShopListVo, ItemUserRecommendGoodsBinding>(context, R.layout.item_user_recommend_goods) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(binding: ItemUserRecommendGoodsBinding, bean: SpecialShopList.ShopListVo?, position: Int) {
        if (bean != null) {
            ImgLoader.loadIntoWrapWidth(mContext, bean.coverImage, binding?.img)

            if (!TextUtils.isEmpty(bean.name)) {
                // Self-support items always go through setDrawableText, with a single space when
                // the name is empty. Other items get the plain name, or empty text.
                if (bean.isSelfSupport) {
                    setDrawableText(mContext, binding.tvTitle, bean.name)
                } else {
                    binding.tvTitle.setText(bean.name)
                }
            } else {
                if (bean.isSelfSupport) {
                    setDrawableText(mContext, binding.tvTitle, " ")
                } else {
                    binding.tvTitle.setText("")
                }
            }

            if (!TextUtils.isEmpty(bean.pensionAmountDes)) {
                // The line is made visible before formatting. If String.format throws, the catch
                // hides it again.
                try {
                    binding.tvPension.visibility = View.VISIBLE
                    // For example, pensionAmountDes "3.5" shows as "养¥3.5".
                    binding.tvPension.text = String.format("养¥%s", bean.pensionAmountDes)
                } catch (e: Exception) {
                    binding.tvPension.visibility = View.GONE
                }
            } else {
                binding.tvPension.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(bean.priceDes)) {
                binding.tvPrice.text = renderBalanceText(bean.priceDes)
            } else {
                binding.tvPrice.text = ""
            }

            if (!TextUtils.isEmpty(bean.saleCountDes)) {
                // For example, saleCountDes "120" gives "120人付款".
                binding.tvSaleNum.text = String.format("%s人付款", bean.saleCountDes)
            } else {
                binding.tvSaleNum.text = ""
            }

            // ivZx is hidden on every bind regardless of the bean.
            binding.ivZx.visibility = View.GONE
            if (bean.isFreePostage) {
                binding.tvBgtag.visibility = View.VISIBLE
            } else {
                binding.tvBgtag.visibility = View.GONE
            }
        }
        // The handler is attached even when bean is null, in which case onItemClick receives null.
        // The listener field is read at tap time, so a later setOnItemClickListener also applies
        // to rows already bound.
        binding?.root?.setOnClickListener { v -> if (listener != null) listener!!.onItemClick(bean) }
    }

    /**
     * The bean passed in is the bound one and may be null.
     */
    interface OnItemClickListener {
        fun onItemClick(bean: SpecialShopList.ShopListVo?)
    }
}
