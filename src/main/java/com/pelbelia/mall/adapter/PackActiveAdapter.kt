/*
 * Shows each image URL as a tag icon 16dp high, with its width kept in the image's aspect ratio.
 * Glide first loads the URL as a Drawable into a CustomTarget only to read its size. The callback
 * then sets the view's layout params and starts a second Glide load into the view itself.
 */
package com.pelbelia.mall.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

class PackActiveAdapter : BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_pack_active) {
    override fun convert(holder: BaseViewHolderEx, item: String) {
        var view = holder.getView<AppCompatImageView>(R.id.img_tag)
        item?.let {
            view.setTag(R.id.img_tag, it)
            Glide.with(context).asDrawable().load(it).into(object :CustomTarget<Drawable>(){
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // If the holder was rebound to another URL before this load finished, the tag
                    // no longer matches and the stale size is dropped.
                    if (view.getTag(R.id.img_tag) != item) return
                    // 更新 ImageView 的布局参数
                    val layoutParams = view.layoutParams
                    // Width is 16dp in pixels times minimumWidth / minimumHeight, truncated to
                    // Int. With 16dp at 48px, a 60×20 drawable gives 48 × 3 = 144.
                    layoutParams.width =
                        NumberUtils.mul(
                            SizeUtils.dp2px(16f).toString(),
                            NumberUtils.div(
                                resource.minimumWidth.toString(),
                                resource.minimumHeight.toString()
                            ).toString()
                        ).toFloat()
                            .toInt()// 按资源宽高比缩放到 16dp 高度对应的宽度
                    layoutParams.height = SizeUtils.dp2px(16f)// 固定高度 16dp
                    view.layoutParams = layoutParams
                    Glide.with(context).load(item).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

        }
    }
}
