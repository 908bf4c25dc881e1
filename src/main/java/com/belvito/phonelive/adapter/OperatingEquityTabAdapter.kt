/*
 * Binds each OperatingEquityBean.ListBean to a tab icon and then loads the large or small icon
 * with Glide. The icon's width and padding depend on whether the tab is selected and whether it is
 * the first, last or a middle row. All sizes come from fields computed once from the screen width.
 */
package com.belvito.phonelive.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OperatingEquityBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OperatingEquityTabAdapter : BaseQuickAdapter<OperatingEquityBean.ListBean, BaseViewHolderEx>(R.layout.item_operating_equity_tab) {

    /**
     * Same spacing as the card adapter: for a 1080px screen at 3x density, (540-60-204-132)/2 =
     * 72px.
     */
    private var mSpace = (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(20f) - SizeUtils.dp2px(68f) - SizeUtils.dp2px(44f)) / 2
    private var mWidth = SizeUtils.dp2px(88f) + mSpace
    private var mWidthDef = SizeUtils.dp2px(68f) + mSpace
    private var mWidthStart = SizeUtils.dp2px(88f) + SizeUtils.dp2px(20f) + mSpace
    private var mWidthStartDef = SizeUtils.dp2px(68f) + SizeUtils.dp2px(20f) + mSpace
    /**
     * Each width includes the row's padding. At 72px spacing, a middle unselected tab is 72+204 =
     * 276px and the last one is 72+204+132 = 408px, the 132px being its 20dp+mSpace end padding.
     */
    private var mWidthEnd = SizeUtils.dp2px(68f) + SizeUtils.dp2px(20f) + mSpace * 2

    override fun convert(holder: BaseViewHolderEx, item: OperatingEquityBean.ListBean) {
        val imgIdentity = holder.getView<AppCompatImageView>(R.id.img_identity)
        item?.also {
            val param = imgIdentity.layoutParams as ConstraintLayout.LayoutParams
            param.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            if (holder.itemPosition == 0) {
                imgIdentity.setPadding(SizeUtils.dp2px(20f) + mSpace, 0, 0, 0)
            } else if (holder.itemPosition == data.size - 1) {
                imgIdentity.setPadding(mSpace, 0, SizeUtils.dp2px(20f) + mSpace, 0)
            } else {
                imgIdentity.setPadding(mSpace, 0, 0, 0)
            }
            // A selected last row gets mWidth, not a width with the end padding added.
            if (it.isSelect) {
                param.width = mWidth
                if (holder.itemPosition == 0) param.width = mWidthStart
            } else {
                if (holder.itemPosition == 0) {
                    param.width = mWidthStartDef
                } else if (holder.itemPosition == data.size - 1) {
                    param.width = mWidthEnd
                } else {
                    param.width = mWidthDef
                }
            }
            imgIdentity.layoutParams = param
            Glide.with(context)
                .load(if(it.isSelect) it.icon_max ?: "" else it.icon_min ?: "")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgIdentity)

        }
    }

}
