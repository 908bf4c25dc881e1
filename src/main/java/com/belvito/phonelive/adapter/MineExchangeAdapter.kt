/*
 * Binds entries to item_mine_exchange rows with a title, a value, a description and an arrow. The
 * value appears only while CacheUtil.walletIsShow is true and otherwise shows three asterisks.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MineWalletBean
import com.belvito.common.util.CacheUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MineExchangeAdapter : BaseQuickAdapter<MineWalletBean.ThreeBean, BaseViewHolderEx>(R.layout.item_mine_exchange) {
    override fun convert(holder: BaseViewHolderEx, item: MineWalletBean.ThreeBean) {
        item?.apply {
            // The description is removed only for the last row when its desc is empty. With three
            // items, position 2 hides it, while positions 0 and 1 keep an empty line. The arrow
            // shows only when path is set, and setVisible keeps its space when hidden.
            holder.setGone(R.id.tv_desc,holder.itemPosition==data.size-1 && desc.isNullOrEmpty())
                .setText(
                    R.id.tv_title,
                    title.orEmpty()
                )
                .setText(
                    R.id.tv_value,
                    if (CacheUtil.walletIsShow) {
                        money.orEmpty()
                    } else {
                        "***"
                    }
                )
                .setText(
                    R.id.tv_desc,
                    desc.orEmpty()
                )
                .setVisible(R.id.img_arrow,!path.isNullOrEmpty())

        }
    }

}
