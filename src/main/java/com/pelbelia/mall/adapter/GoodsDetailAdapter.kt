/*
 * The adapter shows a fixed list of strings. getItemViewType marks position 0 as text only when
 * mShowText is set, and onCreateViewHolder builds either a padded TextView or a full-width
 * ImageView in code, with no layout file. onBindViewHolder asks getItemViewType again to decide
 * whether a string is parsed as HTML or loaded as a picture address.
 */
package com.pelbelia.mall.adapter

import android.content.Context
import android.text.Html
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.ImgLoader

/**
 * 商品详情列表：showText 为 true 时第 0 项是富文本内容，其余各项是按宽度铺满的详情图片。
 */
open class GoodsDetailAdapter(
    private val mContext: Context,
    private val mList: List<String>,
    private val mShowText: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // With mShowText false, every item, including the first, is treated as a picture address.
        return if (mShowText && position == 0) TYPE_TEXT else TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TEXT) {
            val textView = TextView(mContext)
            val padding = SizeUtils.dp2px(12f)
            textView.setPadding(padding, padding, padding, padding)
            textView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            object : RecyclerView.ViewHolder(textView) {}
        } else {
            val imageView = ImageView(mContext)
            // adjustViewBounds together with a WRAP_CONTENT height lets the picture's aspect ratio
            // set the row's height at full width.
            imageView.adjustViewBounds = true
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            object : RecyclerView.ViewHolder(imageView) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mList[position]
        if (getItemViewType(position) == TYPE_TEXT) {
            (holder.itemView as TextView).text = Html.fromHtml(item)
        } else {
            ImgLoader.loadIntoWrapWidth(mContext, item, holder.itemView as ImageView)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_IMAGE = 1
    }
}
