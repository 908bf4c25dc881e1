/*
 * Binds each interaction record into an item_interaction row: two images, the nickname, the
 * content passed through FaceManager for emoji rendering, a video icon shown only when
 * dynamic_type is "2", and the info text, with null fields shown as empty strings. Clicks are
 * routed by the record's data: the avatar opens the sender's home page, and the whole row opens a
 * graphic detail page for type "1" or a video detail page for type "2".
 */
package com.pelbelia.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.belvito.common.CommonAppConfig
import com.belvito.common.bean.InteractionVo
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.main.R

/**
 * 互动列表的 adapter
 */
class InteractionListAdapter : BaseQuickAdapter<InteractionVo, BaseViewHolderEx>(R.layout.item_interaction) {

    override fun convert(holder: BaseViewHolderEx, item: InteractionVo) {
        item?.let {
            ImageUtil.display(context, it?.avatar ?: "", holder.getView<ImageView>(R.id.avatar))
            ImageUtil.display(context, it?.thumb ?: "", holder.getView<ImageView>(R.id.avatar1))
            holder.setText(R.id.username, it?.user_nicename ?: "")
            FaceManager.handlerEmojiText(holder.getView<TextView>(R.id.content), it.content ?: "", false)
            holder.setVisible(R.id.iv_video_icon, it.dynamic_type == "2")
            holder.setText(R.id.content_subortime, it.info ?: "")

        }
        // Listeners are set again on every bind, so a recycled row's listener is replaced and
        // always refers to the item now bound to it.
        holder.getView<RoundedImageView>(R.id.avatar).setOnClickListener(View.OnClickListener {
            RouteUtil.forwardUserHome(context, item?.fromuid ?: "")
        })
        // A dynamic_type other than "1" or "2" makes the row click do nothing.
        holder.itemView.setOnClickListener {
            if (item != null) {
                if (item.dynamic_type == "1") {
                    RouteUtil.startGraphicDetailActivity(item.vid ?: "", false)
                }
                if (item.dynamic_type == "2") {
                    // When fromuid is null or empty, the current user's uid from CacheUtil is
                    // passed instead, and the city falls back to 上海市 when the config or its
                    // cirCity is null.
                    RouteUtil.startVideoDetailActivity(
                            item.vid ?: "", item.info ?: "", "1", null,
                            if (TextUtils.isEmpty(item.fromuid)) CacheUtil.uid else item.fromuid,
                            "1", "", CommonAppConfig.getInstance()?.cirCity ?: "上海市"
                    )
                    // 如果是视频时，点击要跳到视频播放页面
                }
            }
        }
    }
}
