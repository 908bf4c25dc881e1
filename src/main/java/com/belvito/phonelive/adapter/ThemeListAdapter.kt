/*
 * Binds room theme choices: each row shows the theme name and price, hides the price for non-paid
 * themes, and styles the name according to isSelect.
 */
package com.belvito.phonelive.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PartyThemes
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ThemeListAdapter : BaseQuickAdapter<PartyThemes.Themes, BaseViewHolderEx>(R.layout.item_choose_room)  {

    override fun convert(holder: BaseViewHolderEx, item: PartyThemes.Themes) {
        item?.also {
            holder.setText(R.id.tv_room_type, it.name)
            holder.setText(R.id.tv_remark_tip, it.price.toString())
            // An isPayTheme of 0 hides the price label; any other value, e.g. 1, shows it.
            holder.setGone(R.id.tv_remark_tip, it.isPayTheme == 0)
            // Selected rows get shape_fccd01_100 and white text; unselected rows get
            // shape_ffffff_100 and color_A1A8B3 text.
            holder.setBackgroundResource(R.id.tv_room_type,if (it.isSelect) R.drawable.shape_fccd01_100 else R.drawable.shape_ffffff_100)
            holder.setTextColor(R.id.tv_room_type, ContextCompat.getColor(context,if (it.isSelect) R.color.white else R.color.color_A1A8B3))
        }
    }
}
