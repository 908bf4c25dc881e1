/*
 * Binds AIUserListBean users into item_ai_user cells: avatar, name, code, age, height and weight,
 * plus a sex badge. The badge's icon and background are chosen by sex.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AIUserListBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AIUserAdapter : BaseQuickAdapter<AIUserListBean, BaseViewHolderEx>(R.layout.item_ai_user) {
    override fun convert(holder: BaseViewHolderEx, item: AIUserListBean) {
        item?.let {
            ImageUtil.display(context, it.avatar ?: "", holder.getView(R.id.avatar), false)
            // Height "170" shows "170cm"; a null or empty height or weight still sets the bare
            // unit text but marks that view gone, while a null age becomes "".
            holder
                .setText(R.id.tv_nickname, it.name ?: "")
                .setText(R.id.tv_code, "秀员号：${it.xycode ?: ""}")
                .setText(R.id.tv_age, it.age ?: "")
                .setText(R.id.tv_height, "${it.height ?: ""}cm")
                .setText(R.id.tv_weight, "${it.weight ?: ""}kg")
                .setGone(R.id.tv_height, it.height.isNullOrEmpty())
                .setGone(R.id.tv_weight, it.weight.isNullOrEmpty())

            // Only sex "1" gets the male icon and background; every other value, "2", null or
            // empty alike, falls through to the female pair.
            if (it.sex == "1") {
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male_detail)
                holder.setBackgroundResource(R.id.layout_sex_age, R.drawable.shape_2dc4ff_4deaff_35dp)
            } else {
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female_detail)
                holder.setBackgroundResource(R.id.layout_sex_age, R.drawable.shape_girl_ff4f6e_ff659c_34)
            }
        }
    }
}
