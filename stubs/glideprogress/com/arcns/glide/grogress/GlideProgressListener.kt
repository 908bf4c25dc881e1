/**
 * Stand-in for the arcns Glide progress listener (not served here): a Glide RequestListener that
 * is also told the download progress. This build does not follow the bytes: progress is reported
 * once, as 100 percent, when the image is ready (current and total are 0: size unknown).
 */
package com.arcns.glide.grogress

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

abstract class GlideProgressListener<T> : RequestListener<T> {

    abstract fun onProgress(current: Long, total: Long, percent: Float)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        onProgress(0L, 0L, 100f)
        return false
    }
}
