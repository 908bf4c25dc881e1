/*
 * Binds ADFriendBean rows into item_ab_attention cells: avatar, nickname, a sex icon and a follow
 * button styled by friend_type. The adapter keeps no state, and each convert call reads only its
 * item.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.ADFriendBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ABAttentionAdapter : BaseQuickAdapter<ADFriendBean, BaseViewHolderEx>(R.layout.item_ab_attention) {
    override fun convert(holder: BaseViewHolderEx, item: ADFriendBean) {
        item?.let {
            ImageUtil.display(context, item.avatar, holder.getView(R.id.avatar), false)
            holder.setText(R.id.tv_nickname, item.user_nicename ?: "")
            // sex "1" shows ic_male, "2" shows ic_female, and any other value, null included,
            // hides the icon; the hide step matters because a recycled holder may still show an
            // icon from an earlier row.
            if (item.sex == "1") {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.drawable.ic_male)
            } else if (item.sex == "2") {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.drawable.ic_female)
            } else {
                holder.setVisible(R.id.img_sex, false)
            }
            // Every branch sets background, icon visibility, label and text color, so a reused
            // cell keeps no styling from another row: friend_type "1" gives "已关注", "2" gives "好友"
            // in white, anything else shows "关注" with img_attention.
            if (item.friend_type == "1") {
                holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_25_10)
                holder.setGone(R.id.img_attention, true)
                holder.setText(R.id.tv_attention, "已关注")
                holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))
            } else if (item.friend_type == "2") {
                holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_ffec3d_25dp)
                holder.setGone(R.id.img_attention, true)
                holder.setText(R.id.tv_attention, "好友")
                holder.setTextColor(R.id.tv_attention, Color.parseColor("#FFFFFF"))
            } else {
                holder.setGone(R.id.img_attention, false)
                holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_25)
                holder.setText(R.id.tv_attention, "关注")
                holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))
            }
        }
    }
}
