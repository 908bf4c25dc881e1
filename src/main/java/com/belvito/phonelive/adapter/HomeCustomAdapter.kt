/*
 * Shows one goods thumbnail with its price, sizing the image square from the screen width so three
 * fit across half the screen.
 */
package com.belvito.phonelive.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.HomeBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class HomeCustomAdapter :
    BaseQuickAdapter<HomeBean.HomeContentBean.GoodsBean, BaseViewHolderEx>(R.layout.item_home_custom_goods) {
    /**
     * Integer pixels: on a 1080 px wide screen at density 3, dp2px(36)=108 and dp2px(26)=78, so
     * ((1080-108)/2-78)/3 = 136 px per side.
     */
    private var mRvHeight =
        ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 2 - SizeUtils.dp2px(26f)) / 3
    override fun convert(holder: BaseViewHolderEx, item: HomeBean.HomeContentBean.GoodsBean) {
        val imgThumb = holder.getView<RoundedImageView>(R.id.img_thumb)
        // The size is set before the null check, so every bound row gets the square size even
        // without an item.
        val imgLayoutParam = imgThumb.layoutParams
        imgLayoutParam.width = mRvHeight
        imgLayoutParam.height = mRvHeight
        imgThumb.layoutParams = imgLayoutParam
        if (item != null) {
            ImageUtil.display(
                context,
                item.image ?: "",
                holder.getView(R.id.img_thumb),
                false
            )
            holder.setText(R.id.tv_price, "¥" + (item.price ?: ""))
        }
    }
}
