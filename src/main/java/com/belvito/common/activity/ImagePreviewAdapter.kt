/*
 * Feeds a list of strings to Glide, which loads the item at each position into a zoomable
 * PhotoView page; each view holder inflates image_preview_item and binds on request.
 */
package com.belvito.common.activity

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.belvito.common.R
import com.belvito.common.app.AppAdapterKt

/**
 *    desc   : 图片预览适配器
 */
class ImagePreviewAdapter(context: Context) : AppAdapterKt<String>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.image_preview_item) {
        /**
         * The layout's root view must itself be a PhotoView, or this cast fails on the first bind.
         */
        private val photoView by lazy { itemView as PhotoView }

        override fun onBindView(position: Int) {
            Glide.with(context)
                .load(getItem(position))
                .into(photoView)
        }
    }
}
