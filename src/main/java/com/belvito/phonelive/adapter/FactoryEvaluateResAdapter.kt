/*
 * Shows locally picked media with Glide, a video badge and a delete button. Both the tap and the
 * delete are reported to a FunctionClickListener with the item, the outer position fixed at
 * construction and the item's data index. Until a listener is set, taps do nothing.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * parentPosition is the index of the outer row, stored when this adapter is created and reported
 * unchanged on every click.
 */
class FactoryEvaluateResAdapter(data: MutableList<LocalMedia>?, private var parentPosition: Int) : BaseQuickAdapter<LocalMedia, BaseViewHolderEx>(R.layout.item_factory_evaluate_res, data) {
    // 点击事件
    private var onFunctionClickListener: FunctionClickListener? = null

    fun setOnFunctionClickListener(onFunctionClickListener: FunctionClickListener?) {
        this.onFunctionClickListener = onFunctionClickListener
    }

    override fun convert(holder: BaseViewHolderEx, item: LocalMedia) {
        item?.let { it ->
            Glide.with(context).load(it.availablePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getView<ImageView>(R.id.img_certificate))
            // The badge shows only when PictureMimeType.isHasVideo reports a video mime type.
            holder.setGone(R.id.img_video, !PictureMimeType.isHasVideo(it.mimeType))
            holder.itemView.setOnClickListener {
                // Subtracting headerLayoutCount turns the holder position into a data index; with
                // one header, a holder at position 3 reports index 2.
                onFunctionClickListener?.onFunctionListener(item, parentPosition, holder.itemPosition - headerLayoutCount)
            }
            holder.getView<AppCompatImageView>(R.id.img_delete).setOnClickListener {
                // The deleted item is the one captured at bind time, while its index is computed
                // when the button is clicked.
                onFunctionClickListener?.onDeleteListener(item, parentPosition, holder.itemPosition - headerLayoutCount)
            }
        }
    }

    interface FunctionClickListener {
        /**
         * 图片点击事件
         *
         * @param bean          图片
         * @param childPosition item 所在位置
         */
        fun onFunctionListener(bean: LocalMedia, parentPosition: Int, childPosition: Int)

        /**
         * 删除点击事件
         */
        fun onDeleteListener(bean: LocalMedia, parentPosition: Int, childPosition: Int)
    }

}
