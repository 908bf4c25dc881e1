/*
 * Binds party search results into rows and tints the search keyword red in both the host nickname
 * and the party name. Each bind reads the stored keyword, splits the text at its first match,
 * HTML-encodes the pieces and wraps the match in a font tag before calling Html.fromHtml. The
 * avatar and the online-count text are filled in the same pass.
 */
package com.belvito.phonelive.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PartyCommendBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 *
 * description: 关键字多染色
 */
class PartySearchAdapter : BaseQuickAdapter<PartyCommendBean, BaseViewHolderEx>(R.layout.item_party_search) {

    /**
     * An empty key means no highlighting, and convert then shows the plain encoded text.
     */
    private var mSearchKey: String = ""

    /**
     * This only stores the key, so rows already on screen keep their old highlight until they are
     * bound again.
     */
    fun setSearchKey(searchKey: String) {
        mSearchKey = searchKey
    }

    override fun convert(holder: BaseViewHolderEx, item: PartyCommendBean) {
        item?.let { partyEntity ->

            holder.setText(R.id.tv_homeowner, "")
            // The label and the avatar are reset before the host check, so a recycled row whose
            // item has no host shows neither the previous row's name nor its image.
            holder.getView<ImageView>(R.id.avatar).setImageDrawable(null)
            partyEntity.host?.let {

                val nickName = it.nickName
                if (!nickName.isNullOrEmpty()) {
                    //查找关键字位置
                    val indexOfKeyword = nickName.indexOf(mSearchKey)
                    // Only the first match is tinted, and indexOf is case-sensitive, so the tinted
                    // span is exactly mSearchKey. For nickname "abcab" and key "bc", the index is
                    // 1, before is "a" and after is "ab".
                    val htmlStr = if (mSearchKey.isEmpty()) {
                        "房主:" + TextUtils.htmlEncode(nickName)
                    } else if (indexOfKeyword > 0) {
                        val before = nickName.substring(0, indexOfKeyword)
                        val after = nickName.substring(indexOfKeyword + mSearchKey.length)
                        "房主:${TextUtils.htmlEncode(before)}<font color='#FF2A1D'>${TextUtils.htmlEncode(mSearchKey)}</font>${TextUtils.htmlEncode(after)}"
                    } else if (indexOfKeyword == 0) {
                        val after = nickName.substring(mSearchKey.length)
                        "房主:<font color='#FF2A1D'>${TextUtils.htmlEncode(mSearchKey)}</font>${TextUtils.htmlEncode(after)}"
                    } else {
                        "房主:" + TextUtils.htmlEncode(nickName)
                    }
                    // The name is HTML-encoded, so a name containing "<" or "&" is shown as
                    // plain text.
                    holder.setText(R.id.tv_homeowner, Html.fromHtml(htmlStr))
                }else{
                    holder.setText(R.id.tv_homeowner, "")
                }


                ImageUtil.display(context,it.avatar,holder.getView<ImageView>(R.id.avatar))

            }

            val partyName = partyEntity.name
            if (!partyName.isNullOrEmpty()) {
                // This uses the same split as the nickname but without the prefix. For "abcab" and
                // key "ab", the index is 0, so the result starts with a tinted "ab" followed by
                // "cab".
                val indexOfKeyword = partyName.indexOf(mSearchKey)
                val htmlStr = if (mSearchKey.isEmpty()) {
                    TextUtils.htmlEncode(partyName)
                } else if (indexOfKeyword > 0) {
                    val before = partyName.substring(0, indexOfKeyword)
                    val after = partyName.substring(indexOfKeyword + mSearchKey.length)
                    "${TextUtils.htmlEncode(before)}<font color='#FF2A1D'>${TextUtils.htmlEncode(mSearchKey)}</font>${TextUtils.htmlEncode(after)}"
                } else if (indexOfKeyword == 0) {
                    val after = partyName.substring(mSearchKey.length)
                    "<font color='#FF2A1D'>${TextUtils.htmlEncode(mSearchKey)}</font>${TextUtils.htmlEncode(after)}"
                } else {
                    TextUtils.htmlEncode(partyName)
                }

                holder.setText(R.id.tv_party_name, Html.fromHtml(htmlStr))
            }else{
                holder.setText(R.id.tv_party_name,"")
            }

            holder.setText(R.id.tv_num,partyEntity.onLineCountDes)
        }

    }

}
