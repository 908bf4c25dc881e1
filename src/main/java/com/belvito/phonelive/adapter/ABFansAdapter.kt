/*
 * Binds ADFriendBean rows into item_ab_fans cells: avatar, nickname, sex icon, signature and a
 * follow button. The button is hidden on the signed-in user's own row, compared by item.id against
 * CacheUtil.uid, and is styled by friend_type. Each convert call resets every view it touches, so
 * recycled cells carry nothing over.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.ADFriendBean
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ABFansAdapter : BaseQuickAdapter<ADFriendBean, BaseViewHolderEx>(R.layout.item_ab_fans) {

    override fun convert(holder: BaseViewHolderEx, item: ADFriendBean) {
        item?.let {

            ImageUtil.display(context, item.avatar, holder.getView(R.id.avatar), false)
            holder.setText(R.id.tv_nickname, item.user_nicename ?: "")
            // sex "1" maps to ic_male, "2" to ic_female, and any other value hides img_sex, so a
            // reused holder loses the icon of its previous row.
            if (item.sex == "1") {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.drawable.ic_male)
            } else if (item.sex == "2") {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.drawable.ic_female)
            } else {
                holder.setVisible(R.id.img_sex, false)
            }
            // The signature is set unchanged, with no "" fallback as the nickname has.
            holder.setText(R.id.tv_user_sign, item.signature)
            // No follow button on the user's own entry
            holder.setVisible(R.id.layout_attention, item.id != CacheUtil.uid)

            // Styling runs even when the button is hidden on the user's own row, so visibility and
            // look stay independent: "1" gives "已关注", "2" gives "好友" in white, and any other
            // friend_type gives "关注" with img_attention shown.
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
