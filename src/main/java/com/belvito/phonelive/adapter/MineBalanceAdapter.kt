/*
 * Binds wallet summary entries to item_mine_balance rows with a title, a value and a description.
 * The value is masked with four asterisks unless CacheUtil.walletIsShow is true. That flag is read
 * only while a row binds, so a change appears only after the rows are bound again.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MineWalletBean
import com.belvito.common.util.CacheUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * 个人中心钱包
 */
class MineBalanceAdapter : BaseQuickAdapter<MineWalletBean.OneBean, BaseViewHolderEx>(R.layout.item_mine_balance) {
    override fun convert(holder: BaseViewHolderEx, item: MineWalletBean.OneBean) {
        item?.apply {
            holder.setText(
                R.id.tv_title,
                title.orEmpty()
            )
                .setText(
                    R.id.tv_value,
                    if (CacheUtil.walletIsShow) {
                        money.orEmpty()
                    } else {
                        "****"
                    }
                )
                .setText(
                    R.id.tv_desc,
                    desc.orEmpty()
                )
            // Only the row at itemPosition 1 gets the first color, and every other position gets
            // the second.
            holder.setTextColor(R.id.tv_value,if (holder.itemPosition==1) Color.parseColor("#ff2a1d") else Color.parseColor("#232221"))
        }
    }
}
