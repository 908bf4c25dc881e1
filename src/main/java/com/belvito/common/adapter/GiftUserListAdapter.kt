/*
 * Renders selectable user avatars; a checked user gets a select mark, a 2f border and a visible
 * overlay view.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.R
import com.belvito.common.bean.PartyRoomUserList
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class GiftUserListAdapter : BaseQuickAdapter<PartyRoomUserList, BaseViewHolderEx>(R.layout.item_gift_user_list) {
    override fun convert(holder: BaseViewHolderEx, item: PartyRoomUserList) {
        val iv = holder.getView<RoundedImageView>(R.id.iv_user_avatar)
        // This ImageUtil.display overload takes the view before the url, unlike the one used in
        // ChooseLogisticsAdapter.
        ImageUtil.display(context, iv, item?.avatar)
        item?.let {
            holder.setVisible(R.id.iv_select_user, it.check)
        }
        // A null item gets no border and a hidden overlay, while the select mark keeps its
        // previous state.
        iv.setBorderWidth(item?.let { if (it.check) 2f else 0f } ?: 0f)
        holder.setVisible(R.id.view, item?.let { it.check } ?: false)
    }
}
