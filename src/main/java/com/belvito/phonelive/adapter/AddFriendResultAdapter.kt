/*
 * Renders user search results. Each row shows an avatar, a nickname and an xycode line with the
 * current search key highlighted, a sex icon, and a follow button styled by relationship. convert
 * reads mSearchKey on every bind. setSearchKey only assigns it, so rows already on screen keep the
 * old highlighting until they are bound again.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AddFriendResultBean
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AddFriendResultAdapter : BaseQuickAdapter<AddFriendResultBean, BaseViewHolderEx>(
    R.layout.item_search_result
) {

    /**
     * This is the search text to highlight; an empty value means nothing is highlighted.
     */
    private var mSearchKey: String = ""

    fun setSearchKey(searchKey: String) {
        mSearchKey = searchKey
    }

    override fun convert(holder: BaseViewHolderEx, item: AddFriendResultBean) {
        if (item != null) {
            ImageUtil.display(
                context,
                item.avatar,
                holder.getView<ImageView>(R.id.avatar)
            )
            item.user_nicename?.takeIf { it.isNotEmpty() }?.let {
                var nickname = it
                // indexOf finds only the first match and returns -1 when there is none, which
                // falls to the plain branch. An empty key would give 0, so emptiness is tested
                // first.
                val index = nickname.indexOf(mSearchKey)
                when {
                    // Every nickname branch HTML-escapes the user text before Html.fromHtml, so
                    // markup characters in a nickname display literally and only the inserted font
                    // tag is interpreted.
                    mSearchKey.isEmpty() -> nickname = Html.escapeHtml(nickname)
                    else -> when {
                        // For example, with nickname "annabel" and key "nab", the index is 2, so
                        // the text becomes "an" + highlighted "nab" + "el".
                        index > 0 -> {
                            val startStr = Html.escapeHtml(nickname.substring(0, index))
                            val endStr = Html.escapeHtml(nickname.substring(index + mSearchKey.length))
                            nickname = "$startStr<font color='#FF2A1D'>${Html.escapeHtml(mSearchKey)}</font>$endStr"

                        }

                        index == 0 -> {
                            val endStr = Html.escapeHtml(nickname.substring(mSearchKey.length))
                            nickname = "<font color='#FF2A1D'>${Html.escapeHtml(mSearchKey)}</font>$endStr"
                        }

                        else -> nickname = Html.escapeHtml(nickname)
                    }
                }
                holder.setText(R.id.tv_nickname, Html.fromHtml(nickname))
            } ?: holder.setText(R.id.tv_nickname, "")

            // Sex values "1" and "2" pick the two icons; any other value, including null, hides
            // the icon.
            when (item.sex) {
                "1" -> {
                    holder.setVisible(R.id.img_sex, true)
                    holder.setImageResource(R.id.img_sex,R.drawable.ic_male)
                }
                "2" -> {
                    holder.setVisible(R.id.img_sex, true)
                    holder.setImageResource(R.id.img_sex,R.drawable.ic_female)
                }
                else ->{
                    holder.setVisible(R.id.img_sex, false)
                }
            }

            // The xycode line uses the same first-match highlighting as the nickname, placed after
            // a fixed label prefix.
            item.xycode?.takeIf { it.isNotEmpty() }?.let {
                var xycode = it
                val index = xycode.indexOf(mSearchKey)
                when {
                    mSearchKey.isEmpty() -> holder.setText(
                        R.id.tv_user_sign,
                        Html.fromHtml("秀员号: " + item.xycode)
                    )

                    index > 0 -> {
                        val startStr = xycode.substring(0, index)
                        val endStr = xycode.substring(index + mSearchKey.length)
                        xycode = "秀员号: $startStr<font color='#FF2A1D'>$mSearchKey</font>$endStr"
                        holder.setText(R.id.tv_user_sign, Html.fromHtml(xycode))
                    }

                    index == 0 -> {
                        val endStr = xycode.substring(mSearchKey.length)
                        xycode = "秀员号: <font color='#FF2A1D'>$mSearchKey</font>$endStr"
                        holder.setText(R.id.tv_user_sign, Html.fromHtml(xycode))
                    }

                    else -> {
                        holder.setText(R.id.tv_user_sign, Html.fromHtml("秀员号: " + item.xycode))
                    }
                }
            }?: holder.setText(R.id.tv_user_sign, "秀员号: ")

            // The follow control is hidden only on the row whose id equals the cached uid.
            if (item.id == CacheUtil.uid) {
                holder.setVisible(R.id.layout_attention, false)
            } else {
                holder.setVisible(R.id.layout_attention, true)
            }

            // friend_type "1" and "2" hide the attention icon and set their own background, label
            // and text color. Any other value shows the icon with the default style. Every branch
            // sets all four properties, so recycled rows are fully reset.
            when(item.friend_type){
                "1"->{
                    holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_25_10)
                    holder.setGone(R.id.img_attention, true)
                    holder.setText(R.id.tv_attention, "已关注")
                    holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))
                }
                "2"->{
                    holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_ffec3d_25dp)
                    holder.setGone(R.id.img_attention, true)
                    holder.setText(R.id.tv_attention, "好友")
                    holder.setTextColor(R.id.tv_attention, Color.parseColor("#FFFFFF"))
                }
                else->{
                    holder.setGone(R.id.img_attention, false)
                    holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_25)
                    holder.setText(R.id.tv_attention, "关注")
                    holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))
                }
            }
        }
    }

}
