/*
 * Shows a list of AgentCodeBase brands, where each row has the brand name, a logo put into a
 * rounded image through ImgLoader, and a selection mark whose visibility follows brand_is_check.
 * AppAdapterKt holds the items. onCreateViewHolder makes a holder that inflates item_brand_list,
 * and onBindView fills that holder for a position.
 */
package com.pelbelia.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.ImgLoader
import com.belvito.common.app.AppAdapterKt
import com.belvito.common.bean.AgentCodeBase
import com.pelbelia.main.R

class BrandListAdapter(context: Context) :
    AppAdapterKt<AgentCodeBase>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppAdapterKt<AgentCodeBase>.AppViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder {
        /**
         * The view is looked up only on first use in each holder, and later binds of the recycled
         * holder reuse it.
         */
        private val iv_brand_image: RoundedImageView? by lazy {
            findViewById(R.id.iv_brand_image)
        }
        private val tv_brand_name: AppCompatTextView? by lazy {
            findViewById(R.id.tv_brand_name)
        }
        private val iv_select_icon: AppCompatImageView? by lazy {
            findViewById(R.id.iv_select_icon)
        }

        constructor() : super(R.layout.item_brand_list)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            tv_brand_name?.setText(item.brand_name)
            ImgLoader.display(context, item.brand_log, iv_brand_image)
            // Only 0 hides the mark, and any other value, such as 1 or 2, shows it.
            iv_select_icon?.visibility = if (item.brand_is_check == 0) View.GONE else View.VISIBLE
        }
    }
}
