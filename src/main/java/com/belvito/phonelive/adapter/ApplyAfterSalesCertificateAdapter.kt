/*
 * Shows a thumbnail for each picked LocalMedia. It loads the image with Glide from availablePath
 * into the certificate image view, and shows the video marker only for video media.
 */
package com.belvito.phonelive.adapter

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ApplyAfterSalesCertificateAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolderEx>(R.layout.item_apply_after_certificate) {
    override fun convert(holder: BaseViewHolderEx, item: LocalMedia) {
        item?.run {
            val path: Comparable<*> = if (PictureMimeType.isContent(availablePath) && !isCut && !isCompressed) {
                Uri.parse(availablePath)
            } else {
                availablePath
            }

            com.bumptech.glide.Glide.with(context)
                .load(availablePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.img_certificate))
            // The marker is gone whenever PictureMimeType.isHasVideo reports the item's mimeType
            // as not video.
            holder.setGone(R.id.img_video,!PictureMimeType.isHasVideo(this.mimeType))
        }
    }
}
