/*
 * Binds a list of tag image URLs to a LinearLayoutCompat, one child view per URL, and hides the
 * row when the list is null or empty. Children are added or removed until their count matches the
 * list. Each image is then fetched with Glide into a CustomTarget that is kept in the view's
 * R.id.img_tag tag. Once the drawable arrives, the view is sized to 18dp high and the URL is
 * loaded into it again with all disk caching.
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

object TagHelper {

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
                    // Removes the leading surplus children. With 4 children and 1 URL, j runs 2,
                    // 1, 0, removing those indexes so only the last child remains.
                    for (j in currentCount - newCount - 1 downTo 0) {
                        this.removeView(this.getChildAt(j))
                    }
                }

                for (i in 0 until this.childCount) {
                    val url = dataList[i]
                    val view = this.getChildAt(i).findViewById<AppCompatImageView>(R.id.img_tag)
                    url?.let {
                        (view.getTag(R.id.img_tag) as? CustomTarget<*>)?.let { Glide.with(this@apply.context).clear(it) }
                        view.setTag(R.id.img_tag, Glide.with(this@apply.context).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                run {
                                    val params = view.layoutParams
                                    // The 18dp height and the drawable's minimum width and height
                                    // go to NumberUtils as strings to compute the width.
                                    params.width = NumberUtils.mul(SizeUtils.dp2px(18F).toString(), NumberUtils.div(resource.minimumWidth.toString(), resource.minimumHeight.toString()).toString()).toFloat().toInt()
                                    params.height = SizeUtils.dp2px(18F)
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
