/*
 * Binds a meet-record row: nickname, avatar and, for source modes 0 and 1, a time note and an
 * HTML-styled remark. setFrom should be called before the list is filled, because convert reads
 * mFrom on every bind.
 */
package com.belvito.phonelive.adapter

import android.os.Build
import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.MeetBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MeetAdapter : BaseQuickAdapter<MeetBean, BaseViewHolderEx>(R.layout.item_meet) {
    /**
     * Source mode; the default 0 takes the time-and-remark path.
     */
    private var mFrom = 0
    fun setFrom(from: Int) {
        mFrom = from
    }

    override fun convert(holder: BaseViewHolderEx, item: MeetBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val imgAvatar = holder.getView<RoundedImageView>(R.id.iv_user_head)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        item?.apply {
            tvName.text = user_nicename ?: ""
            avatar.also { avatarString ->
                ImageUtil.display(context, avatarString ?: "", imgAvatar)
            }
            // For any mode other than 0 or 1, the time and content views are not set here.
            if (mFrom == 0 || mFrom == 1) {
                tvTime.text = time_remark ?: ""
                // An empty or null remark clears the content text.
                if (!remark.isNullOrEmpty()) {
                    // The "{0}" placeholder becomes remark_key wrapped in a yellow font tag, or is
                    // removed when there is no key. For example, "liked {0}" with key "you"
                    // becomes "liked <font color=#FCCD01>you</font>". The result is written back
                    // to the item, so a later bind finds no placeholder left to replace.
                    remark = if (remark_key.isNullOrEmpty()) {
                        remark.replace("{0}", "")
                    } else {
                        remark.replace("{0}", "<font color=#FCCD01>${remark_key}</font>")
                    }
                    // From API 24 the flagged fromHtml overload is used; older devices fall back
                    // to the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvContent.text = Html.fromHtml(remark, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        tvContent.text = Html.fromHtml(remark)
                    }
                } else {
                    tvContent.text = ""
                }
            }
        }
    }
}
