/*
 * Binds dividend plan items into cards that show a title, an optional action button, the money
 * amount, an optional default line and up to two footer entries. The footer is filled from the
 * item's bottom list according to how many entries it holds.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.DividendPlanBean
import com.belvito.common.ext.renderBalanceText3
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class DividendPlanAdapter : BaseQuickAdapter<DividendPlanBean.ItemBean, BaseViewHolderEx>(R.layout.item_dividend_plan) {

  override fun convert(baseViewHolder: BaseViewHolderEx, itemBean: DividendPlanBean.ItemBean) {
    itemBean?.let {
      // The button uses setVisible, so it keeps its space when hidden, while the default line is
      // removed entirely only when both its title and money are empty.
      baseViewHolder.setText(R.id.tv_title,it.title ?: "")
        .setText(R.id.tv_btn,it.use_title ?: "").setVisible(R.id.tv_btn,!it.use_title.isNullOrEmpty())
        .setGone(R.id.tv_available,it.default_title.isNullOrEmpty() && it.default_money.isNullOrEmpty())
        .setText(R.id.tv_money,renderBalanceText3(it.money ?: "",14f,"¥"))
        .setText(R.id.tv_available,"${it.default_title ?: ""}：${it.default_money ?: ""}")

      // Two or more entries fill both footer pairs, and any entries past the second are ignored.
      if (!it.bottom.isNullOrEmpty() && it.bottom.size >= 2) {
        baseViewHolder.setText(R.id.tv_await_title,it.bottom[0]?.title ?: "")
          .setText(R.id.tv_await_money,"¥${it.bottom[0]?.money ?: ""}")
          .setText(R.id.tv_dividends_distributed_title,it.bottom[1]?.title ?: "")
          .setText(R.id.tv_dividends_money,"¥${it.bottom[1]?.money ?: ""}")
      }else{
        // With a single entry the second pair is cleared explicitly, because a recycled holder
        // would otherwise keep the previous row's texts.
        if (!it.bottom.isNullOrEmpty() && it.bottom.size == 1){
          baseViewHolder.setText(R.id.tv_await_title,it.bottom[0]?.title ?: "")
            .setText(R.id.tv_await_money,"¥${it.bottom[0]?.money ?: ""}")
            .setText(R.id.tv_dividends_distributed_title,"")
            .setText(R.id.tv_dividends_money,"")
        }else{
          // A null or empty bottom list blanks all four footer fields for the same reuse reason.
          baseViewHolder.setText(R.id.tv_await_title,"")
            .setText(R.id.tv_await_money,"")
            .setText(R.id.tv_dividends_distributed_title,"")
            .setText(R.id.tv_dividends_money,"")
        }
      }
    }
  }

}
