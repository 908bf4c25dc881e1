/**
 * Stand-in for the arcns Glide progress extension (not served here): loads url with the listener
 * attached (see GlideProgressListener). options and extraListener are applied when given;
 * lifecycleOwner is accepted for the caller's form and not needed here.
 */
@file:JvmName("GlideProgress")

package com.arcns.glide.grogress

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

fun RequestManager.loadWithProgress(
    context: Context,
    url: String?,
    listener: GlideProgressListener<Drawable>,
    lifecycleOwner: LifecycleOwner?,
    options: RequestOptions?,
    extraListener: RequestListener<Drawable>?
): RequestBuilder<Drawable> {
    var builder = load(url).listener(listener)
    if (extraListener != null) {
        builder = builder.addListener(extraListener)
    }
    if (options != null) {
        builder = builder.apply(options)
    }
    return builder
}
