/*
 * Renders a list of ads as stacked image rows inside a LinearLayoutCompat. It first makes the
 * child count equal the list size by inflating item_common_ad views or removing surplus ones. It
 * then binds each child. The previous Glide target kept in the view tag is cleared, and the ad
 * image is loaded once to read its size. The ImageView is sized to a shared width with the image's
 * aspect ratio, and the image is loaded again into it. A throttled click opens the ad's path. Any
 * exception is swallowed, which can leave the rows partly bound.
 */
package com.pelbelia.im.views

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.R
import com.belvito.common.bean.CommonAdBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils

object AdListHelper {
    fun reFreshData(
        activity: AppCompatActivity,
        dataList: List<CommonAdBean?>?,
        parentView: LinearLayoutCompat?
    ) {
        // A null or empty list leaves existing rows untouched, including stale ones.
        if (dataList.isNullOrEmpty()) {
            return
        }
        //动态设置图片宽高
        val imageWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)
        try {
            // With a null parentView nothing happens.
            parentView?.run {
                val size = childCount
                dataList.run {
                    //相差
                    val diff = this.size - size
                    if (diff > 0) {
                        // 按照数据的数量添加更多布局
                        for (i in 0 until diff) {
                            //添加更多布局
                            val inflater = LayoutInflater.from(context)
                            addView(inflater.inflate(R.layout.item_common_ad, null))
                        }
                    } else {
                        // 移除多余的view
                        for (j in size - this.size - 1 downTo 0) {
                            //移除布局
                            removeView(getChildAt(j))
                        }
                    }
                }

                // 这里按照数据逐一赋值给View
                for (i in 0 until childCount) {
                    // After reconciling, childCount equals the list size, so this index stays in
                    // range.
                    val bean: CommonAdBean? = dataList?.get(i)
                    val pageView: View = getChildAt(i)
                    val img =
                        pageView.findViewById<AppCompatImageView>(R.id.img)
                    (pageView.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
                    pageView.tag = null
                    Glide.with(context).clear(img)
                    if (bean == null) {
                        img.setImageDrawable(null)
                        pageView.setOnClickListener(null)
                    }
                    // Null entries stay blank with no click handler and skip binding.
                    val adData = bean ?: continue
                    pageView.tag = Glide.with(context).load(adData.img)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                val intrinsicWidth: Int = resource.minimumWidth
                                val intrinsicHeight: Int = resource.minimumHeight
                                val params: ViewGroup.LayoutParams = img.layoutParams
                                params.width = imageWidth
                                // Height is imageWidth times the height/width ratio from
                                // NumberUtils.div, truncated. If that ratio is 0.4 and imageWidth
                                // is 1056, the height is 422.
                                params.height =
                                    (NumberUtils.div(
                                        intrinsicHeight.toString(),
                                        intrinsicWidth.toString()
                                    ).toDouble() * imageWidth).toInt()
                                img.layoutParams = params
                                // The second load draws into the sized view. DiskCacheStrategy.ALL
                                // on both loads lets it reuse the cached file.
                                Glide
                                    .with(context)
                                    .load(adData.img)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(img)
                            }

                            // Nothing is held from onResourceReady, so there is nothing to
                            // release.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                    pageView.setOnClickListener {
                        // 防止重复点击
                        if (DoubleClickHelper.isOnDoubleClick(800)) {
                            return@setOnClickListener
                        }
                        // A null path is passed as an empty string.
                        FactoryShopHomeJumpUtils.jumpTo(
                            activity,
                            adData.path ?: "", adData.share_info
                        )
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
