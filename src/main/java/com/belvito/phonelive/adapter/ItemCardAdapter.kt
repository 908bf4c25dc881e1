/*
 * Renders item cards. It fills the title, description, remaining uses and expiry text, then clears
 * all type artwork. It then re-applies the background, title image and type image that match the
 * card's type string, and shows a mask view over cards whose validity flag is not "1".
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.ItemCardBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ItemCardAdapter : BaseQuickAdapter<ItemCardBean, BaseViewHolderEx>(R.layout.item_item_card) {
    override fun convert(holder: BaseViewHolderEx, item: ItemCardBean) {
        if (item == null) return

        holder.setText(R.id.tv_card_desc, item.title)
        holder.setText(R.id.tv_card_tip, item.description)
        // leftChance is followed by the 次 suffix, so a value of 3 is shown as "3次".
        holder.setText(R.id.tv_card_frequency, "${item.leftChance}次")
        holder.setText(R.id.tv_time, "截止有效期：${item.validityDateDesc}")

        val type = item.itemCardType
        // Resetting the background and both images to resource 0 before the type switch keeps a
        // recycled row from showing the artwork of the card it held before.
        holder.setBackgroundResource(R.id.layout_bg, 0)
        holder.setImageResource(R.id.img_card_title, 0)
        holder.setImageResource(R.id.img_type, 0)
        // The mask is gone only when isValidity equals "1"; any other value, including null,
        // leaves it visible over the card.
        holder.setGone(R.id.view_mask, item.isValidity == "1")
        // Returning here leaves the cleared background and icons when the type is null or empty.
        if (type.isNullOrEmpty()) return
        // Types other than "1", "2" and "3" also keep the cleared styling.
        when (type) {
            "1" -> {
                holder.setBackgroundResource(R.id.layout_bg, R.mipmap.bg_card_match)
                holder.setImageResource(R.id.img_card_title, R.mipmap.icon_match_num_title)
                holder.setImageResource(R.id.img_type, R.mipmap.img_heart)
                holder.setGone(R.id.view_mask, item.isValidity == "1")
            }

            "2" -> {
                holder.setBackgroundResource(R.id.layout_bg, R.mipmap.bg_card_party)
                holder.setImageResource(R.id.img_card_title, R.mipmap.icon_party_num_title)
                holder.setImageResource(R.id.img_type, R.mipmap.img_heart_party)
                holder.setGone(R.id.view_mask, item.isValidity == "1")
            }

            "3" -> {
                holder.setBackgroundResource(R.id.layout_bg, R.mipmap.bg_card_wipe)
                holder.setImageResource(R.id.img_card_title, R.mipmap.icon_wipe_num_title)
                holder.setImageResource(R.id.img_type, R.mipmap.img_heart_wipe)
                holder.setGone(R.id.view_mask, item.isValidity == "1")
            }
        }
    }


}
