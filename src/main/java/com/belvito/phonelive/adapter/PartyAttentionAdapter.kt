/*
 * Binds followed-party cards that are sized relative to the screen width. Each card shows an
 * animated chat icon, the host's avatar and nickname, the party name and a left-to-right themed
 * gradient with 10dp corners. The row size and the gif are set before the null check, so even a
 * null item gets them.
 */
package com.belvito.phonelive.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PartyCommendBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R
import pl.droidsonroids.gif.GifImageView
import unnamed.corner
import unnamed.gradient
import unnamed.setShape

class PartyAttentionAdapter : BaseQuickAdapter<PartyCommendBean?, BaseViewHolderEx>(R.layout.item_party_attention) {
    override fun convert(holder: BaseViewHolderEx, item: PartyCommendBean?) {
        val layoutMain = holder.getView<ConstraintLayout>(R.id.layout_root)
        val gifChat = holder.getView<GifImageView>(R.id.gif_chat)
        // Each card is the screen width less 127dp. For example, on a 1080px screen at density 3
        // that is 1080 - 381 = 699px. The params are assigned back so the new size takes effect.
        holder.itemView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(127f)
        }.also {
            holder.itemView.layoutParams = it
        }
        gifChat.setImageResource(R.drawable.gif_party_hot)
        item?.run {
            // Avatar and nickname are bound when host is present; without one, both are cleared
            // so a recycled row shows no old host's values.
            host?.run {
                ImageUtil.display(context, avatar, holder.getView<ImageView>(R.id.img_avatar))
                holder.setText(R.id.tv_nickname, nickName)
            } ?: run {
                holder.getView<ImageView>(R.id.img_avatar).setImageDrawable(null)
                holder.setText(R.id.tv_nickname, "")
            }
            holder.setText(R.id.tv_desc, name)
            // The gradient goes on the inner root layout, not on itemView, so the row's own
            // background stays unchanged.
            layoutMain.setShape(
                corner(SizeUtils.dp2px(10f)).plus(
                    gradient(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        themeBackgroundColorLeft ?: "",
                        themeBackgroundColorLeft ?: "",
                        themeBackgroundColorRight ?: ""
                    )
                )
            )
        }
    }
}
