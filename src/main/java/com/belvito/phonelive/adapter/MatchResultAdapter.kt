/*
 * Binds each search-match user row: avatar, nickname, a code line, age, a sex badge and a
 * chat-or-follow button chosen from the item's flags. The user's labels go into a nested tag list
 * inside the row. Each bind builds a fresh flex layout manager and a fresh MatchResultTagAdapter
 * for that list, so a recycled row never keeps tags from the user it showed before.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belvito.common.bean.AiSearchUserBean
import com.belvito.common.ext.init
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MatchResultAdapter : BaseQuickAdapter<AiSearchUserBean, BaseViewHolderEx>(R.layout.item_match_result) {

    override fun convert(holder: BaseViewHolderEx, item: AiSearchUserBean) {
        // The tag list is looked up before the null-safe block, but it is only filled inside it.
        val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
        item?.apply {
            ImageUtil.display(context, holder.getView<ImageView>(R.id.avatar), avatar)

            // Null nickname, code and age are shown as empty text, so a recycled row never keeps
            // the previous user's values.
            holder.setText(R.id.tv_nickname, user_nicename ?: "")
                .setText(R.id.tv_code, "秀员号：${xycode ?: ""}")
                .setText(R.id.tv_age, age ?: "")

            // Only "1" picks the male icon and blue background; any other value, null included,
            // gets the female style.
            if (sex == "1") {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male_detail)
                holder.setBackgroundResource(R.id.layout_sex_age, R.drawable.shape_2dc4ff_4deaff_35dp)
            } else {
                holder.setVisible(R.id.img_sex, true)
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female_detail)
                holder.setBackgroundResource(R.id.layout_sex_age, R.drawable.shape_girl_ff4f6e_ff659c_34)
            }

            //私信和关注
            if ("1" == isattention) {
                holder.setBackgroundResource(R.id.layout_chat, R.drawable.shape_bg_ff83af_ff5e98_20)
                holder.setText(R.id.tv_chat, "私信")
                holder.setImageResource(R.id.img_chat, R.mipmap.icon_private_chat)
            } else {
                holder.setBackgroundResource(R.id.layout_chat, R.drawable.shape_fccd01_ffb800_20)
                holder.setText(R.id.tv_chat, "关注")
                holder.setImageResource(R.id.img_chat, R.mipmap.icon_greet)
            }

            // Vertical scrolling is turned off so the nested tag list lays out all of its tags and
            // the outer list does the scrolling.
            val manager: FlexboxLayoutManager = object : FlexboxLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            manager.flexDirection = FlexDirection.ROW // 主轴为水平方向，起点在左端
            manager.justifyContent = JustifyContent.FLEX_START // 左对齐
            val tagAdapter = MatchResultTagAdapter()
            rvTag.init(manager, tagAdapter)
            // The labels are set only after init has attached the adapter, so they render inside
            // the flex layout.
            tagAdapter.setList(user_label)
        }
    }
}
