/*
 * Shows one tag image per URL inside a LinearLayoutCompat, hiding the row for a null or empty list
 * and otherwise adding or removing children until their count matches the list. Each image view
 * keeps its pending Glide target in its R.id.img_tag tag, so a later refresh can clear it before
 * loading again. When the drawable arrives, the view is resized to 14dp high and the URL is loaded
 * into it.
 */
package com.belvito.common.help

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.R
import com.belvito.common.notice.time.NumberUtils

object PackTagHelper {

    fun reFreshData(dataList: List<String>?, parentView: LinearLayoutCompat?) {

        if (dataList == null || dataList.isEmpty()) {
            parentView?.visibility = View.GONE
            return
        }

        parentView?.visibility = View.VISIBLE

        try {
            parentView?.apply {
                val currentCount: Int = this.childCount
                val newCount: Int = dataList.size
                if (newCount > currentCount) {
                    val missingCount = newCount - currentCount
                    for (i in 0 until missingCount) {
                        this.addView(LayoutInflater.from(this.context).inflate(R.layout.item_pack_active_tag, null))
                    }
                } else {
                    // Removes the first currentCount - newCount children and keeps the last ones.
                    // With 5 children and 3 URLs, j runs 1 then 0, so child 1 and then child 0 are
                    // removed; equal counts give an empty range.
                    for (j in currentCount - newCount - 1 downTo 0) {
                        this.removeView(this.getChildAt(j))
                    }
                }

                // After the add or remove step, childCount equals dataList.size, so dataList[i]
                // stays in range.
                for (i in 0 until this.childCount) {
                    val url = dataList[i]
                    val view = this.getChildAt(i).findViewById<AppCompatImageView>(R.id.img_tag)
                    (view.getTag(R.id.img_tag) as? CustomTarget<*>)?.let { Glide.with(this@apply.context).clear(it) }
                    url?.let {
                        view.setTag(R.id.img_tag, Glide.with(this@apply.context).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                run {
                                    val params = view.layoutParams
                                    // Height is fixed at 14dp, and the width is derived through
                                    // NumberUtils from that height and the drawable's minimum
                                    // width and height, all passed as strings.
                                    params.width = NumberUtils.mul(SizeUtils.dp2px(14F).toString(), NumberUtils.div(resource.minimumWidth.toString(), resource.minimumHeight.toString()).toString()).toFloat().toInt()
                                    params.height = SizeUtils.dp2px(14F)
                                    // 重新设置布局参数
                                    view.layoutParams = params
                                    Glide.with(this@apply.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        }))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
