/*
 * Binds tab items, each holding two stacked rounded images of the same resource, one for the
 * selected look and one for the unselected look. Both borders take a colour chosen from the item's
 * state string. The title is marked selected and bold for the chosen tab. Selection comes only
 * from isSelect on the bean, so switching tabs means updating the beans and notifying the adapter.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.FaceResultTabBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceResultTabAdapter : BaseQuickAdapter<FaceResultTabBean, BaseViewHolderEx>(R.layout.item_face_result_tab) {
    override fun convert(holder: BaseViewHolderEx, item: FaceResultTabBean) {
        item?.let {
            val imgDef = holder.getView<RoundedImageView>(R.id.img_def)
            val imgSelect = holder.getView<RoundedImageView>(R.id.img_select)
            // With no state, the unselected image gets a transparent border and the selected image
            // a white one, while any state gives both the same colour.
            if (it.state.isNullOrEmpty()) {
                imgDef.borderColor = Color.TRANSPARENT
                imgSelect.borderColor = Color.WHITE
            } else {
                // States "1", "2" and "3" each have their own colour, and any other non-empty
                // value falls through to the fourth.
                when (it.state) {
                    "1" -> {
                        imgDef.borderColor = Color.parseColor("#2BE5FF")
                        imgSelect.borderColor = Color.parseColor("#2BE5FF")
                    }
                    "2" -> {
                        imgDef.borderColor = Color.parseColor("#FC9801")
                        imgSelect.borderColor = Color.parseColor("#FC9801")
                    }
                    "3" -> {
                        imgDef.borderColor = Color.parseColor("#FF2A1D")
                        imgSelect.borderColor = Color.parseColor("#FF2A1D")
                    }
                    else -> {
                        imgDef.borderColor = Color.parseColor("#96FF8D")
                        imgSelect.borderColor = Color.parseColor("#96FF8D")
                    }
                }
            }
            holder.setText(R.id.tv_tab_name, it.title ?: "")
                .setImageResource(R.id.img_select, it.imgRes)
                .setImageResource(R.id.img_def, it.imgRes)
                .setVisible(R.id.img_select, it.isSelect)
                .setVisible(R.id.img_def, !it.isSelect)
            // Selected state and typeface are set on every bind, so a recycled view never keeps
            // the previous tab's style.
            holder.getView<AppCompatTextView>(R.id.tv_tab_name).setSelected(it.isSelect);
            holder.getView<AppCompatTextView>(R.id.tv_tab_name).setTypeface(
                Typeface.DEFAULT,
                if (it.isSelect) Typeface.BOLD else Typeface.NORMAL
            )
        }
    }
}
