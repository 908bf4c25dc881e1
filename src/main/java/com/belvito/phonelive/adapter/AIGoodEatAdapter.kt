/*
 * Shows food images with names in item_ai_good_eat cells, outlining each image with a border color
 * picked by the adapter's isGoodFood flag.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.AIRecordDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * isGoodFood is fixed at construction, so every item in one adapter shares the same border color:
 * #11CF7F when true, #FF4B4B when false.
 */
class AIGoodEatAdapter(private val isGoodFood: Boolean) :
    BaseQuickAdapter<AIRecordDetailBean.XueImageArrBean, BaseViewHolderEx>(R.layout.item_ai_good_eat) {
    override fun convert(holder: BaseViewHolderEx, item: AIRecordDetailBean.XueImageArrBean) {
        val img = holder.getView<RoundedImageView>(R.id.img)
        item?.let {
            ImageUtil.display(context, it.image ?: "", img, false)
            holder.setText(R.id.tv_food, it.name ?: "")
            img.borderColor = Color.parseColor(if (isGoodFood) "#11CF7F" else "#FF4B4B")
        }
    }
}
