/*
 * Binds a VIP plan card. Each card's width is sized so three fit across the screen. The item's
 * isSelect flag drives the selected state of the background, the monthly price and the discount
 * views, and decides whether the gift arrow shows. The price text is restyled after it is set, and
 * empty optional texts are hidden.
 */
package com.belvito.phonelive.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.MemberBean
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MemberVipAdapter :
    BaseQuickAdapter<MemberBean.VipItemsBean, BaseViewHolderEx>(R.layout.item_member) {
    override fun convert(holder: BaseViewHolderEx, item: MemberBean.VipItemsBean) {
        val viewBg = holder.getView<ConstraintLayout>(R.id.layout_bg)
        val tvMoney = holder.getView<TextView>(R.id.tv_money)
        val tvVipDiscount = holder.getView<TextView>(R.id.tv_vip_discount)
        val tvMoneyMonth = holder.getView<TextView>(R.id.tv_money_month)
        // Width is (screen width - 72dp) / 3. For example, a 1080px screen at density 3 loses
        // 216px, giving 288px per card; height wraps the content.
        viewBg.layoutParams = viewBg.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f)) / 3
        }

        item?.apply {
            viewBg.isSelected = isSelect
            // The arrow shows only on the selected card and only when it has a free-gift
            // description.
            val visArrow = if (!isSelect || freeGiftDes.isNullOrEmpty()) false else true
            holder.setVisible(R.id.img_arrow, visArrow)

            holder.setText(R.id.tv_title, name)
                .setText(R.id.tv_money, priceDes)

            // renderBalanceText restyles the text that setText placed just above, so it must run
            // after setText; otherwise it would style the previous item's price.
            tvMoney.text = tvMoney.text.toString().renderBalanceText(12f)

            holder.setText(R.id.tv_money_month, priceDesEachMonth)
                .setVisible(R.id.tv_money_month, priceDesEachMonth.isNullOrEmpty().not())
            tvMoneyMonth.isSelected = isSelect
            holder.setText(R.id.tv_vip_discount, discount)
                .setGone(R.id.tv_vip_discount, discount.isNullOrEmpty())
            tvVipDiscount.isSelected = isSelect
        }
    }
}
