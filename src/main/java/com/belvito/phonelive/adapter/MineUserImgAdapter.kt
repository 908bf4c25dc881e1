/*
 * Binds member-role thumbnails into image views sized from the image itself. convert tags the view
 * with its item and loads the thumbnail once through Glide to read the drawable's minimum width
 * and height. It then gives the view an equal share of the screen width and a height derived from
 * that drawable. Finally it loads the same URL into the view. Both loads use
 * DiskCacheStrategy.ALL, so the second can be served from the cache the first one filled.
 */
package com.belvito.phonelive.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MineBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MineUserImgAdapter : BaseQuickAdapter<MineBean.MemberRoleArrBean, BaseViewHolderEx>(R.layout.item_mine_user_img, null) {

    override fun convert(holder: BaseViewHolderEx, item: MineBean.MemberRoleArrBean) {
        val view = holder.getView<AppCompatImageView>(R.id.img)
        if (item == null) {
            return
        }
        // The tag records which item the view currently shows, so the asynchronous callback below
        // can tell whether the view was rebound while the load was running.
        view.setTag(R.id.img, item)
        Glide.with(context)
            .load(item.thumb ?: "")
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // A recycled view now tagged with another item ignores this stale result; !==
                    // compares references, not bean contents.
                    if (view.getTag(R.id.img) !== item) {
                        return
                    }
                    val minimumWidth = resource.minimumWidth
                    val minimumHeight = resource.minimumHeight
                    val layoutParams = view.layoutParams
                    // Items share the screen width minus margins and gaps evenly
                    val width =
                        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f) - (data.size - 1) * SizeUtils.dp2px(
                            12f
                        )) / data.size
                    layoutParams?.width = width
                    // With a 1080 px screen, density 3 and three items, width is (1080 − 72 − 2 ×
                    // 36) / 3 = 312 px; height is width times the NumberUtils.div result for
                    // minimum height and width, so a result of 1.5 gives 468 px.
                    layoutParams?.height = (width * NumberUtils.div(
                        minimumHeight.toString(),
                        minimumWidth.toString()
                    ).toDouble()).toInt()
                    view.layoutParams = layoutParams
                    // The view is filled only after its layout params are set, so it is drawn at
                    // the computed size.
                    Glide.with(context)
                        .load(item.thumb ?: "")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

    }

}
