/*
 * Fills one item_gift_comment row per GiftDetailBean.CommentBean, loading the avatar through
 * ImageUtil and setting name, publish time, content and a star rating.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.custom.StarCountView
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class GiftDetailCommentAdapter :
    BaseQuickAdapter<GiftDetailBean.CommentBean, BaseViewHolderEx>(R.layout.item_gift_comment) {
    override fun convert(holder: BaseViewHolderEx, item: GiftDetailBean.CommentBean) {
        item?.let {
            ImageUtil.display(context, holder.getView(R.id.avatar), it.avatar)
            holder.setText(R.id.name, it.nickName)
            holder.setText(R.id.date_time, it.publishTime)
            holder.setText(R.id.content, it.content)
            // A null star becomes zero filled stars; if reading the view or converting the value
            // throws, the exception is swallowed and the star view keeps whatever count it already
            // had.
            try {
                holder.getView<StarCountView>(R.id.star)?.setFillCount(it.star?.toInt() ?: 0)
            } catch (e: Exception) {

            }
        }
    }
}
