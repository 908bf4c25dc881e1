/*
 * Loads each identity icon URL and shows it 18dp tall, with the width taken from the image's own
 * aspect ratio. Glide first loads the drawable to measure it. The callback then starts a second
 * load sized to the computed dimensions. The URL is stored as a view tag, so a late callback for a
 * recycled view can tell it no longer matches.
 */
package com.belvito.phonelive.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MemberManagerIconAdapter: BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_icon_member_manager) {
    override fun convert(
        holder: BaseViewHolderEx,
        item: String
    ) {
        item?.also {
            // The tag is set before the async load starts so that onResourceReady can check it
            // against this item's URL.
            holder.getView<ImageView>(R.id.iv_icon_image).setTag(R.id.iv_icon_image, it)
            // The first request only reads the drawable's size; it caches with
            // DiskCacheStrategy.ALL and does not draw into the view.
            Glide.with(context).load(it).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(object : CustomTarget<Drawable>(){
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // If the view has since been rebound to another URL, the result is dropped so
                    // the wrong icon is not drawn.
                    if (holder.getView<ImageView>(R.id.iv_icon_image).getTag(R.id.iv_icon_image) != it) return
                    // aspectRatio is the width/height ratio; for example, a 36x18 image gives 2.
                    val aspectRatio = NumberUtils.div(resource.minimumWidth.toString(),
                        resource.minimumHeight.toString())
                    // For example, on a screen with density 3, 18dp gives 54px, and a ratio of 2
                    // gives a width of 108px.
                    val iconHeight = SizeUtils.dp2px(18f)
                    // iconHeight is already in pixels, so the width derived from it is used below
                    // without converting it again.
                    val iconWidth = NumberUtils.mul(iconHeight.toString(), aspectRatio.toString()).toFloat()
                    // The second load is sized with override, so the ImageView gets an icon of the
                    // computed width and the fixed height.
                    Glide.with(context).load(it).override(iconWidth.toInt(), iconHeight).into(holder.getView<ImageView>(R.id.iv_icon_image))
                }

                // When a load fails, the ImageView is left as it was.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

            })
        }
    }
}
