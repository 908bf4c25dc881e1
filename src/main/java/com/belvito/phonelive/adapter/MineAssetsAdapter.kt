/*
 * Binds wallet entries to item_mine_assets rows. Each money value goes through renderBalanceText2
 * with 12f and "万", and the title goes to tv_desc. Null fields become empty strings.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MineBean
import com.belvito.common.ext.renderBalanceText2
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MineAssetsAdapter : BaseQuickAdapter<MineBean.WalletBean, BaseViewHolderEx>(R.layout.item_mine_assets) {
    override fun convert(holder: BaseViewHolderEx, item: MineBean.WalletBean) {
        item?.let {
            holder.setText(
                R.id.tv_value, renderBalanceText2(
                    it.money.orEmpty(), 12f,"万"
                )
            )
                .setText(
                    R.id.tv_desc,
                    it.title.orEmpty()
                )
        }
    }
}
