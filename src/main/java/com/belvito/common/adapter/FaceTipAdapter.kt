package com.belvito.common.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.R
import com.belvito.common.bean.FaceTipBean
import com.belvito.common.view.BaseViewHolderEx

class FaceTipAdapter : BaseQuickAdapter<FaceTipBean?, BaseViewHolderEx>(R.layout.item_face_tip) {
    /**
     * Three columns share the screen width less 48dp; e.g. 1080px at 3x density gives (1080-144)/3
     * = 312px.
     */
    private val mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48f)) / 3
    /**
     * Height keeps a 109:82 width-to-height ratio, so 312px wide gives 234px high with integer
     * division.
     */
    private val mHeight = mWidth * 82 / 109

    override fun convert(holder: BaseViewHolderEx, item: FaceTipBean?) {
        val imageView = holder.getView<RoundedImageView>(R.id.img)
        // Size is set before the null check so every row keeps the same cell size (on the row's
        // own LinearLayout params: a plain ViewGroup.LayoutParams fails the row's measure).
        imageView.layoutParams = imageView.layoutParams.also {
            it.width = mWidth
            it.height = mHeight
        }
        item?.let {
            imageView.setImageResource(it.imgUrl)
            holder.setText(R.id.tv_tip, it.tip)
        }
    }
}
