/*
 * Fills a vertical container with one inflated row per image record, reusing existing rows and
 * adding or removing rows so the count matches the list. Each row shows the record's name and
 * loads its image with Glide. The callback first gives the view a fixed width of 40% of the screen
 * and a height scaled from the drawable's height and width, then binds the image. Tapping an image
 * opens FullScreenDisplayActivity with every URL in the list, the tapped index and the view's
 * screen position. That screen is started from the activity the caller passes in.
 */
package com.belvito.phonelive.helper

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.bean.AIRecordDetailBean
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.notice.time.NumberUtils
import com.belvito.phonelive.R

object AICareHelper {
    fun reFreshData(
        mActivity: AppCompatActivity,
        listAICare: List<AIRecordDetailBean.XueImageArrBean>?,
        llAICare: LinearLayoutCompat?
    ) {
        // A null or empty list returns at once, so rows bound by an earlier call stay on screen
        // unchanged.
        if (listAICare.isNullOrEmpty()) return
        // Every image gets this width; for example, a 1080 px wide screen gives (1080 *
        // 0.4).toInt() = 432.
        val imageWidth = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        // Only the synchronous binding pass is inside this try; the Glide callback and the click
        // listener run later, outside it.
        try {
            llAICare?.let { parentView ->
                val currentCount = parentView.childCount
                val expectedCount = listAICare.size
                // Rows are reused and only the shortfall is inflated; for example, 2 existing rows
                // and 5 records add 3 rows.
                if (expectedCount > currentCount) {
                    val viewsToAdd = expectedCount - currentCount
                    for (i in 0 until viewsToAdd) {
                        // Inflating with a null root means the item root's own layout_ attributes
                        // are not applied, so addView gives it the container's default layout
                        // params.
                        val viewToAdd = LayoutInflater.from(parentView.context)
                            .inflate(R.layout.item_ai_care, null)
                        parentView.addView(viewToAdd)
                    }
                } else if (expectedCount < currentCount) {
                    // Surplus rows are removed from the front, highest index first, so the lower
                    // indices still point at the intended views; for example, 5 rows and 3 records
                    // give i = 1 then 0, which drops the first two rows.
                    for (i in (currentCount - expectedCount - 1) downTo 0) {
                        parentView.removeView(parentView.getChildAt(i))
                    }
                }
                // After the resize, childCount equals the list size, so listAICare[index] stays in
                // bounds.
                for (index in 0 until parentView.childCount) {
                    val data = listAICare[index]
                    val view = parentView.getChildAt(index)
                    val img = view.findViewById<AppCompatImageView>(R.id.img)
                    val tv_points = view.findViewById<AppCompatTextView>(R.id.tv_points)
                    // The URL is stored on the view under R.id.img so the later callback can tell
                    // whether this view was rebound to another image in the meantime.
                    img.setTag(R.id.img, data?.image)
                    data?.let {
                        tv_points.text = it.name ?: ""
                        Glide.with(parentView.context)
                            .load(it.image)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // A result whose URL no longer matches the view's tag is
                                    // dropped; Kotlin's != here compares with equals.
                                    if (img.getTag(R.id.img) != it.image) return
                                    // The drawable's minimum width and height serve as its source
                                    // size for the aspect calculation.
                                    val width = resource.getMinimumWidth()
                                    val height = resource.getMinimumHeight()
                                    val layoutParams = img.layoutParams
                                    layoutParams.width = imageWidth
                                    // The height is imageWidth times NumberUtils.div of the height
                                    // and width strings, converted to Double and truncated to Int.
                                    layoutParams.height = (NumberUtils.div(
                                        height.toString(),
                                        width.toString()
                                    ).toDouble() * imageWidth).toInt()
                                    img.layoutParams = layoutParams
                                    // With the size fixed, the same URL is loaded again straight
                                    // into the view, using the same disk cache strategy as the
                                    // first load.
                                    Glide.with(parentView.context)
                                        .load(it.image)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(img)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })

                        img.setOnClickListener {
                            if (listAICare.isNotEmpty()) {
                                val intent = Intent(mActivity, FullScreenDisplayActivity::class.java)
                                val bundle = Bundle()
                                val imageUrls =
                                    listAICare.mapTo(ArrayList<String>()) { it?.image ?: "" }
                                imageUrls.takeIf { it.isNotEmpty() }?.apply {
                                    bundle.putStringArrayList("image_urls", this)
                                    bundle.putInt("position", index)
                                    intent.putExtras(bundle)
                                    // The tapped image's screen position is sent as the origin.
                                    val location = IntArray(2)
                                    img.getLocationOnScreen(location)
                                    intent.putExtra("locationX", location[0])
                                    intent.putExtra("locationY", location[1])
                                    mActivity.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
