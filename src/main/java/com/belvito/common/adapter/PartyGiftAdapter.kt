/*
 * Binds each gift bean into the gift item layout. The icon loads through ImageUtil, and the name
 * and needcoin values are set as text. The root view's selected state mirrors isChecked, so moving
 * the highlight means changing the beans' flags and rebinding the rows.
 */
package com.belvito.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.PartyGiftBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

/**
 * 送礼面板的礼物网格：图标、名称、所需秀钻，选中的礼物高亮
 */
class PartyGiftAdapter : BaseQuickAdapter<PartyGiftBean, BaseViewHolderEx>(R.layout.item_party_gift) {
    override fun convert(holder: BaseViewHolderEx, item: PartyGiftBean) {
        ImageUtil.display(context, item.gifticon, holder.getView<ImageView>(R.id.iv_gift_icon))
        holder.setText(R.id.tv_gift_name, item.giftname)
        holder.setText(R.id.tv_gift_coin, item.needcoin)
        holder.itemView.isSelected = item.isChecked
    }
}
