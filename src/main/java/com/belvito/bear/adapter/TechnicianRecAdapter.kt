/*
 * Binds one recommended technician to each list row, filling name, distance, body, count and age
 * fields and choosing a sex icon and background. Every field is set on each bind, so a recycled
 * row shows nothing from its previous item.
 */
package com.belvito.bear.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.bear.R
import com.belvito.common.bean.bear.BearTechnicianListBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class TechnicianRecAdapter :
    BaseQuickAdapter<BearTechnicianListBean, BaseViewHolderEx>(R.layout.bear_item_technician_rec) {

    override fun convert(holder: BaseViewHolderEx, item: BearTechnicianListBean) {
        item?.let {
            ImageUtil.display(context, item.image ?: "", holder.getView(R.id.img_preview), false)
            // Height and weight use setGone and free their space when empty, while the collect and
            // order counts use setVisible, which keeps the space. Distance and age stay shown even
            // when empty.
            holder.setText(R.id.tv_name, item.name ?: "")
                .setText(R.id.tv_distance, item.distance ?: "")
                .setText(R.id.tv_height, item.stature ?: "")
                .setGone(R.id.tv_height, item.stature.isNullOrEmpty())
                .setText(R.id.tv_weight, item.weight ?: "")
                .setGone(R.id.tv_weight, item.weight.isNullOrEmpty())
                .setText(R.id.tv_collect_num, "收藏量 ${item.collect_num ?: ""}")
                .setVisible(R.id.tv_collect_num, !item.collect_num.isNullOrEmpty())
                .setText(R.id.tv_order_num, "已服务 ${item.order_num ?: ""}单")
                .setVisible(R.id.tv_order_num, !item.order_num.isNullOrEmpty())
                .setText(R.id.tv_age, item.age ?: "")

            // As in the manager rows, only "1" selects the male icon; null or any other value gets
            // the female icon and background.
            if (item.sex == "1") {
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male_detail)
                holder.setBackgroundResource(R.id.layout_sex_age, R.drawable.shape_2dc4ff_4deaff_35dp)
            } else {
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female_detail)
                holder.setBackgroundResource(
                    R.id.layout_sex_age,
                    R.drawable.shape_girl_ff4f6e_ff659c_34
                )
            }
        }
    }
}
