/*
 * Shows one icon per AIAutoShareBean.TwoBean in item_ai_want_get cells, switching image by the
 * item's selection flag.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AIAutoShareBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AIWantGetAdapter : BaseQuickAdapter<AIAutoShareBean.TwoBean, BaseViewHolderEx>(R.layout.item_ai_want_get) {
    override fun convert(holder: BaseViewHolderEx, item: AIAutoShareBean.TwoBean) {
        val img = holder.getView<AppCompatImageView>(R.id.img)
        item?.let {
            // isSelect picks icon_check, otherwise icon, with null passed to Glide as ""; a change
            // to isSelect shows only after this item is rebound.
            Glide.with(context).load(if (it.isSelect) it.icon_check ?: "" else it.icon ?: "")
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(img)
        }
    }
}
