package com.belvito.phonelive.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.fang.TechMineBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class TechMineAdapter : BaseQuickAdapter<TechMineBean.ContentBean, BaseViewHolderEx>(R.layout.item_tech_mine){
    override fun convert(holder: BaseViewHolderEx, item: TechMineBean.ContentBean) {
        item?.let {
            // Color.parseColor throws on a malformed desc_color; the catch then sets the default
            // colour, so a recycled row does not keep the previous one.
            try {
                holder.setText(R.id.tv_title, it?.name ?: "").setText(R.id.tv_value, it?.desc ?: "")
                        .setVisible(R.id.img_arrow, !it?.path.isNullOrEmpty())
                        .setTextColor(R.id.tv_value, Color.parseColor(it?.desc_color ?: "#232221"))
            } catch (e: Exception) {
                holder.setTextColor(R.id.tv_value, Color.parseColor("#232221"))
            }

        }
    }
}
