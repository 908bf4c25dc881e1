/*
 * Binds blacklist entries: avatar, nickname, a sex icon and the time the user was blocked.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.BlackListBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class BlackListAdapter : BaseQuickAdapter<BlackListBean, BaseViewHolderEx>(R.layout.item_black_list) {
    override fun convert(holder: BaseViewHolderEx, item: BlackListBean) {
        item?.run {
            ImageUtil.display(context, holder.getView<ImageView>(R.id.avatar), avatar)
            holder.setText(
                R.id.tv_nickname,
                if (user_nicename.isEmpty()) {
                    ""
                } else {
                    user_nicename // 处理 user_nicename 为空的情况
                }
            )
            // Only sex == "1" gives the male icon. Any other value, including an empty string,
            // gives the female icon.
            holder.setImageResource(R.id.img_sex, if (this.sex == "1") R.drawable.ic_male else R.drawable.ic_female)
            // An empty add_time blanks the time view rather than showing the bare label.
            holder.setText(R.id.tv_blackout_time,
                if (add_time.isNotEmpty()){
                    "拉黑时间：$add_time"
                }else{
                    ""
                }
            )
        }
    }
}
