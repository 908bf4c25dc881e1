/*
 * Fills each row of a GraphicDetailBean list with the item's title and a cover image loaded from
 * video_thumb_nail into img_teen_cover.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * 青少年模式
 */
class TeenAdapter :
    BaseQuickAdapter<GraphicDetailBean, BaseViewHolderEx>(R.layout.item_teen) {

    override fun convert(holder: BaseViewHolderEx, item: GraphicDetailBean) {
        item?.let {
            holder.setText(R.id.tv_video_content, it.title ?: "")
            // A null title becomes an empty string, while video_thumb_nail is passed on as it is.
            ImageUtil.display(
                context,
                it.video_thumb_nail,
                holder.getView(R.id.img_teen_cover)
            )
        }
    }
}
