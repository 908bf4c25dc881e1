/*
 * Fills a vertical container with one row per entry, built in code: a rank number, a round avatar,
 * a nickname above an ID line, and a figure at the row's end. That figure shows total earnings on
 * the weekly list and the apprentice count otherwise. Each call clears the container first, so
 * calling it again with new data replaces the old rows.
 */
package com.belvito.common.view

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.DomainRankBean
import com.belvito.common.util.ImageUtil

/**
 * 排行榜第四名以后的行：按数据条数在容器里生成行（头像、昵称、秀员号、周榜收益或收徒人数），
 * 名次从 4 开始。
 */
object RankListHelper {

    /**
     * @param dataList 第四名起的数据
     * @param parentView 放这些行的竖向容器
     * @param isWeek 周榜显示累计收益，否则显示收徒人数
     */
    fun reFreshData(
        dataList: List<DomainRankBean.UserInfoBean?>?,
        parentView: ViewGroup?,
        isWeek: Boolean
    ) {
        // A null container ends the call; an empty or null list still clears the old rows before
        // returning.
        parentView ?: return
        parentView.removeAllViews()
        if (dataList.isNullOrEmpty()) {
            return
        }
        val context = parentView.context
        val density = context.resources.displayMetrics.density
        // Converts dp to pixels, rounding to the nearest pixel: at density 3, dp(16) is 48.5,
        // which truncates to 48.
        fun dp(value: Int) = (value * density + 0.5f).toInt()
        dataList.forEachIndexed { index, bean ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(16), dp(10), dp(16), dp(10))
            }
            row.addView(TextView(context).apply {
                // Ranks start at 4: index 0 shows 4 and index 1 shows 5.
                text = (index + 4).toString()
                setTextColor(Color.parseColor("#A1A8B3"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(dp(28), ViewGroup.LayoutParams.WRAP_CONTENT))
            val avatar = RoundedImageView(context).apply {
                isOval = true
                scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            }
            row.addView(avatar, LinearLayout.LayoutParams(dp(40), dp(40)).apply { leftMargin = dp(8) })
            // A null entry or a missing avatar passes an empty string to ImageUtil.
            ImageUtil.display(context, bean?.avatar ?: "", avatar)
            val info = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            info.addView(TextView(context).apply {
                text = bean?.user_nicename ?: ""
                setTextColor(Color.parseColor("#232221"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setSingleLine()
            })
            info.addView(TextView(context).apply {
                text = "秀员号：${bean?.xycode ?: ""}"
                setTextColor(Color.parseColor("#A1A8B3"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            })
            // Zero width with weight 1 lets the name column take all the space left between the
            // avatar and the figure, which pushes the figure to the row's end.
            row.addView(info, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { leftMargin = dp(10) })
            row.addView(TextView(context).apply {
                // Missing values fall back to 0, so a null entry shows 累计收益:¥0 or 收徒0人.
                text = if (isWeek) "累计收益:¥${bean?.total ?: "0"}" else "收徒${bean?.counts ?: "0"}人"
                setTextColor(Color.parseColor("#232221"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            })
            parentView.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
