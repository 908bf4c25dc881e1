/*
 * Shows a row of icons from IconList items, each drawn 24dp tall with its width kept to the
 * image's aspect ratio. Glide first loads the icon into a CustomTarget only to learn its size.
 * When that result arrives, the width-to-height ratio from NumberUtils is multiplied by 24dp in
 * px. The icon is then loaded a second time into the ImageView with that size override. The icon
 * URL is stored as a view tag, which ties each asynchronous result to the item currently bound.
 */
package com.pelbelia.main.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.IconList
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.main.R

class UserVipListAdapter : BaseQuickAdapter<IconList, BaseViewHolderEx>(R.layout.item_icon_list) {
    override fun convert(holder: BaseViewHolderEx, item: IconList) {
        if (item != null) {
            // Stores which icon this holder now shows, keyed by the view's own id; the check in
            // onResourceReady compares against this tag.
            holder.getView<ImageView>(R.id.iv_icon_image).setTag(R.id.iv_icon_image, item.icon)
            Glide.with(context).load(item.icon).apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
            )
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        // By the time the first load finishes, a recycled holder may show another
                        // item, so a result whose icon no longer matches the tag is dropped.
                        if (holder.getView<ImageView>(R.id.iv_icon_image).getTag(R.id.iv_icon_image) != item.icon) return
                        // Ratio of the drawable's minimum width to its minimum height, e.g. 96 by
                        // 48 gives 2.
                        val divideNum = NumberUtils.div(
                            resource.minimumWidth.toString(),
                            resource.minimumHeight.toString()
                        )
                        // Example: if dp2px(24f) is 72, a ratio of 2 gives a width of 144 px.
                        val calcDrawWidth = NumberUtils.mul(SizeUtils.dp2px(24f).toString(), divideNum.toString())
                        // The image is loaded a second time into the row view; calcDrawWidth is
                        // already in px and is passed as is, and the height is dp2px(24f).
                        Glide.with(context).load(item.icon)
                            .override(calcDrawWidth.toInt(), SizeUtils.dp2px(24f))
                            .into(holder.getView<ImageView>(R.id.iv_icon_image));
                    }

                    // Failures and clears do nothing, so the ImageView is left as it was.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

        }
    }
}
