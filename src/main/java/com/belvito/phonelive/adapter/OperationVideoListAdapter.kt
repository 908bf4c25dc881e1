/*
 * Shows each teaching video as a row with its title, a Glide-loaded cover and a progress bar
 * driven by video_progress.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import android.widget.ProgressBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.OperationVideoList
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * Describe: 运营中心观看教学
 */
class OperationVideoListAdapter : BaseQuickAdapter<OperationVideoList, BaseViewHolderEx>(R.layout.item_operation_video_list) {

    override fun convert(holder: BaseViewHolderEx, item: OperationVideoList) {
        item?.let {
            holder.setText(R.id.tv_video_title, it.title)
            // Only a video_progress of exactly 100 counts as complete: it shows the complete label
            // and hides the bar. Any other value, 99 or 101 alike, shows the bar and hides the
            // label.
            holder.setGone(R.id.tv_video_complete, (it.video_progress != 100))
            holder.getView<ProgressBar>(R.id.progress_bar_video).progress = it.video_progress
            holder.setGone(R.id.progress_bar_video, (it.video_progress == 100))
            Glide.with(context)
                .load(it.video_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.tv_video_cover))
        }
    }

}
