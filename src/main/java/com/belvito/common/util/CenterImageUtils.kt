/*
 * Puts images in front of a TextView's text by laying image spans over placeholder characters,
 * then appending the text after them. Local-resource variants draw one drawable, either at its own
 * size or at a fixed height. The single-URL variant fetches one image with Glide and passes it,
 * with an extra drawable, to the multi-drawable variant. The multi-URL variants start one Glide
 * load per URL and share a result list across the callbacks. When every URL has reported success
 * or failure, they sort the results back into request order, keep the successful images, and
 * render them through a list overload. Images sized to a fixed height get their width from the
 * image's width-to-height ratio, and fall back to the intrinsic width.
 */
package com.belvito.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.R
import com.belvito.common.bean.TempImgBean
import com.belvito.common.custom.CenterImageSpan
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.notice.time.NumberUtils

/**
 * 后面接文字内容
 */
fun setDrawableText(context: Context, tv: TextView, str: String?) {
    // Every later step appends, so the old content is cleared first; without this, repeated calls
    // would pile images and text onto what was already shown.
    tv.text = ""
    val d = ContextCompat.getDrawable(context, R.mipmap.ic_self_support)
    // A drawable has empty bounds until they are set, and the span would draw nothing, so the
    // intrinsic minimum size is used here.
    d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
    val span = d?.let { CenterImageSpan(it) }
    // The span covers every character of this placeholder, so the image is drawn in place of the
    // word instead of it being shown.
    val ss = SpannableString("custom")
    ss.setSpan(span, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    tv.append(ss)
    tv.append(" ")
    // Kotlin's toString on a null String gives the text "null", so a null str is shown as that
    // word.
    tv.append(str.toString())
}


/**
 * 后面接文字内容
 */
fun setDrawableText(context: Context, imgResource: Int, tv: TextView, str: String?) {
    tv.text = ""
    // Same steps as the overload above, but the caller chooses the resource.
    val d = ContextCompat.getDrawable(context, imgResource)
    d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
    val span = d?.let { CenterImageSpan(it) }
    val ss = SpannableString("custom")
    ss.setSpan(span, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    tv.append(ss)
    tv.append(" ")
    tv.append(str.toString())
}


/**
 * 后面接文字内容,固定高度,按图片宽高比计算宽度
 */
fun setDrawableText1(context: Context, imgResource: Int, tv: TextView, str: String?) {
    tv.text = ""
    val d = ContextCompat.getDrawable(context, imgResource)
    // Height is fixed at 18dp and only the width follows the image.
    val imgHeight = SizeUtils.dp2px(18F)
    var imgWidth: Int? = d?.minimumWidth
    try {
        // The zero checks keep a zero height out of the ratio, and a null drawable skips scaling;
        // either way the width stays intrinsic.
        if (d != null && d.minimumWidth > 0 && d.minimumHeight > 0) {
            // Width is the height times width/height, worked out on string forms through
            // NumberUtils. For example, with a 54px height and a 120x60 image, assuming div and
            // mul give the quotient and product, the ratio is 2 and the width is 108.
            imgWidth = NumberUtils.mul(
                imgHeight.toString(),
                NumberUtils.div(d.minimumWidth.toString(), d.minimumHeight.toString()).toString()
            ).toInt()
        }
    } catch (e: Exception) {
        // If the string arithmetic throws, the intrinsic width is used, so the image still shows,
        // just unscaled.
        imgWidth = d?.minimumWidth
    }
    // imgWidth is null only when d is null, and then setBounds is not reached, so the 0 fallback
    // only satisfies the type.
    d?.setBounds(0, 0, imgWidth ?: 0, imgHeight)
    val span = d?.let { CenterImageSpan(it) }
    val ss = SpannableString("custom")
    ss.setSpan(span, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    tv.append(ss)
    tv.append(" ")
    tv.append(str.toString())
}


/**
 * 支持添加多张图片
 */
fun setDrawableText(context: Context, tv: TextView, str: String?, vararg drawables: Drawable?) {
    tv.text = ""
    // Drawables are laid out in argument order, each followed by a space, before the text.
    if (drawables.isNotEmpty())
    for (i in drawables.indices) {
        val d = drawables[i]
        // Each vararg image is scaled to a 16dp height.
        val imgHeight = SizeUtils.dp2px(16F)
        var imgWidth: Int? = d?.minimumWidth
        // The ratio printed here uses integer division, so a 120x50 image prints 2; the takeIf
        // keeps a zero height from dividing.
        println("setDrawableText==>${d?.minimumWidth}===${d?.minimumHeight}====${d?.takeIf { it.minimumHeight != 0 }?.let { it.minimumWidth / it.minimumHeight }}")
        try {
            if (d != null && d.minimumWidth > 0 && d.minimumHeight > 0) {
                imgWidth = NumberUtils.mul(
                    imgHeight.toString(),
                    NumberUtils.div(d.minimumWidth.toString(), d.minimumHeight.toString()).toString()
                ).toInt()
            }
        } catch (e: Exception) {
            imgWidth = d?.minimumWidth
        }
        d?.setBounds(0, 0, imgWidth ?: 0, imgHeight)
        val span = if (d != null) CenterImageSpan(d) else null
        // The index suffix gives each placeholder its own text, one span per image.
        val ss = SpannableString("custom$i")
        ss.setSpan(span, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.append(ss)
        tv.append(" ")
    }
    tv.append(str.toString())
}


/**
 * 后面接文字内容
 */
fun setDrawableText(
    context: Context,
    imgUrl: String,
    tv: TextView,
    str: String?,
    drawables: Drawable?,
) {
    // When the URL image is ready, it is drawn first and the passed drawable second, both through
    // the vararg overload. Only onLoadCleared and onResourceReady are overridden here.
    Glide.with(context)
        .load(imgUrl)
        .apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                // When the target is cleared, only the extra drawable is drawn with the text.
                setDrawableText(context, tv, str, drawables)

            }
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                setDrawableText(context, tv, str, resource, drawables)
            }
        })
}

/**
 * 加载多张网络图片,全部结束后按原顺序拼接成功的图片和文字
 */
fun setDrawableText(
    context: Context?,
    imgData: MutableList<String>? = mutableListOf(),
    tv: TextView,
    str: String? = ""
) {
    // This try only covers synchronous setup, so an exception thrown there leaves the TextView
    // untouched; the Glide callbacks run later, outside it.
    try {
        // Without a usable context, no image can be loaded, so only the plain text is shown.
        if (!isValidContextForGlide(context)){
            tv.text = str ?: ""
            return
        }
        if (imgData.isNullOrEmpty()){
            tv.text = str ?: ""
            return
        }
        // Both lists are shared by every callback of this call. tempImgData gets one entry per
        // finished load, success or failure, and rendering happens once its size equals the number
        // of URLs.
        val tempImgData = mutableListOf<TempImgBean>()
        val successTempImgData = mutableListOf<Drawable?>()
        imgData.forEachIndexed { index, s ->
            if (isValidContextForGlide(context)&&context !=null){
                Glide.with(context)
                    .load(s)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // The original index is stored because loads can finish in any order.
                            tempImgData.add(TempImgBean(resource,index,true))
                            if (tempImgData.size == imgData.size){
                                if (tempImgData.size>1){
                                    // Sorting by index restores request order: if URLs A, B and C
                                    // finish as C, A, B, the indexes 2, 0, 1 become 0, 1, 2.
                                    tempImgData.sortBy {
                                        it.imgIndex
                                    }
                                }

                                // Failed entries are dropped, so if B fails, only A then C are
                                // drawn, followed by the text.
                                tempImgData.forEach {
                                    if (it.isSuccess){
                                        successTempImgData.add(it.mDrawable)
                                    }
                                }
                                // Renders through the list overload, which sizes images to 14dp.
                                setDrawableText(tv,str,successTempImgData)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A failure still adds an entry, so the count can reach the URL total
                            // and the batch renders without that image.
                            tempImgData.add(TempImgBean(errorDrawable,index,false))

                            if (tempImgData.size == imgData.size){
                                if (tempImgData.size>1){
                                    tempImgData.sortBy {
                                        it.imgIndex
                                    }
                                }
                                tempImgData.forEach {
                                    if (it.isSuccess){
                                        successTempImgData.add(it.mDrawable)
                                    }
                                }
                                setDrawableText(tv,str,successTempImgData)
                            }
                        }
                    })
            }

        }

    } catch (e: Exception) {
        return
    }
}


fun setDrawableText(
    tv: TextView,
    str: String?,
    drawables: MutableList<Drawable?>?
) {
    // Same layout as the vararg overload, but takes a list and uses a 14dp height.
    tv.text = ""
    if (!drawables.isNullOrEmpty())
        for (i in drawables.indices) {
            val d = drawables[i]
            val imgHeight = SizeUtils.dp2px(14F)
            var imgWidth: Int? = d?.minimumWidth
            println("setDrawableText==>${d?.minimumWidth}===${d?.minimumHeight}====${d?.takeIf { it.minimumHeight != 0 }?.let { it.minimumWidth / it.minimumHeight }}")
            try {
                if (d != null && d.minimumWidth > 0 && d.minimumHeight > 0) {
                    imgWidth = NumberUtils.mul(
                        imgHeight.toString(),
                        NumberUtils.div(d.minimumWidth.toString(), d.minimumHeight.toString()).toString()
                    ).toInt()
                }
            } catch (e: Exception) {
                imgWidth = d?.minimumWidth
            }
            d?.setBounds(0, 0, imgWidth ?: 0, imgHeight)
            val span = if (d != null) CenterImageSpan(d) else null
            val ss = SpannableString("custom$i")
            ss.setSpan(span, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tv.append(ss)
            tv.append(" ")
        }
    // A null str shows as the text "null" here as well.
    tv.append(str.toString())
}




/**
 * Same loading and ordering as the multi-URL setDrawableText, but the finished images go to the
 * setDrawableText2 list overload.
 */
fun setDrawableText2(
    context: Context?,
    imgData: MutableList<String>? = mutableListOf(),
    tv: TextView,
    str: String? = ""
) {
    try {
        if (!isValidContextForGlide(context)) {
            tv.text = str ?: ""
            return
        }
        if (imgData.isNullOrEmpty()) {
            tv.text = str ?: ""
            return
        }
        val tempImgData = mutableListOf<TempImgBean>()
        val successTempImgData = mutableListOf<Drawable?>()
        imgData.forEachIndexed { index, s ->
            if (isValidContextForGlide(context) && context != null) {
                Glide.with(context)
                    .load(s)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            tempImgData.add(TempImgBean(resource, index, true))
                            // Rendering waits until every URL has added exactly one entry.
                            if (tempImgData.size == imgData.size) {
                                if (tempImgData.size > 1) {
                                    tempImgData.sortBy {
                                        it.imgIndex
                                    }
                                }

                                tempImgData.forEach {
                                    if (it.isSuccess) {
                                        successTempImgData.add(it.mDrawable)
                                    }
                                }
                                setDrawableText2(tv, str, successTempImgData)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Failed loads count toward completion but are filtered out below.
                            tempImgData.add(TempImgBean(errorDrawable, index, false))

                            if (tempImgData.size == imgData.size) {
                                if (tempImgData.size > 1) {
                                    tempImgData.sortBy {
                                        it.imgIndex
                                    }
                                }
                                tempImgData.forEach {
                                    if (it.isSuccess) {
                                        successTempImgData.add(it.mDrawable)
                                    }
                                }
                                setDrawableText2(tv, str, successTempImgData)
                            }
                        }
                    })
            }

        }

    } catch (e: Exception) {
        return
    }
}


/**
 * 先拼好整段内容再一次性设置,出错时只显示文字
 */
fun setDrawableText2(
    tv: TextView,
    str: String?,
    drawables: MutableList<Drawable?>?
) {
    // Content is built in a SpannableStringBuilder and assigned once, so the TextView never shows
    // half-built content. Any exception falls back to plain text.
    try {
        tv.text = ""
        val builder =
        SpannableStringBuilder()

        if (!drawables.isNullOrEmpty())
            for (i in drawables.indices) {
                val d = drawables[i]
                val imgHeight = SizeUtils.dp2px(14F)
                var imgWidth: Int? = d?.minimumWidth
                println("setDrawableText==>${d?.minimumWidth}===${d?.minimumHeight}====${d?.takeIf { it.minimumHeight != 0 }?.let { it.minimumWidth / it.minimumHeight }}")
                try {
                    if (d != null && d.minimumWidth > 0 && d.minimumHeight > 0) {
                        imgWidth = NumberUtils.mul(
                            imgHeight.toString(),
                            NumberUtils.div(d.minimumWidth.toString(), d.minimumHeight.toString()).toString()
                        ).toInt()
                    }
                } catch (e: Exception) {
                    // The error is logged, and the intrinsic width is used instead of the scaled
                    // one.
                    Log.d("setDrawableText2==>",e.message.toString())
                    imgWidth = d?.minimumWidth
                }
                d?.setBounds(0, 0, imgWidth ?: 0, imgHeight)
                val span = if (d != null) CenterImageSpan(d) else null
                val ss = SpannableString("custom$i")
                ss.setSpan(span, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append(ss)
                builder.append(" ")
            }
        // Unlike the other overloads, a null str adds nothing here rather than the word "null".
        builder.append(str ?: "")
        tv.text = builder
    }catch (e:Exception){
        // If building fails anywhere, only the text is shown, with null shown as empty.
        tv.text = str ?: ""
    }
}
