/*
 * Binds a member-management row: avatar, nickname, a code line, a handsel marker and a horizontal
 * strip of identity icon URLs. Each bind makes a new horizontal layout manager and a new
 * MemberManagerIconAdapter for the nested strip, so recycled rows start with an empty icon list.
 */
package com.belvito.phonelive.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MemberManagerBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MemberManagerAdapter: BaseQuickAdapter<MemberManagerBean.FriendsBean, BaseViewHolderEx>(R.layout.item_member_manager) {
    override fun convert(
        holder: BaseViewHolderEx,
        item: MemberManagerBean.FriendsBean
    ) {
        val recycler = holder.getView<RecyclerView>(R.id.rv_vip_list)
        item?.also {
            val avatar = it.avatar ?: ""
            ImageUtil.display(context, avatar, holder.getView<ImageView>(R.id.img_avatar), false)
            holder.setText(R.id.tv_nickname, it.user_nicename?:"")
                .setText(R.id.tv_code, "秀员号：${it.xycode?:""}")
            // The strip lays out left to right, is not reversed, and can scroll sideways when
            // there are more icons than fit.
            recycler.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return true
                }
            }
            // The handsel view is removed from the layout when rank_red is "1" and shown for any
            // other value.
            holder.setGone(R.id.tv_handsel, it.rank_red=="1")
            val adapter = MemberManagerIconAdapter()
            recycler.adapter = adapter
            // With no identities the strip becomes INVISIBLE, not GONE, so it still takes up space
            // and rows keep the same height.
            recycler.visibility = if (it.identity.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            adapter.setList(it.identity)
        }
    }
}
