/*
 * Binds indicator thumbnails and makes the selected one a larger square than the rest. The size is
 * chosen per bind from isSelect, so the caller must update the flags and rebind rows for a
 * selection change to show.
 */
package com.belvito.bear.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.bear.R
import com.belvito.common.bean.bear.BearDetailIndBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class BearDetailIndicatorAdapter : BaseQuickAdapter<BearDetailIndBean, BaseViewHolderEx>(R.layout.bear_item_detail_indicator) {
    /**
     * Both sizes are converted from dp to pixels once, when the adapter is constructed.
     */
    private var mSelectWidth = SizeUtils.dp2px(56f)
    private var mDefWidth = SizeUtils.dp2px(48f)

    override fun convert(holder: BaseViewHolderEx, item: BearDetailIndBean) {
        val imageView = holder.getView<RoundedImageView>(R.id.img_indicator)
        item?.let {
            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = if (it.isSelect) {
                mSelectWidth
            } else {
                mDefWidth
            }
            // Height follows the same choice as width, so the image stays square at 56dp or 48dp.
            layoutParams.height = if (it.isSelect) {
                mSelectWidth
            } else {
                mDefWidth
            }
            // Assigning the params back is what makes the view lay out at the new size.
            imageView.layoutParams = layoutParams
            ImageUtil.display(
                context,
                it.imgUrl ?: "",
                imageView,
                false
            )

        }
    }
}
