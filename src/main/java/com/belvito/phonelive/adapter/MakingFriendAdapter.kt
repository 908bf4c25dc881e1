/*
 * Feeds an endlessly scrolling list of user cards. The item count is reported as Int.MAX_VALUE
 * whenever data is non-empty, and positions are folded back onto the real list by modulo. Each
 * card shows the avatar, name, an age badge coloured by sex, the city, a VIP mark and an online
 * icon.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.SocialUserList
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.TextViewUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MakingFriendAdapter(data: MutableList<SocialUserList>) :
    BaseQuickAdapter<SocialUserList, BaseViewHolderEx>(R.layout.item_making_friend, data) {
    //条目个数取极大值，使列表可以循环滑动
    override fun getItemCount(): Int = if (data.isEmpty()) 0 else Int.MAX_VALUE
    //获取具体位置对应的item数据，轮播图关键实现方法之一
    override fun getItem(position: Int): SocialUserList {
       // With three users, position 7 gives 7 % 3 = 1, the second user. An empty list never
       // reaches this line because the count is then 0.
       return data[position % data.size]
    }

    override fun convert(holder: BaseViewHolderEx, item: SocialUserList) {
        if (item == null) return
        ImageUtil.display(
            context,
            item.avatar, holder.getView<ImageView>(R.id.iv_user_avatar),
            false
        )
        holder.setText(R.id.tv_user_name,item.nickName)
            holder.setText(R.id.tv_user_sex_age,item.age)
        // sex 1 picks the blue background and the boy icon; every other value, including 0, falls
        // through to the pink background and the girl icon.
        holder.setBackgroundResource(
            R.id.tv_user_sex_age,
            if (item.sex==1) R.drawable.shape_boy_2dc4ff_4deaff_34 else R.drawable.shape_girl_ff4f6e_ff659c_34
        )
        TextViewUtil.setDrawableStart(
            holder.itemView.context,
            holder.getView<TextView>(R.id.tv_user_sex_age),
            if (item.sex==1) R.drawable.party_room_boy_icon else R.drawable.party_room_girl_icon
        )
        val location = item.location
        // A null location passes null as the city text.
        holder.setText(R.id.tv_user_address,location?.city)
        holder.setVisible(R.id.iv_user_vip,item.vip==1)
        holder.setImageResource(R.id.iv_online_status,
            if (item.isOnline)R.drawable.home_online_icon else R.drawable.home_unline_icon)
    }
}
