/*
 * Binds domain goods rows with a thumbnail, name, paid count and prices. Which price fields appear
 * depends on the cached user domain status, which is read anew on every bind. The original price
 * is always drawn with strikethrough.
 */
package com.belvito.phonelive.adapter

import android.graphics.Paint
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.DomainGoodsBean
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class DomainCarefullyAdapter : BaseQuickAdapter<DomainGoodsBean, BaseViewHolderEx>(R.layout.item_domain_rank_goods) {

  override fun convert(baseViewHolder: BaseViewHolderEx, goodsBean: DomainGoodsBean) {
    goodsBean?.let {
      ImageUtil.display(
        context,
        it.thumb ?: "",
        baseViewHolder.getView<ImageView>(R.id.img_goods),
        false
      )
      baseViewHolder.setText(R.id.tv_goods_title, it.name ?: "")
        .setText(R.id.tv_pay_num, it.sphere_sale_nums ?: "")      /*已付款数量*/
        .setVisible(R.id.tv_pay_num, !it.sphere_sale_nums.isNullOrEmpty())

      // With status "1" the sale price is sphere_price and min_price is shown as the struck-out
      // original price. Any other status shows min_price as the sale price and clears the original
      // price.
      if ("1" == CacheUtil.userDomainStatus) {
        baseViewHolder.setText(R.id.tv_sale_price, "¥${it.sphere_price ?: ""}")        /*售价*/
          .setText(R.id.tv_origin_price, "¥${it.min_price ?: ""}")
          .setVisible(R.id.tv_origin_price_title, !it.min_price.isNullOrEmpty())
      } else {
        baseViewHolder.setText(R.id.tv_sale_price, "¥${it.min_price ?: ""}")
          .setText(R.id.tv_origin_price, "")
          .setVisible(R.id.tv_origin_price_title, false)
      }
      val tvOriginPrice:AppCompatTextView = baseViewHolder.getView(R.id.tv_origin_price)
      // OR-ing the flag is idempotent, so rebinding a recycled view never toggles the
      // strikethrough off. Because the flag is never removed, the original price field is always
      // struck through, even when it is empty.
      tvOriginPrice.paintFlags = tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
  }
}
