/*
 * Shows each thumbnail entry's img in the item's image view through ImageUtil.
 */
package com.pelbelia.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.FeedbackHistoryBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.main.R

/**
 * 反馈记录里的图片/视频缩略图，每项显示 img
 */
class FeedbackHistoryImgAdapter : BaseQuickAdapter<FeedbackHistoryBean.ThumbBean, BaseViewHolderEx>(R.layout.item_feedback_history_img) {

    override fun convert(holder: BaseViewHolderEx, item: FeedbackHistoryBean.ThumbBean) {
        // A null img is passed as an empty string rather than as null.
        ImageUtil.display(context, holder.getView<ImageView>(R.id.iv_img), item.img ?: "")
    }
}
