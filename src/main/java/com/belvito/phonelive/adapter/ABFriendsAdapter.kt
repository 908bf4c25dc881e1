/*
 * Binds ADFriendBean rows into item_ab_friends cells showing only avatar, nickname and a sex icon,
 * with no follow button.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.ADFriendBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ABFriendsAdapter : BaseQuickAdapter<ADFriendBean, BaseViewHolderEx>(R.layout.item_ab_friends) {
    override fun convert(holder: BaseViewHolderEx, item: ADFriendBean) {
        item?.let {
            ImageUtil.display(context, item.avatar, holder.getView(R.id.avatar))
            holder.setText(R.id.tv_nickname, item.user_nicename ?: "")
            // sex "1" shows ic_male and "2" shows ic_female; any other value, null or empty
            // included, hides the icon so a recycled cell drops a stale one.
            if (item.sex == "1") {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.drawable.ic_male)
            } else if (item.sex == "2") {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.drawable.ic_female)
            } else {
                holder.setVisible(R.id.img_sex, false)
            }
        }
    }
}
