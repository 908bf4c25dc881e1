/*
 * Builds styled text for an interaction message: an optional icon, the sender's nickname, the
 * interaction text and the receiver's nickname. Each nickname carries its own click span, which
 * opens that user's home page and draws in pink without an underline.
 */
package com.belvito.common.util

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.belvito.common.bean.SocialMessages

/**
 * 图文混排的文字
 */
object TextAndPictureUtil {

    /**
     * 首页互动消息：图标 + 发起者昵称 + 互动内容 + 接收者昵称，点昵称打开对方主页
     */
    @JvmStatic
    fun getText(context: Context?, message: SocialMessages, iconRes: Int): CharSequence {
        val builder = SpannableStringBuilder()
        if (context != null) {
            // The icon is added only when a context exists and the drawable loads; otherwise the
            // text starts with the sender's name.
            ContextCompat.getDrawable(context, iconRes)?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                builder.append(" ")
                // The ImageSpan replaces the first space with the icon; the second space separates
                // it from the name.
                builder.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(" ")
            }
        }
        appendUser(builder, context, message.nickName, message.userId)
        builder.append(" ").append(message.interactMessage).append(" ")
        appendUser(builder, context, message.targetNickName, message.targetId)
        return builder
    }

    /**
     * The span covers exactly the nickname just appended; SPAN_EXCLUSIVE_EXCLUSIVE keeps later
     * appends from extending it.
     */
    private fun appendUser(builder: SpannableStringBuilder, context: Context?, nickName: String, uid: String) {
        val start = builder.length
        builder.append(nickName)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A null context or empty uid makes the click do nothing.
                if (context != null && uid.isNotEmpty()) {
                    RouteUtil.forwardUserHome(context, uid)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF6A8B")
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
