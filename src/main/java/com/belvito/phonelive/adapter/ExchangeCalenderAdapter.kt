/*
 * Binds one calendar day cell with the weekday, the day number and the lunar text, coloured from
 * the item. When is_check equals "1", the weekday label, the day label and the background layout
 * are marked selected and the ShadowLayout shadow is turned on. Any other value clears the
 * selection and hides the shadow.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lihang.ShadowLayout
import com.belvito.common.bean.ExchangeCalenderBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ExchangeCalenderAdapter: BaseQuickAdapter<ExchangeCalenderBean.RiliBean, BaseViewHolderEx>(
    R.layout.item_exchange_calender) {

    override fun convert(holder: BaseViewHolderEx, item: ExchangeCalenderBean.RiliBean) {
        item?: return
        // The fixed colour string is used only when day_lunar_color is null. A non-null string
        // that Color.parseColor cannot parse throws IllegalArgumentException during binding.
        holder.setText(R.id.tv_week, item.day_week?:"")
            .setText(R.id.tv_day, item.day?:"")
            .setText(R.id.tv_desc, item.day_lunar?:"")
            .setTextColor(R.id.tv_desc, Color.parseColor(item.day_lunar_color?:"#66FF4252"))
        holder.getView<AppCompatTextView>(R.id.tv_week).isSelected = item.is_check == "1"
        holder.getView<AppCompatTextView>(R.id.tv_day).isSelected = item.is_check == "1"
        holder.getView<ConstraintLayout>(R.id.layout_bg).isSelected = item.is_check == "1"
        holder.getView<ShadowLayout>(R.id.layout_root).setShadowHidden(item.is_check != "1")
    }
}
