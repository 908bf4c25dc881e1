/*
 * Lists FeedTypeVo entries, each row showing the title and an icon from item_feed_type. onBindView
 * chooses the icon address from the item's select flag and passes it to ImgLoader with the
 * holder's image view.
 */
package com.pelbelia.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.belvito.common.ImgLoader
import com.belvito.common.app.AppAdapterKt
import com.pelbelia.main.R
import com.pelbelia.main.bean.FeedTypeVo

class FeedTypeAdapter(context: Context) :
    AppAdapterKt<FeedTypeVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppAdapterKt<FeedTypeVo>.AppViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder {
        private val imageView: AppCompatImageView? by lazy {
            findViewById(R.id.iv_feed_type)
        }
        private val feedTypeTxt: AppCompatTextView? by lazy {
            findViewById(R.id.tv_feed_type)
        }

        constructor() : super(R.layout.item_feed_type)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            // A selected item shows icon_select and any other item shows icon, so the row shows a
            // new selection only once the flag changes and the row is bound again.
            val iconUrl = if (item.select){
                item.icon_select
            }else{
                item.icon
            }
            feedTypeTxt?.text = item.title
            ImgLoader.display(context, iconUrl, imageView)
        }
    }
}
