/*
 * Binds each recommended user into a row with avatar, nickname and a selectable mark whose
 * selected state mirrors isSelected.
 */
package com.belvito.common.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.RecommendFateBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class TodayFateAdapter : BaseQuickAdapter<RecommendFateBean, BaseViewHolderEx>(R.layout.item_today_fate) {
    override fun convert(holder: BaseViewHolderEx, item: RecommendFateBean) {
        if (item != null) {
            ImageUtil.display(context, item.avatar, holder.getView<ImageView>(R.id.avatar))
            holder.setText(R.id.tv_nickname, item.nickName)
            // The state is set on every bind, so toggling a user means updating isSelected and
            // refreshing that row.
            holder.getView<AppCompatImageView>(R.id.img_select).isSelected = item.isSelected
        }
    }
}
