/*
 * A Glide target whose width counter is held in a shared IntRef, so every target built with the
 * same IntRef adds to one total, and after each load it shows or hides the fragment's arrow.
 */
package com.belvito.phonelive.ui.main

import android.graphics.drawable.Drawable
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.notice.time.NumberUtils

import kotlin.jvm.internal.Ref

/**
 * Adds the loaded image's width (scaled to 24dp height) to the running total
 * and shows the list arrow once the total exceeds 138dp.
 */
class ShowArrowImageTarget(
    private val countWidth: Ref.IntRef,
    private val fragment: MineFragment
) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // 24dp in pixels times the image's width-to-height ratio; for example, a 40x20 image at
        // density 2 gives 48 × 2 = 96px.
        val imgWidth = NumberUtils.mul(
            SizeUtils.dp2px(24f).toString(),
            NumberUtils.div(resource.minimumWidth.toString(), resource.minimumHeight.toString())
                .toString()
        ).toFloat()
        // Each image also adds a 2sp gap, and the total is never reset here.
        countWidth.element = countWidth.element + imgWidth.toInt() + SizeUtils.sp2px(2f)
        if (countWidth.element > SizeUtils.dp2px(138f)) {
            fragment.imgListArrow?.visibility = View.VISIBLE
        } else {
            fragment.imgListArrow?.visibility = View.GONE
        }
    }

    /**
     * Cleared or failed loads change neither the total nor the arrow.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {}
}
