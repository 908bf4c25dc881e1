/*
 * Binds IconList entries into item_icon_list1 rows, each icon drawn 24dp high with a width that
 * keeps its aspect ratio. Binding tags the image view with the icon address and runs a first Glide
 * load into a CustomTarget only to learn the drawable's size. It then loads the same address into
 * the view with an explicit pixel size. A tap sends a logged-in user to the privilege list and
 * anyone else to LoginActivity.
 */
package com.pelbelia.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.lib.camerax.utils.DoubleUtils
import com.belvito.common.app.AppAdapterKt
import com.belvito.common.bean.IconList
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.RouteUtil
import com.pelbelia.main.R
import com.pelbelia.main.activity.LoginActivity

class IconListAdapter1(context: Context) : AppAdapterKt<IconList>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppAdapterKt<IconList>.AppViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder {
        val iv_icon_image: ImageView? by lazy {
            findViewById(R.id.iv_icon_image)
        }

        constructor() : super(R.layout.item_icon_list1)

        override fun onBindView(position: Int) {
            val item = getItem(position)

            // Records the address this holder is bound to, so a late callback from an earlier bind
            // can be told apart.
            iv_icon_image?.setTag(R.id.iv_icon_image, item.icon)
            Glide.with(context).load(item.icon)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Returns without touching the view when the recycled holder now carries
                        // another item's address.
                        if (iv_icon_image?.getTag(R.id.iv_icon_image) != item.icon) return
                        //重新计算宽度
                        val divideNum = NumberUtils.div(resource.minimumWidth.toString(), resource.minimumHeight.toString()).toString()
                        // 24dp in pixels times the ratio, e.g. 48px at density 2 times 2 gives
                        // 96.
                        val calcDrawWidth = NumberUtils.mul(SizeUtils.dp2px(24f).toString(),
                            divideNum).toFloat()
                        iv_icon_image?.let {
                            // The pixel width is passed as is; the height stays 24dp.
                            Glide.with(context).load(item.icon).override(calcDrawWidth.toInt(), SizeUtils.dp2px(24f))
                                .into(it)
                        }
                    }

                    // Nothing is drawn on failure, and clearing needs no cleanup because this
                    // target never stores the drawable.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            iv_icon_image?.setOnClickListener {
                if (DoubleUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // The login state is read when the icon is tapped, not when the row is bound.
                if (CacheUtil.isLogin()) {
                    RouteUtil.jumpPrivilegeListActivity()
                } else {
                    LoginActivity.forward(context)
                }
            }
        }
    }
}
