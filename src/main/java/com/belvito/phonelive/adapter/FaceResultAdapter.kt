/*
 * Shows each item, a base64-encoded image, below a fixed remote reference image, with both sized
 * to the screen width minus 100dp and to the reference image's proportions. A Glide CustomTarget
 * first loads the reference to learn its size, and only in that callback are the two views resized
 * and filled. The target is kept on the view so a later bind can cancel it.
 */
package com.belvito.phonelive.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.BitmapConvertUtil
import com.belvito.common.util.MyUtils
import com.belvito.common.view.BaseViewHolderEx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.phonelive.R

class FaceResultAdapter : BaseQuickAdapter<String, BaseViewHolderEx>(
    R.layout.item_face_result
) {
    override fun convert(
        holder: BaseViewHolderEx,
        item: String
    ) {
        item?.apply {
            val img = holder.getView<RoundedImageView>(R.id.img)
            val img1 = holder.getView<RoundedImageView>(R.id.img1)

            val url = "http://media.example/mshop/20231220/7120fb0283a2bc5ddcc515280eeec80a.jpg"
            (img.getTag(R.id.img) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
            val target = Glide.with(context).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val drawableWidth: Float = resource.getMinimumWidth().toFloat()
                    val drawableHeight: Float = resource.getMinimumHeight().toFloat()
                    val layoutParams = img.layoutParams
                    // On a 1080px-wide screen at density 3, width is 1080 − 300 = 780px; height
                    // scales that width by NumberUtils.div of the drawable's height and width.
                    val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100f)
                    val height = (NumberUtils.div(drawableHeight.toString(), drawableWidth.toString()).toFloat() * width).toInt()
                    layoutParams.width = width
                    layoutParams.height = height
                    img.layoutParams = layoutParams
                    // The same URL is loaded again into img with DiskCacheStrategy.ALL, which
                    // keeps both the source data and the transformed data on disk.
                    Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(img)

                    val layoutParams1 = img1.layoutParams
                    layoutParams1.width = width
                    layoutParams1.height = height
                    img1.layoutParams = layoutParams1
                    // img1 gets the same size. The item is decoded from base64 and passed through
                    // MyUtils.getImageToChange1, and a null result leaves img1 unchanged.
                    val imageToChange1 = MyUtils.getImageToChange1(BitmapConvertUtil.base64ToBitmap(item))
                    imageToChange1?.let {
                        // The copy is a mutable ARGB_8888 bitmap, as a Canvas needs; building a
                        // Canvas over an immutable bitmap throws.
                        val copy = it.copy(Bitmap.Config.ARGB_8888, true)
                        copy?.let { bt ->
                            val path = Path()
                            val canvas = Canvas(bt)

                            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                            paint.isAntiAlias = true
                            paint.color = Color.parseColor("#FCCD01")
                            paint.style = Paint.Style.STROKE
                            paint.strokeWidth = 2f
                            Glide.with(context).load(bt).into(holder.getView<ImageView>(R.id.img1))
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
            // The target is stored under R.id.img so the next convert for this view can find it
            // and clear it.
            img.setTag(R.id.img, target)
        }
    }
}
