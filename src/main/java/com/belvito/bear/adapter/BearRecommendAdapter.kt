/*
 * Fills each technician row with a square preview image and an order-count label. Every preview's
 * size comes from the screen width.
 */
package com.belvito.bear.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.bear.R
import com.belvito.common.bean.bear.BearTechnicianListBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class BearRecommendAdapter : BaseQuickAdapter<BearTechnicianListBean, BaseViewHolderEx>(R.layout.bear_item_recommend) {

    /**
     * Computed once, when the adapter is built: screen width minus 118dp, halved with integer
     * division. For example, a 1080px screen at 3x density gives (1080 - 354) / 2 = 363px.
     */
    private var mItemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(118f)) / 2

    override fun convert(holder: BaseViewHolderEx, item: BearTechnicianListBean) {
        // Width and height are both set to mItemWidth on every bind, so the preview stays square
        // and a recycled row never keeps an earlier size.
        val layoutParams = holder.getView<RoundedImageView>(R.id.img_preview).layoutParams
        layoutParams.width = mItemWidth
        layoutParams.height = mItemWidth
        holder.getView<RoundedImageView>(R.id.img_preview).layoutParams = layoutParams

        item?.run {
            ImageUtil.display(context, this.image ?: "", holder.getView<ImageView>(R.id.img_preview), false)
            // A null order_num shows as 0 followed by the count suffix.
            holder.setText(R.id.tv_odd_num, "${this.order_num ?: "0"}单")

        }
    }

}
