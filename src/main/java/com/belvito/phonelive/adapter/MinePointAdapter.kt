/*
 * Binds point entries to item_mine_point rows with a title and a value. The value is replaced by
 * two asterisks unless CacheUtil.walletIsShow is true, and that flag is checked again each time a
 * row binds, so a change needs a rebind to show.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MineWalletBean
import com.belvito.common.util.CacheUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MinePointAdapter : BaseQuickAdapter<MineWalletBean.OneBean, BaseViewHolderEx>(R.layout.item_mine_point) {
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
                        "**"
                    }
                )

        }
    }
}
