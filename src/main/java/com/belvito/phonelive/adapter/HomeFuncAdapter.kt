/*
 * Binds each HomeBean.HomeBtnsBean to a function button row with a text title and an image.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.HomeBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class HomeFuncAdapter : BaseQuickAdapter<HomeBean.HomeBtnsBean, BaseViewHolderEx>(
    R.layout.item_home_func
) {
    override fun convert(holder: BaseViewHolderEx, item: HomeBean.HomeBtnsBean) {
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        val img = holder.getView<AppCompatImageView>(R.id.img)
        if (item != null) {
            tvTitle.text = item.img_name ?: ""
            // A null image address is passed to Glide as an empty string.
            Glide.with(context).load(item.img ?: "").into(img)
        }
    }
}
