/*
 * Binds each OperatingEquityBean.ListBean to one card row: nine images loaded by URL, texts and
 * text colours taken from the bean, and a progress bar whose drawable is rebuilt with the card's
 * colour. The arrow image is placed differently in the first row, using a start margin derived
 * from the screen width. Whether card_money is empty decides which text and progress views show.
 * The whole bind runs inside a try block, so any step that throws stops the rest of that row's
 * binding.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OperatingEquityBean
import com.belvito.common.ext.convertOperatingEquityColor
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OperatingEquityBgAdapter : BaseQuickAdapter<OperatingEquityBean.ListBean, BaseViewHolderEx>(R.layout.item_operating_equity_bg) {

    // 44适配
    private var mMarginStart = (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(20f) - SizeUtils.dp2px(68f) - SizeUtils.dp2px(44f)) / 2 + SizeUtils.dp2px(44f) + SizeUtils.dp2px(20f) - SizeUtils.dp2px(12f)

    /**
     * Null text fields become empty text, so a recycled row never keeps the previous card's text.
     */
    override fun convert(holder: BaseViewHolderEx, item: OperatingEquityBean.ListBean) {
        // An exception at any step is swallowed here, for example Color.parseColor rejecting a
        // colour string that is not a valid hex colour. Every later view in this row then stays as
        // the previous bind left it.
        try {
            val imgArrow = holder.getView<AppCompatImageView>(R.id.img_arrow)
            item?.also {
                ImageUtil.display(context,
                    it.background_img ?: "",
                    holder.getView(R.id.img_bg),
                    false
                )
                ImageUtil.display(context,
                    it.bottom_img ?: "",
                    holder.getView(R.id.img_bottom),
                    false
                )
                ImageUtil.display(context,
                    it.card_background ?: "",
                    holder.getView(R.id.img),
                    false
                )
                ImageUtil.display(context,
                    it.card_icon ?: "",
                    holder.getView(R.id.img_identity),
                    false
                )
                ImageUtil.display(context,
                    it.card_bottom ?: "",
                    holder.getView(R.id.img_check),
                    false
                )
                ImageUtil.display(context,
                    it.card_top ?: "",
                    holder.getView(R.id.img_tag_icon),
                    false
                )
                ImageUtil.display(context,
                    it.card_san ?: "",
                    holder.getView(R.id.img_arrow),
                    false
                )
                ImageUtil.display(context,
                    it.level_img ?: "",
                    holder.getView(R.id.img_mark),
                    false
                )
                ImageUtil.display(context,
                    it.top ?: "",
                    holder.getView(R.id.img_slogan),
                    false
                )
                // card_desc feeds both tv_desc and tv_no_money_desc, and the visibility rules
                // further down decide which one is seen. Title-style texts take
                // convertOperatingEquityColor(card_top_color), while value and description texts
                // use card_top_color or card_bottom_color directly, falling back to fixed colours
                // when null.
                holder.setText(R.id.tv_basic_salary, it.card_money ?: "")
                    .setText(R.id.tv_desc, it.card_desc ?: "")
                    .setText(R.id.tv_desc_title, it.card_title ?: "")
                    .setText(R.id.tv_no_money_desc, it.card_desc ?: "")
                    .setText(R.id.tv_method, it.desc ?: "")
                    .setText(R.id.tv_condition_desc, it.remark ?: "")
                    .setTextColor(R.id.tv_basic_salary_title, Color.parseColor(convertOperatingEquityColor(it.card_top_color)))
                    .setTextColor(R.id.tv_desc_title, Color.parseColor(it.card_top_color ?: "#572f06"))
                    .setTextColor(R.id.tv_basic_salary, Color.parseColor(it.card_top_color ?: "#572f06"))
                    .setTextColor(R.id.tv_upgrade_progress, Color.parseColor(convertOperatingEquityColor(it.card_top_color)))
                    .setTextColor(R.id.tv_unit, Color.parseColor(convertOperatingEquityColor(it.card_top_color)))
                    .setTextColor(R.id.tv_desc, Color.parseColor(it.card_bottom_color ?: "#713d00"))
                    .setTextColor(R.id.tv_no_money_desc, Color.parseColor(it.card_bottom_color ?: "#713d00"))
                // The progress drawable is rebuilt on every bind, so a recycled bar always takes
                // the new card's colours; the bar is reset to 0 first so that setting the value
                // below refreshes the new drawable even when it equals the old value.
                run {
                    holder.getView<ProgressBar>(R.id.pb_upgrade).progress = 0
                    val drawLayer = holder.getView<ProgressBar>(R.id.pb_upgrade).progressDrawable as LayerDrawable
                    val progress = GradientDrawable().apply {
                        cornerRadius = SizeUtils.dp2px(15f).toFloat()
                        setColor(Color.parseColor(it.card_bottom_color ?: "#365CBB"))
                    }
                    val background = GradientDrawable().apply {
                        cornerRadius = SizeUtils.dp2px(15f).toFloat()
                        setColor(Color.parseColor("#FFFFFF"))
                    }
                    // With scaleWidth 1.0 and START gravity, the fill is drawn from the left and
                    // its width follows the level the ProgressBar sets from its progress, so
                    // progress at half of max fills half the bar.
                    val clipDrawable = ScaleDrawable(progress, Gravity.START, 1.0f, 0.0f)
                    drawLayer.setDrawableByLayerId(android.R.id.background, background)
                    drawLayer.setDrawableByLayerId(android.R.id.progress, clipDrawable)
                }
                // A card_progress of null is read as "0"; the value is set on every bind.
                holder.getView<ProgressBar>(R.id.pb_upgrade).progress = NumberUtils.string2Int(it.card_progress ?: "0")
                val param = imgArrow.layoutParams as ConstraintLayout.LayoutParams
                // The first row pins the arrow to the start with a computed margin; every other
                // row centres it between parent start and end with no margin.
                if (holder.itemPosition == 0) {
                    param.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    // UNSET clears the end constraint left from a recycled row, so the arrow is
                    // pinned only at the start.
                    param.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    // mMarginStart is half the space left in half the screen after 20dp, 68dp and
                    // 44dp, plus 44dp and 20dp, minus 12dp. For example, a 1080px screen at 3x
                    // density gives (540-60-204-132)/2 = 72, then 72+132+60-36 = 228px.
                    param.marginStart = mMarginStart
                } else {
                    param.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    param.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    param.marginStart = 0
                }
                imgArrow.layoutParams = param
                // An empty or null card_money hides the progress group and shows the title and
                // no-money description; a non-empty value does the reverse.
                holder.setGone(R.id.group_progress, it.card_money.isNullOrEmpty())
                holder.setGone(R.id.tv_desc_title, !it.card_money.isNullOrEmpty())
                holder.setGone(R.id.tv_no_money_desc, !it.card_money.isNullOrEmpty())
                holder.setGone(R.id.img_bottom, it.bottom_img.isNullOrEmpty())
                // The description block hides only when both desc and remark are null or empty.
                holder.setVisible(R.id.layout_desc, !(it.desc.isNullOrEmpty() && it.remark.isNullOrEmpty()))
            }
        } catch (e: Exception) {

        }
    }

}
